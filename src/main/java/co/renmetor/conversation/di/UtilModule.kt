/*
 * Maps the conversation feature's three analytics interfaces and two clipboard interfaces to their
 * implementations via @Binds, so callers depend only on the interfaces.
 */
package co.renmetor.conversation.di

import co.renmetor.conversation.analytics.ConversationAnalytics
import co.renmetor.conversation.analytics.ConversationAnalyticsImpl
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.analytics.ConversationMeetingsAnalyticsImpl
import co.renmetor.conversation.analytics.ProfileAnalytics
import co.renmetor.conversation.analytics.ProfileAnalyticsImpl
import com.garbeno.util.clipboard.ClipDataFactory
import com.garbeno.utilimpl.clipboard.ClipDataFactoryImpl
import com.garbeno.util.clipboard.Clipboard
import com.garbeno.utilimpl.clipboard.ClipboardImpl
import dagger.Binds
import dagger.Module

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
     * Interfaces come from com.garbeno.util and implementations from com.garbeno.utilimpl. Binding
     * them here means no other module in the same component may also bind Clipboard or
     * ClipDataFactory.
     */
    @Binds
    fun bindClipboard(clipboard: ClipboardImpl): Clipboard

    @Binds
    fun bindClipDataFactory(factory: ClipDataFactoryImpl): ClipDataFactory
}
