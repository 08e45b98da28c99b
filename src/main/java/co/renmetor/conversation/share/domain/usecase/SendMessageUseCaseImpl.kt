package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareMessage
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.util.media.ShareMediaCache
import co.renmetor.conversation.share.domain.util.messaging.ShareMessageSender
import com.garbeno.core.domain.model.User

/**
 * Default implementation of [SendMessageUseCase].
 *
 * @property mediaCache Caches the shared media.
 * @property messageSender Sends the built messages.
 *
 * @see SendMessageUseCase
 */
internal class SendMessageUseCaseImpl(
    private val mediaCache: ShareMediaCache,
    private val messageSender: ShareMessageSender
) : SendMessageUseCase {

    /**
     * Combines the user-entered message and shared text based on what is present.
     *
     * Rules:
     * - If both are present, combines them with a newline between.
     * - If only one is present, uses it directly.
     * - If both are empty, returns an empty string.
     *
     * @param inputMessage The message entered by the user.
     * @param sharedText The text shared from another app.
     * @return The combined message.
     */
    private fun combineMessages(inputMessage: String, sharedText: String): String {
        // isNotEmpty rather than isNotBlank, so whitespace-only text counts as present: "hi" and "
        // " combine to "hi\n ".
        val hasInputMessage = inputMessage.isNotEmpty()
        val hasSharedText = sharedText.isNotEmpty()

        return when {
            // Both has text
            hasInputMessage && hasSharedText -> {
                "$inputMessage\n$sharedText"
            }

            // Only one has text, return it
            hasInputMessage -> inputMessage
            hasSharedText -> sharedText

            // Both are empty
            else -> ""
        }
    }

    /**
     * Returns the media list with cache locations set for this sender and recipient pair, and that
     * list is the one placed in the message instead of the input list.
     */
    private suspend fun resolveMedia(
        sendAsContact: SendAsContact,
        selectedContact: ShareWithContact,
        media: List<ShareMedia>
    ): List<ShareMedia> {
        // A FaxLineContact throws before any message is built or sent, so callers must route fax
        // lines away from this use case.
        return when (sendAsContact) {
            is SendAsContact.CallerIdContact -> {
                mediaCache.updateCacheLocation(
                    media = media,
                    contactKey = selectedContact.key,
                    targetKey = sendAsContact.key
                )
            }

            is SendAsContact.PrimaryCallerIdContactForGroups -> {
                mediaCache.updateCacheLocation(
                    media = media,
                    contactKey = selectedContact.key,
                    targetKey = sendAsContact.key
                )
            }

            is SendAsContact.ChannelContact -> {
                mediaCache.updateCacheLocation(
                    media = media,
                    contactKey = selectedContact.key,
                    // Channels send from their own key.
                    targetKey = selectedContact.key
                )
            }

            is SendAsContact.FaxLineContact -> {
                // Fax lines are not sent as regular text messages.
                throw IllegalStateException()
            }
        }
    }

    /**
     * Builds a [ShareMessage] for sending to a channel.
     *
     * @param channel The channel contact to send to.
     * @param user The currently authenticated user.
     * @param inputMessage The message entered by the user.
     * @param sharedText The text shared from another app.
     * @param media The media to attach.
     * @return A [ShareMessage] configured for a channel (toChannel = true).
     */
    private fun buildChannelMessage(
        channel: ShareWithContact.NoDescriptionContact,
        user: User,
        inputMessage: String,
        sharedText: String,
        media: List<ShareMedia>
    ): ShareMessage {
        // Throws IllegalArgumentException if the contact is not a channel. buildMessage already
        // checks isChannel first, so this only guards other callers.
        require(channel.isChannel)
        return ShareMessage(
            fromUser = user,
            contactKey = channel.key,
            targetKey = channel.key,
            toNumber = null,
            text = combineMessages(inputMessage, sharedText),
            media = media,
            toChannel = true
        )
    }

    /**
     * Builds a [ShareMessage] for sending to a group.
     *
     * Groups use the primary caller-ID as the sender.
     *
     * @param sendAsContact The contact to send-as (primary caller-ID for groups).
     * @param group The group contact to send to.
     * @param user The currently authenticated user.
     * @param inputMessage The message entered by the user.
     * @param sharedText The text shared from another app.
     * @param media The media to attach.
     * @return A [ShareMessage] configured for a group message.
     */
    private fun buildGroupMessage(
        sendAsContact: SendAsContact.PrimaryCallerIdContactForGroups,
        group: ShareWithContact.NoDescriptionContact,
        user: User,
        inputMessage: String,
        sharedText: String,
        media: List<ShareMedia>
    ): ShareMessage {
        // Throws IllegalArgumentException if the contact is not a group. buildMessage already
        // checks isGroup first, so this only guards other callers.
        require(group.isGroup)
        return ShareMessage(
            fromUser = user,
            contactKey = group.key,
            targetKey = sendAsContact.key,
            toNumber = null,
            text = combineMessages(inputMessage, sharedText),
            media = media
        )
    }

    /**
     * Builds a [ShareMessage] for sending to a contact.
     *
     * Uses the selected caller-ID as the sender and the contact's first selected description.
     *
     * @param callerIdContact The caller-ID contact to send-as.
     * @param selectedContact The contact to send to.
     * @param user The currently authenticated user.
     * @param inputMessage The message entered by the user.
     * @param sharedText The text shared from another app.
     * @param media The media to attach.
     * @return A [ShareMessage] configured for a caller-ID message.
     */
    private fun buildCallerIdMessage(
        callerIdContact: SendAsContact.CallerIdContact,
        selectedContact: ShareWithContact.MultipleDescriptionContact,
        user: User,
        inputMessage: String,
        sharedText: String,
        media: List<ShareMedia>
    ): ShareMessage {
        // first() throws NoSuchElementException when selectedDescriptions is empty, so a caller-ID
        // recipient needs at least one selected description.
        return ShareMessage(
            fromUser = user,
            contactKey = selectedContact.key,
            targetKey = callerIdContact.key,
            toNumber = selectedContact.selectedDescriptions.first().raw,
            text = combineMessages(inputMessage, sharedText),
            media = media
        )
    }

    /**
     * Builds the appropriate [ShareMessage] based on contact and send-mode types.
     *
     * This method dispatches to the appropriate builder method based on the
     * combination of [SendAsContact] and [ShareWithContact] types.
     *
     * @param sendAsContact The contact to send-as.
     * @param selectedContact The selected contact to send to.
     * @param user The currently authenticated user.
     * @param inputMessage The message entered by the user.
     * @param sharedText The text shared from another app.
     * @param media The media to attach.
     * @return A fully prepared [ShareMessage] for sending.
     */
    private fun buildMessage(
        sendAsContact: SendAsContact,
        selectedContact: ShareWithContact,
        user: User,
        inputMessage: String,
        sharedText: String,
        media: List<ShareMedia>
    ): ShareMessage {
        // Branch order matters: a contact flagged as both channel and group takes the channel
        // branch. Each branch requires the matching send-as type and throws
        // IllegalArgumentException otherwise.
        return when {
            selectedContact is ShareWithContact.NoDescriptionContact && selectedContact.isChannel -> {
                require(sendAsContact is SendAsContact.ChannelContact)
                buildChannelMessage(selectedContact, user, inputMessage, sharedText, media)
            }

            selectedContact is ShareWithContact.NoDescriptionContact && selectedContact.isGroup -> {
                require(sendAsContact is SendAsContact.PrimaryCallerIdContactForGroups)
                buildGroupMessage(
                    sendAsContact,
                    selectedContact,
                    user,
                    inputMessage,
                    sharedText,
                    media
                )
            }

            else -> {
                require(sendAsContact is SendAsContact.CallerIdContact)
                // Anything that is not a channel or group NoDescriptionContact must be a
                // MultipleDescriptionContact, or this cast throws ClassCastException. The cast
                // also smart-casts selectedContact for the call below.
                selectedContact as ShareWithContact.MultipleDescriptionContact
                buildCallerIdMessage(
                    sendAsContact,
                    selectedContact,
                    user,
                    inputMessage,
                    sharedText,
                    media
                )
            }
        }
    }

    /**
     * Media is resolved before the message is built, so the message carries the updated locations.
     * The cache is cleaned once sending finishes or fails.
     */
    override suspend fun sendMessage(
        sendAsContact: SendAsContact,
        selectedContact: ShareWithContact,
        user: User,
        inputMessage: String,
        sharedText: String,
        media: List<ShareMedia>
    ): ShareMessage {
        // This should never happen but just in case, if any param is null then throw exception.
        require(sendAsContact != null && selectedContact != null && user != null)

        // Update media location info using the "Caller ID" or "number that has been texted to".
        val updatedMedia = resolveMedia(sendAsContact, selectedContact, media)

        try {
            val message = buildMessage(
                sendAsContact = sendAsContact,
                selectedContact = selectedContact,
                user = user,
                inputMessage = inputMessage,
                sharedText = sharedText,
                media = updatedMedia
            )

            // Send off the message.
            messageSender.send(message)

            // Returns the built message with the resolved media list, not the raw input media.
            return message
        } finally {
            // Always clear the cached media.
            mediaCache.clean()
        }
    }
}
