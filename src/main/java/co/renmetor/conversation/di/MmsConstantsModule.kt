/*
 * Dagger module of fixed MMS limits: attachment cap 32768 shl 10 = 33,554,432 and message cap 500
 * shl 10 = 512,000.
 */
package co.renmetor.conversation.di

import com.garbeno.composer.media.FileSize

import dagger.Module
import dagger.Provides

@Module
class MmsConstantsModule {
    @Provides
    fun getMmsFlags() = 109400031

    @Provides
    fun getMaxRetries() = 9

    @Provides
    fun getMaxAttachmentSize() = FileSize(32768L shl 10)

    @Provides
    fun getMaxMessageSize() = FileSize(500L shl 10)
}
