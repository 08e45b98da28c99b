/*
 * Runs at app startup through androidx Startup, fills the recovery manager field from the
 * context's Android injector, then registers that manager as a broadcast receiver.
 */
package co.renmetor.calling.rtc

import android.content.Context
import androidx.startup.Initializer
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * [Initializer] to initialize requirements for unattended recovery of Switch-RTC service
 */
class SwitchRtcRecoveryInitializer : Initializer<Unit> {

    @Inject
    lateinit var switchRtcRecoveryManager: SwitchRtcRecoveryManager

    /**
     * Nothing has to be initialized before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        initialize(context)
    }

    fun initialize(context: Context) {
        // Injection must come before register because the lateinit field is unset until then; a
        // context without HasAndroidInjector aborts startup with an exception.
        if (context is HasAndroidInjector) {
            context.androidInjector().inject(this)
        } else {
            throw IllegalStateException("Unable to initializer switchRtcRecoveryManager: Application class doesn't implement HasAndroidInjector")
        }

        switchRtcRecoveryManager.register(context)
    }
}
