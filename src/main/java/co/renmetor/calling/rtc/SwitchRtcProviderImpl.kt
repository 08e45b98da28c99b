/*
 * Builds SwitchRTC instances from the Application context, passing each one the caller's observer
 * and a performance monitor whose battery reading is fixed instead of being read from the device.
 */
package co.renmetor.calling.rtc

import android.app.Application
import android.content.Context
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.repository.SwitchRtcProvider
import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.SwitchRTCObserver
import com.garbeno.switchrtc.device.PerformanceMonitor
import javax.inject.Inject

@AppScope
class SwitchRtcProviderImpl @Inject constructor(
    private val application: Application
) : SwitchRtcProvider {
    /**
     * Each call constructs a new SwitchRTC; nothing is cached here, even though the provider
     * itself is app-scoped.
     */
    override fun createInstance(observer: SwitchRTCObserver): SwitchRTC =
        SwitchRTC(
            application as Context,
            observer,
            object : PerformanceMonitor {
                // Always reports a full battery
                override val batteryPercentage: Double
                    get() = 100.0
            }
        )
}
