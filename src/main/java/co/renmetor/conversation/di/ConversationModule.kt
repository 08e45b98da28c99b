/*
 * Dagger module that builds the message-composing and media objects. Its bindings chain: the
 * MediaFileInfoRetriever made here feeds MediaDetailsFactory, which feeds MessageComposer, and
 * MediaGalleryRepository feeds MediaGalleryViewModel. No method carries a scope annotation, so
 * Dagger calls the provider again and returns a new instance for each injection. One unqualified
 * CoroutineDispatcher binding serves every method, including the parameter named ioDispatcher.
 */
package co.renmetor.conversation.di

import kotlinx.coroutines.CoroutineDispatcher

import android.app.Application
import android.content.ContentResolver
import android.content.res.Resources

import com.garbeno.composer.MessageComposer
import com.garbeno.composer.MessageComposerImpl
import com.garbeno.composer.MessagingRepository
import com.garbeno.composer.gallery.MediaGalleryRepository
import com.garbeno.composer.gallery.MediaGalleryRepositoryImpl
import com.garbeno.composer.gallery.MediaGalleryViewModel
import com.garbeno.composer.media.MediaDetailsFactory
import com.garbeno.composer.media.MediaDetailsFactoryImpl
import com.garbeno.composer.media.MediaFileInfoRetriever
import com.garbeno.composer.media.MediaFileInfoRetrieverImpl
import com.garbeno.composer.media.MediaSizeLimitUseCase
import com.garbeno.core.data.network.model.PusherPayloadMembershipJsonAdapter
import com.garbeno.logging.AppLog
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

@Module
internal class ConversationModule {
    /**
     * Hands the graph's Moshi binding to the adapter's constructor.
     */
    @Provides
    fun createPusherPayloadMembershipJsonAdapter(moshi: Moshi) =
        PusherPayloadMembershipJsonAdapter(moshi)

    @Provides
    fun createMediaFileInfoRetriever(
        application: Application,
        contentResolver: ContentResolver,
        dispatcher: CoroutineDispatcher,
    ): MediaFileInfoRetriever {
        // Passes the application context rather than an Activity, so the retriever keeps no
        // reference tied to a screen's lifecycle.
        return MediaFileInfoRetrieverImpl(application.applicationContext, contentResolver, dispatcher)
    }

    @Provides
    fun createMediaDetailsFactory(
        application: Application,
        mediaFileInfoRetriever: MediaFileInfoRetriever,
        mediaSizeLimitUseCase: MediaSizeLimitUseCase,
        ioDispatcher: CoroutineDispatcher,
    ): MediaDetailsFactory {
        // Named arguments bind each dependency to its constructor slot, and fileInfoRetriever is
        // whatever createMediaFileInfoRetriever produced.
        return MediaDetailsFactoryImpl(
            context = application.applicationContext,
            fileInfoRetriever = mediaFileInfoRetriever,
            mediaSizeLimitUc = mediaSizeLimitUseCase,
            ioDispatcher = ioDispatcher
        )
    }

    @Provides
    fun createMessageComposer(
        mediaDetailsFactory: MediaDetailsFactory,
        messagingRepo: MessagingRepository,
        contentResolver: ContentResolver,
        resources: Resources,
        dispatcher: CoroutineDispatcher,
        appLog: AppLog,
    ): MessageComposer {
        // Arguments are positional, so their order must follow MessageComposerImpl's constructor.
        return MessageComposerImpl(
            mediaDetailsFactory,
            messagingRepo,
            contentResolver,
            resources,
            dispatcher,
            appLog
        )
    }

    /** The composer's gallery: the device's pictures and videos (ConversationModule_ProvidesMediaGalleryRepositoryFactory). */
    @Provides
    fun providesMediaGalleryRepository(
        application: Application,
        mediaSizeLimitUseCase: MediaSizeLimitUseCase,
        dispatcher: CoroutineDispatcher,
    ): MediaGalleryRepository = MediaGalleryRepositoryImpl(application, mediaSizeLimitUseCase, dispatcher = dispatcher)

    /**
     * Built directly by this provider from providesMediaGalleryRepository's result, so each
     * injection receives a new view model.
     */
    @Provides
    fun providesMediaGalleryViewModel(resources: Resources, repository: MediaGalleryRepository): MediaGalleryViewModel =
        MediaGalleryViewModel(resources, repository)
}
