/*
 * Supplies a SwitchRtcProvider by building SwitchRtcProviderImpl from the Application, making a
 * new instance on each call.
 */
package co.renmetor.calling.di

import android.app.Application
import com.garbeno.switchrtcinfra.rtc.SwitchRtcProvider
import com.garbeno.switchrtcinfra.rtc.SwitchRtcProviderImpl

class DpSwitchRtcModule {

    fun provideSwitchRtcProvider(application: Application): SwitchRtcProvider =
        SwitchRtcProviderImpl(application)
}
