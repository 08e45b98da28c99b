package co.renmetor.conversation.share.domain.model

import com.garbeno.settings.util.MiscellaneousText

/**
 * Represents a contact selection that the share flow can use as the "send as" source.
 */
internal sealed class SendAsContact {
    /**
     * The title of the contact.
     */
    abstract val title: MiscellaneousText

    /**
     * The description of the contact.
     */
    abstract val description: MiscellaneousText

    /**
     * The media (image) of the contact.
     */
    abstract val imageUrl: String

    /**
     * Represents a user-owned device line contact (regular phone number)
     *
     * @property key The unique item key of the contact
     * @property number The phone number of the contact
     * @property title The title of the contact
     * @property description The description of the contact
     * @property imageUrl The media (image) of the contact
     * @property isPrimary Whether this is the primary caller ID
     */
    data class CallerIdContact(
        override val title: MiscellaneousText,
        override val description: MiscellaneousText,
        override val imageUrl: String,
        val key: String,
        val number: String,
        val isPrimary: Boolean,
    ) : SendAsContact()

    /**
     * Represents a channel contact
     *
     * @property title The title of the contact
     * @property description The description of the contact
     * @property imageUrl The media (image) of the contact
     */
    data class ChannelContact(
        override val title: MiscellaneousText,
        override val description: MiscellaneousText,
        override val imageUrl: String,
    ) : SendAsContact()

    /**
     * Represents a user-owned fax-line contact
     *
     * @property key The unique item key of the contact
     * @property title The title of the contact
     * @property description The description of the contact
     * @property imageUrl The media (image) of the contact
     */
    data class FaxLineContact(
        override val title: MiscellaneousText,
        override val description: MiscellaneousText,
        override val imageUrl: String,
        val key: String,
    ) : SendAsContact()

    /**
     * Represents the primary caller-id contact for groups,
     * used for sending an outbound message via send-as.
     *
     * @property key The unique item key of the contact
     * @property number The phone number of the contact
     * @property title The title of the contact
     * @property description The description shown for this contact
     * @property imageUrl The media (image) of the contact
     * @property callerIdDescription Original description from CallerId
     */
    data class PrimaryCallerIdContactForGroups(
        override val title: MiscellaneousText,
        override val description: MiscellaneousText,
        override val imageUrl: String,
        val key: String,
        val number: String,
        val callerIdDescription: MiscellaneousText
    ) : SendAsContact()
}
