/*
 * Builds the share feature's helpers for sending messages and for checking, retrieving and caching
 * shared media. Each method constructs a new implementation from the dependencies passed in and
 * returns it as its interface type, so callers never see the concrete classes. The class holds no
 * state, so its methods can be called in any order.
 */
package co.renmetor.conversation.share.di

import android.content.ContentResolver
import android.content.Context
import co.renmetor.conversation.share.domain.util.media.ShareMediaCache
import co.renmetor.conversation.share.domain.util.media.ShareMediaCacheImpl
import co.renmetor.conversation.share.domain.util.media.ShareMediaChecker
import co.renmetor.conversation.share.domain.util.media.ShareMediaCheckerImpl
import co.renmetor.conversation.share.domain.util.media.ShareMediaRetriever
import co.renmetor.conversation.share.domain.util.media.ShareMediaRetrieverImpl
import co.renmetor.conversation.share.domain.util.messaging.ShareMessageSender
import co.renmetor.conversation.share.domain.util.messaging.ShareMessageSenderImpl
import com.garbeno.composer.MessageComposer
import com.garbeno.composer.media.MediaFileInfoRetriever
import com.garbeno.composer.media.MediaSizeLimitUseCase
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase
import com.garbeno.logging.AppLog

internal class ShareUtilitiesModule {
    fun createMessageSender(
        context: Context,
        messageComposer: MessageComposer,
        setSelectedPhone: SetSelectedPhoneUseCase
    ): ShareMessageSender {
        return ShareMessageSenderImpl(context, messageComposer, setSelectedPhone)
    }

    fun createMediaChecker(
        mediaSizeLimitUseCase: MediaSizeLimitUseCase
    ): ShareMediaChecker {
        return ShareMediaCheckerImpl(mediaSizeLimitUseCase)
    }

    /**
     * All four dependencies go straight to the retriever in the order they are received.
     */
    fun createMediaRetriever(
        contentResolver: ContentResolver,
        fileInfoRetriever: MediaFileInfoRetriever,
        context: Context,
        appLog: AppLog
    ): ShareMediaRetriever {
        return ShareMediaRetrieverImpl(contentResolver, fileInfoRetriever, context, appLog)
    }

    /**
     * The arguments are passed on in a different order from this method's parameters: the log and
     * context first, then the hash last.
     */
    fun createMediaCache(
        shareSubdirectoryHash: Int,
        appLog: AppLog,
        context: Context
    ): ShareMediaCache {
        return ShareMediaCacheImpl(appLog, context, shareSubdirectoryHash)
    }
}
