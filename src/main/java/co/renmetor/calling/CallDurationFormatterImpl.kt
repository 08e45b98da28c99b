package co.renmetor.calling

import java.util.Locale

/**
 * Minutes and seconds ("01:30"), with the hours in front from one hour on ("1:01:30"). A negative
 * time (a clock that moved back) shows as "00:00".
 */
class CallDurationFormatterImpl : CallDurationFormatter {

    override fun format(durationMillis: Long): String {
        val totalSeconds = (durationMillis / 1000).coerceAtLeast(0)
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
