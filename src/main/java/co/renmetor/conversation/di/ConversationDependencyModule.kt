/*
 * Maps conversation-feature interfaces to their concrete implementations with Dagger @Binds, so
 * consumers inject only the interface and Dagger builds the Impl through that class's own binding.
 * Most bindings are unscoped aliases; three carry @AppScope and are cached once per AppScope
 * component. Nothing here runs at runtime: Dagger generates the wiring at compile time, and each
 * interface may be bound only once in any component that installs this module.
 */
package co.renmetor.conversation.di

import co.renmetor.conversation.datastore.ConversationsDataStore
import co.renmetor.conversation.datastore.ConversationsDataStoreCreator
import co.renmetor.conversation.datastore.ConversationsDataStoreImpl
import co.renmetor.conversation.domain.model.ChannelMemberItemMapper
import co.renmetor.conversation.domain.model.ChannelMemberItemMapperImpl
import co.renmetor.conversation.domain.model.ConversationItemFactory
import co.renmetor.conversation.domain.model.ConversationItemFactoryImpl
import co.renmetor.conversation.media.MediaDetailsFactory
import co.renmetor.conversation.media.MediaDetailsFactoryImpl
import co.renmetor.conversation.mediagallery.MediaGalleryRepository
import co.renmetor.conversation.mediagallery.MediaGalleryRepositoryImpl
import co.renmetor.conversation.messaging.MessageComposer
import co.renmetor.conversation.messaging.MessageComposerImpl
import co.renmetor.conversation.messaging.MmsFileUploader
import co.renmetor.conversation.messaging.MmsFileUploaderImpl
import co.renmetor.conversation.notifications.ChannelEventTextFactory
import co.renmetor.conversation.notifications.ChannelEventTextFactoryImpl
import co.renmetor.conversation.repository.MediaDownloader
import co.renmetor.conversation.repository.MediaDownloaderImpl
import co.renmetor.conversation.repository.MessagingRepository
import co.renmetor.conversation.repository.MessagingRepositoryImpl
import co.renmetor.conversation.smartreply.SmartReplyProcessor
import co.renmetor.conversation.smartreply.SmartReplyProcessorImpl
import co.renmetor.conversation.util.SystemFeedItemTextFactory
import co.renmetor.conversation.util.SystemFeedItemTextFactoryImpl
import co.renmetor.conversation.util.mapper.ConversationCallItemMapper
import co.renmetor.conversation.util.mapper.ConversationCallItemMapperImpl
import co.renmetor.conversation.util.mapper.ConversationInitialItemMapper
import co.renmetor.conversation.util.mapper.ConversationInitialItemMapperImpl
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapperImpl
import co.renmetor.conversation.util.mapper.MmsViewItemMapper
import co.renmetor.conversation.util.mapper.MmsViewItemMapperImpl
import co.renmetor.core.data.DraftMessageRepositoryImpl
import co.renmetor.core.data.datastore.creator.DataStoreCreator
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.repository.DraftMessageRepository
import dagger.Binds
import dagger.Module

@Module
interface ConversationDependencyModule {
    @Binds
    fun bindMediaDetailsFactory(factory: MediaDetailsFactoryImpl): MediaDetailsFactory

    @Binds
    fun bindsSmartReplyMapper(mapper: ConversationSmartReplyMapperImpl): ConversationSmartReplyMapper

    @Binds
    fun bindsConversationItemFactory(factory: ConversationItemFactoryImpl): ConversationItemFactory

    @Binds
    fun bindsChannelMemberItemMapper(mapper: ChannelMemberItemMapperImpl): ChannelMemberItemMapper

    @Binds
    fun bindsMessagingRepository(repo: MessagingRepositoryImpl): MessagingRepository

    @Binds
    fun bindsConversationCallItemMapper(mapper: ConversationCallItemMapperImpl): ConversationCallItemMapper

    @Binds
    fun bindsSystemFeedItemTextFactory(factory: SystemFeedItemTextFactoryImpl): SystemFeedItemTextFactory

    @Binds
    fun bindsMediaGalleryRepository(repo: MediaGalleryRepositoryImpl): MediaGalleryRepository

    @AppScope
    @Binds
    fun bindsDraftMessageRepository(repo: DraftMessageRepositoryImpl): DraftMessageRepository

    /**
     * Dagger keys this binding on ChannelEventTextFactory alone; the method name has no effect on
     * injection.
     */
    @Binds
    fun bindsChannelEventNotificationTextFactory(factory: ChannelEventTextFactoryImpl):
            ChannelEventTextFactory

    @Binds
    fun bindMmsFileUploader(uploader: MmsFileUploaderImpl): MmsFileUploader

    /**
     * Also app-scoped, so one MediaDownloader is shared by every consumer in the AppScope
     * component.
     */
    @AppScope
    @Binds
    fun bindMediaDownloader(downloader: MediaDownloaderImpl): MediaDownloader

    /**
     * App-scoped as well, so every consumer in that component shares a single SmartReplyProcessor.
     */
    @AppScope
    @Binds
    fun bindsSmartReplyProcessor(processor: SmartReplyProcessorImpl): SmartReplyProcessor

    @Binds
    fun bindsConversationInitialItemMapper(mapper: ConversationInitialItemMapperImpl): ConversationInitialItemMapper

    @Binds
    fun bindMmsViewItemMapper(mapper: MmsViewItemMapperImpl): MmsViewItemMapper

    @Binds
    fun bindsMessageComposer(composer: MessageComposerImpl): MessageComposer

    @Binds
    fun bindsDataStore(impl: ConversationsDataStoreImpl): ConversationsDataStore

    /**
     * DataStoreCreator is a core-level type. Binding it here makes ConversationsDataStoreCreator
     * the one DataStoreCreator of any component installing this module, and a second binding
     * elsewhere in that component is a duplicate-binding error.
     */
    @Binds
    fun bindsDataStoreCreator(impl: ConversationsDataStoreCreator): DataStoreCreator
}
