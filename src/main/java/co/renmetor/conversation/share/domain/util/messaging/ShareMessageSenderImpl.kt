package co.renmetor.conversation.share.domain.util.messaging

import android.content.Context
import co.renmetor.conversation.share.domain.model.ShareMessage
import co.renmetor.conversation.share.domain.model.toMediaDetails
import co.renmetor.conversation.util.createMessage
import com.garbeno.composer.MessageComposer
import com.garbeno.composer.media.MediaUtil
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase
import kotlinx.coroutines.launch

internal class ShareMessageSenderImpl(
    private val context: Context,
    private val messageComposer: MessageComposer,
    private val setSelectedPhone: SetSelectedPhoneUseCase
) : ShareMessageSender {
    /**
     * Returns at once; the work runs on the composer's scope and its previews context. Phone selection comes
     * first, then attachments, then sending. A failed selection throws inside the coroutine, so
     * nothing is attached or sent.
     */
    override fun send(message: ShareMessage) {
        messageComposer.scope.launch(messageComposer.previews) {
            if (!setSelectedPhone(message)) throw Exception("Unable to set phone number for contact.")
            attachMedia(message)
            sendWithComposer(message)
        }
    }

    // Without a target number there is nothing to select, which counts as success
    private suspend fun setSelectedPhone(message: ShareMessage): Boolean = message.toNumber?.let { toNumber ->
        setSelectedPhone(message.contactKey, message.targetKey, toNumber) is SetSelectedPhoneUseCase.Result.Success
    } ?: true

    private fun attachMedia(message: ShareMessage) {
        // The photo path is a hash of the contact and target keys and is set before any media is
        // attached.
        messageComposer.setPhotoPath(MediaUtil.computeHash(message.contactKey, message.targetKey))
        message.media.forEach { media -> messageComposer.attachMedia(media.toMediaDetails()) }
    }

    private fun sendWithComposer(message: ShareMessage) {
        // The send-result callback is ignored.
        messageComposer.sendMessage(
            context = context,
            message = createMessage(
                contactKey = message.contactKey,
                imageUrl = message.fromUser.imageUrl,
                targetKey = message.targetKey,
                text = message.text,
                userId = message.fromUser.userId,
                userKey = message.fromUser.key
            ),
            onSend = { }
        )
    }
}
