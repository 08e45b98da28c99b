/*
 * Chooses the send-as identity by the kind of selected target. With no selection, only a picked
 * CallerIdContact survives. A NoDescriptionContact gets a channel identity built from the user if
 * it is a channel, else the primary caller ID option if it is a group. A
 * MultipleDescriptionContact reuses the picked contact, converting the group-primary form back to
 * a plain caller ID. Whatever yields null falls back to defaultCallerIdContact.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.R
import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.domain.model.SendAsContact.CallerIdContact
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.toCallerIdContact
import co.renmetor.conversation.share.domain.model.toPrimaryCallerIdContactForGroups
import com.garbeno.core.domain.model.User
import com.garbeno.settings.util.MiscellaneousText

internal class DetermineSendAsContactUseCaseImpl : DetermineSendAsContactUseCase {
    /**
     * Uses the user's display name and image, each empty when the user or field is null, with a
     * fixed string resource as the description.
     */
    private fun createChannelContact(user: User?): SendAsContact {
        val displayName = user?.displayName.orEmpty()
        val name = MiscellaneousText(displayName)
        val description = MiscellaneousText(null, R.string.t4)
        val imageUrl = user?.imageUrl.orEmpty()
        return SendAsContact.ChannelContact(
            title = name,
            description = description,
            imageUrl = imageUrl
        )
    }

    private fun findCallerIdContact(
        sendAsCallerIdOptions: List<CallerIdContact>
    ): SendAsContact? {
        // Returns null if no option is primary; if several are flagged, the first primary option
        // wins.
        return sendAsCallerIdOptions.find { it.isPrimary }?.toPrimaryCallerIdContactForGroups()
    }

    private fun resolvePickedContact(pickedSendAsContact: SendAsContact?): SendAsContact? {
        // A picked ChannelContact is dropped so the default applies; a FaxLineContact throws
        // IllegalStateException.
        return when (pickedSendAsContact) {
            is SendAsContact.PrimaryCallerIdContactForGroups -> {
                pickedSendAsContact.toCallerIdContact()
            }

            is CallerIdContact -> {
                pickedSendAsContact
            }

            is SendAsContact.ChannelContact -> {
                null
            }

            is SendAsContact.FaxLineContact -> {
                // FaxLineContact should never be in the pickedSendAsContact state
                throw IllegalStateException()
            }

            null -> {
                null
            }
        }
    }

    private fun resolvePickedContactWithoutSelection(pickedSendAsContact: SendAsContact?): SendAsContact? {
        // Unlike resolvePickedContact, this drops the group-primary form instead of converting it.
        return when (pickedSendAsContact) {
            is CallerIdContact -> {
                pickedSendAsContact
            }

            is SendAsContact.ChannelContact,
            is SendAsContact.PrimaryCallerIdContactForGroups -> {
                null
            }

            is SendAsContact.FaxLineContact -> {
                // FaxLineContact should never be in the pickedSendAsContact state
                throw IllegalStateException()
            }

            null -> {
                null
            }
        }
    }

    override fun determineSendAsContact(
        user: User?,
        selectedContact: ShareWithContact?,
        sendAsCallerIdOptions: List<CallerIdContact>,
        pickedSendAsContact: SendAsContact?,
        defaultCallerIdContact: CallerIdContact?
    ): SendAsContact? {
        val sendAsContact = when (selectedContact) {
            null -> {
                resolvePickedContactWithoutSelection(pickedSendAsContact)
            }

            is ShareWithContact.NoDescriptionContact -> {
                val callerIdContact: SendAsContact? = if (selectedContact.isGroup) {
                    findCallerIdContact(sendAsCallerIdOptions)
                } else {
                    null
                }
                val channelContact: SendAsContact? = if (selectedContact.isChannel) {
                    createChannelContact(user)
                } else {
                    null
                }
                // A contact flagged as both channel and group gets the channel identity; if
                // neither flag is set, the result is null and the default is used.
                channelContact ?: callerIdContact
            }

            is ShareWithContact.MultipleDescriptionContact -> {
                resolvePickedContact(pickedSendAsContact)
            }

            else -> null
        }
        // Example: with nothing selected and a ChannelContact picked, the result is null, so
        // defaultCallerIdContact is returned, which may itself be null.
        return sendAsContact ?: defaultCallerIdContact
    }
}
