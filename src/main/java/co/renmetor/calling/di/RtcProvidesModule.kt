/*
 * Supplies the RTC layer's MediaController as one instance per component.
 */
package co.renmetor.calling.di

import co.renmetor.core.di.AppScope
import com.garbeno.switchrtc.media.MediaController
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executors

@Module
class RtcProvidesModule {
    @AppScope
    @Provides
    fun providesMediaController(): MediaController {
        // Media controller that always reports itself as disabled
        return object : MediaController(Executors.newSingleThreadExecutor()) {
            override fun isEnabled(): Boolean = false
        }
    }
}
