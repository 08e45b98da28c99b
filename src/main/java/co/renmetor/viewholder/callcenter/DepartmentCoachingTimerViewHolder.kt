/*
 * Base for coaching rows that show a live elapsed-time counter computed from the subclass's
 * startTime in epoch milliseconds. Each instance registers on the default EventBus when it is
 * built. StopTimer cancels the timer, and UnregisterViewHolder also unregisters the holder.
 */
package co.renmetor.viewholder.callcenter

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import co.renmetor.adapter.DepartmentAndCoachingAdapter
import co.renmetor.events.StopTimer
import co.renmetor.events.UnregisterViewHolder
import co.renmetor.viewholder.UberViewHolder
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.fixedRateTimer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class DepartmentCoachingTimerViewHolder(
    itemView: View,
    adapter: DepartmentAndCoachingAdapter
) : UberViewHolder<DepartmentAndCoachingAdapter>(itemView, adapter) {

    private var timer: Timer? = null

    abstract val startTime: Long

    abstract val timeView: TextView

    init {
        try {
            // Registration errors are swallowed, so a holder can exist without receiving stop
            // events.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
        }
    }

    fun scheduleTimerViewUpdates() {
        if (timer != null) {
            return
        }
        // The daemon timer fires immediately and then every 1000 ms; after a StopTimer has cleared
        // it, a later call creates a new one.
        val newTimer = fixedRateTimer("duration", true, 0L, 1000L) {
            // Ticks run on the timer's thread, so the text change is posted to the view.
            timeView.post {
                timeView.text = DateUtils.formatElapsedTime(
                    computeElapsedSeconds(startTime)
                )
            }
        }
        this.timer = newTimer
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(stopTimer: StopTimer) {
        timer?.cancel()
        timer = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(uvh: UnregisterViewHolder) {
        try {
            timer?.cancel()
            timer = null
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
        }
    }

    private fun computeElapsedSeconds(date: Long): Long {
        // For example, a start 65,000 ms ago gives 65 s, shown as 01:05; a start time in the
        // future is clamped to 0.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - date).coerceAtLeast(0L)
    }
}
