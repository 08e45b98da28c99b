package co.renmetor.conversation.di

import co.renmetor.conversation.ConversationAnalytics
import co.renmetor.conversation.ConversationAnalyticsImpl
import co.renmetor.conversation.ConversationMeetingsAnalytics
import co.renmetor.conversation.ConversationMeetingsAnalyticsImpl
import co.renmetor.conversation.ProfileAnalytics
import co.renmetor.conversation.ProfileAnalyticsImpl
import co.renmetor.core.util.clipboard.ClipDataFactory
import co.renmetor.core.util.clipboard.ClipDataFactoryImpl
import co.renmetor.core.util.clipboard.Clipboard
import co.renmetor.core.util.clipboard.ClipboardImpl
import dagger.Binds
import dagger.Module

/**
 * These bindings are unscoped aliases. Each request gets whatever scope the Impl class declares,
 * otherwise a fresh instance.
 */
@Module
interface UtilModule {
    @Binds
    fun bindConversationAnalytics(analytics: ConversationAnalyticsImpl): ConversationAnalytics

    @Binds
    fun bindConversationMeetingsAnalytics(
        analytics: ConversationMeetingsAnalyticsImpl
    ): ConversationMeetingsAnalytics

    @Binds
    fun bindProfileAnalytics(analytics: ProfileAnalyticsImpl):
            ProfileAnalytics

    /**
     * Clipboard and ClipDataFactory are core types bound in this module. Another module binding
     * them into the same component would cause a duplicate-binding error.
     */
    @Binds
    fun bindClipboard(clipboard: ClipboardImpl): Clipboard

    @Binds
    fun bindClipDataFactory(factory: ClipDataFactoryImpl): ClipDataFactory
}
