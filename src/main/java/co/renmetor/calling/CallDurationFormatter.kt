package co.renmetor.calling

/**
 * Formats a call's elapsed time for the call screens, e.g. 90,000 ms as "01:30". The compose
 * screens call [format], the older call-info view [getFormattedDuration].
 */
interface CallDurationFormatter {

    fun format(durationMillis: Long): String

    fun getFormattedDuration(elapsedTime: Long): String = format(elapsedTime)
}
