/*
 * Represents one conversation feed entry (call, voicemail, text, MMS or fax) that Gson fills
 * through the @SerializedName fields, with most nullable wire fields exposed through non-null
 * accessors that default to an empty string. Several getters fill themselves on first read, either
 * from the attached recording or by looking up the contact from contactKey and targetKey, and
 * cache the result. populateTags turns the raw feedTags list into boolean flags, and
 * prepareForInsert runs it and fills a missing feedKey. The isFailed and isSending setters keep
 * the two send states exclusive, and thumbUrl and mmsUrl are rewritten on each read according to
 * that state. Finished items are mapped to the core store model or the notification model.
 */
package co.renmetor.db.entity

import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.notifications.NotificationConversationType
import co.renmetor.interfaces.ComparableAdapterObject
import co.renmetor.interfaces.IconLevel
import co.renmetor.interfaces.RecordingItem
import co.renmetor.objects.EntryPoint
import co.renmetor.objects.FaxDetails
import co.renmetor.objects.MmsDetails
import co.renmetor.objects.OperatorTarget
import co.renmetor.objects.SwapCall
import co.renmetor.objects.TranscribedWord
import co.renmetor.objects.VoiceRecording
import com.garbeno.core.data.network.model.FeedItem.TransferContact
import com.garbeno.core.data.network.model.Participant
import com.garbeno.core.domain.model.RichMedia
import co.renmetor.util.areListsEqual

import com.garbeno.core.data.store.model.FeedItem as FeedItemCore
import com.garbeno.core.data.store.model.Reaction
import com.google.gson.annotations.SerializedName

open class FeedItem : ComparableAdapterObject, RecordingItem, IconLevel {
    /**
     * Backing field for contact. It stays null until a value is set or until the contact getter
     * looks one up and caches it.
     */
    @SerializedName("contact")
    internal var _contact: Contact? = null

    override var category: String? = null
    var direction: String? = null
    var operatorTarget: OperatorTarget? = null

    /**
     * When this is null, the recordingUrl getter copies recording?.recordingUrl into it on first
     * read and keeps that value.
     */
    @SerializedName("recording_url")
    internal var recordingUrlNullable: String? = null
    var requestTimestamp: Long = 0
    var moment: String? = null
    var epoch: Long = 0
    var otherPhone: String? = null
    var externalLegId: String? = null
    var externalEndpoint: String? = null

    @SerializedName("display_external_endpoint")
    internal var displayExternalEndpointNullable: String? = null
    var displayExternalEndpoint: String
        get() = displayExternalEndpointNullable.orEmpty()
        set(value) {
            displayExternalEndpointNullable = value
        }
    var isCall: Boolean = false
    var uberPhone: String? = null
    var isCoachable: Boolean = false
    var dateStarted: Long = 0
    var hasSummary: Boolean = false
    var hasRecap: Boolean = false
    var entryPointRecording: Boolean = false
    var allowPauseRecording: Boolean = false
    var adminCallRecording: Boolean = false
    var dateQueued: Long = 0
    var dateConnected: Long = 0
    var dateEnded: Long = 0
    var dateModified: Long = 0
    var duration: Long = 0
    var callerIdVerification: String? = null
    var callId: String? = null
    var isUnread: Boolean = false

    /**
     * Setting true forces isSending to false. That assignment passes false, which makes the other
     * setter skip its own reset, so the pair cannot recurse. Setting false changes nothing else.
     */
    @SerializedName("failed")
    var isFailed: Boolean = false
        set(value) {
            field = value
            if (value) {
                isSending = false
            }
        }

    /**
     * Mirror of isFailed: setting true clears isFailed, so at most one of the two is ever true
     * after a setter runs.
     */
    @SerializedName("sending")
    var isSending: Boolean = false
        set(value) {
            field = value
            if (value) {
                isFailed = false
            }
        }

    @SerializedName("coach")
    var isCoach: Boolean = false
    var isFaxMessage: Boolean = false
    var isVoicemail: Boolean = false
    override var isMissed: Boolean = false
    var isAbandoned: Boolean = false
    var isMessage: Boolean = false
    var isMms: Boolean = false
    var isSpam: Boolean = false
    var isFlagged: Boolean = false

    @SerializedName("is_secondary")
    var secondary: Int = 0
    @SerializedName("callai_active")
    var isCallAiActive: Boolean = false
    @SerializedName("callai_pausable")
    var callAiPausable: Boolean = false
    @SerializedName("has_callai")
    var isHasCallai: Boolean = false
    @SerializedName("callai_leg_id")
    var callAiLegId: String? = null
    var deltaStart: Float = 0f
    var deltaEnd: Float = 0f
    var isAutoRecording: Boolean = false
    var faxDetails: FaxDetails? = null

    var recording: VoiceRecording? = null
    var mmsDetails: MmsDetails? = null
    var operatorCallId: Long = 0
    var callLegId: String? = null
    var swapCall: SwapCall? = null
    /**
     * The stored value is never changed. The getter rewrites it through getActualThumbUrl on every
     * read, so the result follows the current isFailed and isSending values.
     */
    var thumbUrl: String? = null
        get() = getActualThumbUrl(field, isFailed, isSending)
    /**
     * Also rewritten on each read, but only while the item is failed or sending; a sent item
     * returns the stored value unchanged.
     */
    var mmsUrl: String? = null
        get() = getActualMmsUrl(field, isFailed, isSending)
    var transferTo: String? = null
    var swapCallId: Long = 0
    @get:TransferState
    var transferredToState: String? = null
    var transferredFrom: TransferContact? = null
    var transferredTo: TransferContact? = null

    @SerializedName("feed_target")
    internal var feedTargetNullable: String? = null
    var richMedia: ArrayList<RichMedia>? = null

    @SerializedName("contact_key")
    internal var contactKeyNullable: String? = null
    @SerializedName("target_key")
    internal var targetKeyNullable: String? = null
    /**
     * The backing field is ignored. Each read concatenates the current keys, so contactKey "c1"
     * and targetKey "t9" give "c1t9".
     */
    var contactKeyPlusTarget: String = ""
        get() = contactKey + targetKey
    @SerializedName("target_short_key")
    var targetShortKey: String? = null

    @SerializedName("id")
    internal var idNullable: String? = null
    override var id: String
        get() = idNullable.orEmpty()
        set(value) {
            idNullable = value
        }
    /**
     * Reads return an empty string in place of null, although the declared type stays nullable.
     */
    var key: String? = null
        get() = field.orEmpty()
    var entryPointTargetKey: String? = ""
    var entryPointInternalEndpoint: String? = ""
    var entryPointCallId: Long = 0
    var entryPoint: EntryPoint? = null
    var operatorShortKey: String? = ""
    var participants: ArrayList<Participant>? = null
    @SerializedName("state")
    internal var remoteStateNullable: String? = null

    var remoteState: String
        get() = remoteStateNullable.orEmpty()
        set(remoteState) {
            remoteStateNullable = remoteState
        }

    var participantState: String = ""

    // For voicemail transcriptions
    var transcriptionText: String? = null
        get() {
            if (field == null) {
                field = recording?.transcriptionText?.trim()
            }
            return field.orEmpty()
        }
    var payload: List<TranscribedWord>? = null

    var internalLegId: String? = null
    var faxUrl: String? = null
    var internalLegIds: ArrayList<String>? = null
    var localQuery: String? = null
    var related: List<String>? = null

    final override var feedType: String? = null
    /**
     * Falls back to recording?.id and caches it. It can still return null when there is no
     * recording.
     */
    override var recordingId: String? = null
        get() {
            if (field == null) {
                field = recording?.id
            }
            return field
        }

    override var recordingUrl: String
        get() {
            if (recordingUrlNullable == null) {
                recordingUrlNullable = recording?.recordingUrl
            }
            return recordingUrlNullable.orEmpty()
        }
        set(value) {
            recordingUrlNullable = value
        }

    var orientation: String? = null
    /**
     * A null value pulls the image from contact. This read can trigger the contact lookup as a
     * side effect.
     */
    var imageUrl: String? = null
        get() {
            if (field == null) {
                field = contact.imageUrl
            }
            return field
        }

    var feedDate: Long = 0
    /**
     * Non-null with an empty default; hashCode reads it directly, and prepareForInsert fills it
     * when it is empty.
     */
    @SerializedName("feed_key")
    internal var feedKeyInternal: String = ""
    override var feedKey: String
        get() = feedKeyInternal
        set(value) {
            feedKeyInternal = value
        }
    var feedTags: ArrayList<String>? = null
    @SerializedName("feed_parent_key")
    var feedParentKey: String? = null

    var text: String? = null
    var isRecording: Boolean = false
    /**
     * On the first read with no contact, it looks one up by the current contactKey and targetKey
     * and caches the result. Here contactKey can only come from contactKeyNullable or be empty,
     * because _contact is null. The non-null assertion throws if the lookup yields null.
     */
    var contact: Contact
        get() {
            if (_contact == null) {
                _contact = Contact.get(contactKey, targetKey)
            }
            return _contact!!
        }
        set(value) {
            _contact = value
        }

    /**
     * Leaves every field at its default, so Gson or callers fill it afterwards.
     */
    constructor()

    /**
     * Builds a local text message authored by the current user. contact is assigned first because
     * imageUrl, feedKey, senderKey and sender all read from it. feedKey is the user key followed
     * by the current millisecond count.
     */
    protected constructor(message: String) {
        contact = User.getInstance()
        feedType = FeedItem.TEXT_MESSAGE
        orientation = FeedItem.INTERNAL
        imageUrl = contact.imageUrl
        feedTags = ArrayList()
        text = message
        feedDate = System.currentTimeMillis()
        feedKey = contact.key + System.currentTimeMillis()
        senderKey = contact.key
        sender = contact
    }

    /**
     * The explicit keys are assigned first. setTarget then replaces contactKey and targetKey with
     * the contact's own values when a contact is given. With a null contact, the keys are kept and
     * the contact is looked up lazily later.
     */
    constructor(
        feedKey: String?, contactKey: String, targetKey: String, body: String?, contact: Contact?
    ) {
        key = feedKey
        feedType = FeedItem.TEXT_MESSAGE
        this.contactKey = contactKey
        this.targetKey = targetKey
        this.text = body
        setTarget(contact)
    }

    @SerializedName("sender_key")
    internal var senderKeyNullable: String? = null
    var senderKey: String
        get() = senderKeyNullable.orEmpty()
        set(senderKey) {
            senderKeyNullable = senderKey
        }
    override var isVideo: Boolean = false
    /**
     * Falls back to the cached contact's key, and then to an empty string. It never triggers the
     * lookup, which itself reads this key.
     */
    var contactKey: String
        get() = contactKeyNullable ?: _contact?.key ?: ""
        set(contactKey) {
            contactKeyNullable = contactKey
        }
    var targetKey: String
        get() = targetKeyNullable.orEmpty()
        set(targetKey) {
            targetKeyNullable = targetKey
        }
    var sender: Contact? = null

    /**
     * A non-null contact sets contactKey, feedTarget and targetKey together, and clears
     * targetShortKey. A null contact only drops the cached contact, so the next contact read
     * performs a lookup.
     */
    fun setTarget(contact: Contact?) {
        if (contact != null) {
            contactKey = contact.key
            feedTarget = contact.targetKey
            targetKey = contact.targetKey
            targetShortKey = null
        }
        _contact = contact
    }

    /**
     * Uses displayExternalEndpoint when the contact has an empty display name. Reading it may
     * trigger the contact lookup.
     */
    val contactName: CharSequence
        get() = if (contact.displayName.length == 0) {
            displayExternalEndpoint
        } else contact.displayName

    var feedTarget: String
        get() = feedTargetNullable.orEmpty()
        set(feedTarget) {
            feedTargetNullable = feedTarget
        }

    override fun toString(): String {
        return "FeedItem [feedKey=" + feedKey + ", feedTags=" +
                feedTags + ", unread=" + isUnread + ", key=" + contactKey + "]"
    }

    /**
     * Flags are only ever OR'd, so tags can set a flag but never clear one that is already true.
     * For example, tags ["missed","unread"] set isMissed and isUnread. An empty list is handled
     * like null, so no flag changes.
     */
    fun populateTags() {
        // A Video item is stored as a Call, with isVideo recording the difference.
        if (VIDEO == feedType) {
            feedType = CALL
            isVideo = true
        }

        var tags = feedTags
        if (tags != null) {
            if (tags.isEmpty()) {
                tags = null
            }

            if (tags != null) {
                isMissed = isMissed || tags.contains(TYPE_MISSED)
                isVoicemail = isVoicemail || tags.contains(TYPE_VOICEMAIL) || tags.contains("vm_recording")
                isCall = isCall || tags.contains(TYPE_CALL)
                isUnread = isUnread || tags.contains("unread")
                isMessage = isMessage || tags.contains(TYPE_MESSAGE)
                isMms = isMms || tags.contains("mms")
                isFaxMessage = isFaxMessage || tags.contains("fax_message")
                isFlagged = isFlagged || tags.contains("flag")
                isSpam = isSpam || tags.contains("spam")
                // Because && binds tighter than ||, the tag counts only when category is incoming,
                // and an isAbandoned that is already true is kept.
                isAbandoned = isAbandoned || tags.contains("abandoned") && INCOMING == category
            }
        }

        // For spam, voicemail is also inferred from category alone, even when there are no tags.
        if (isSpam) {
            isVoicemail = isVoicemail || TYPE_VOICEMAIL == category
        }
    }

    /**
     * Call this before inserting so the flags match the tags. An empty feedKey falls back to a
     * non-empty id, otherwise to key; for example, feedKey "", id "" and key "k1" give "k1".
     */
    fun prepareForInsert() {
        populateTags()
        if (feedKey.isEmpty()) {
            feedKey = (if (id.length > 0) id else key ?: "")
        }
    }

    override val recordingDuration: Long
        get() = recording?.duration ?: duration

    /**
     * Maps to the core model by position, so the argument order must match that constructor. A
     * non-numeric or empty id becomes 0 in both id slots. Reading contact and imageUrl here may
     * trigger the contact lookup. Reactions are always empty, and sendState defaults to sent.
     */
    fun asCoreStoreModel(sendState: String = "sent"): FeedItemCore =
        FeedItemCore(
            callerIdVerification,
            category,
            contact.contactId,
            contactKey,
            feedDate,
            null,
            dateModified,
            null,
            null,
            null,
            null,
            null,
            direction,
            entryPoint?.displayName,
            displayExternalEndpoint,
            duration,
            entryPointCallId,
            entryPointTargetKey,
            faxDetails?.error,
            faxDetails?.numPages,
            faxDetails?.resultCode,
            faxDetails?.status,
            faxDetails?.transferredPages,
            faxUrl,
            feedDate,
            feedKey,
            null,
            feedTags,
            feedTarget,
            feedType,
            null,
            false,
            hasSummary,
            id.toLongOrNull() ?: 0L,
            imageUrl.orEmpty(),
            null,
            isFlagged,
            key.orEmpty(),
            null,
            id.toLongOrNull() ?: 0L,
            mmsDetails?.type?.let { com.garbeno.core.data.store.model.MmsDetails(it) },
            mmsUrl.orEmpty(),
            null,
            null,
            operatorTarget?.let { target ->
                com.garbeno.core.data.store.model.OperatorTarget(
                    target.displayName,
                    target.displayUberPhone,
                    target.imageUrl,
                    target.key.orEmpty(),
                    primaryEmail = null,
                    type = target.type
                )
            },
            orientation,
            contact.displayName,
            null,
            requestTimestamp,
            emptyMap<String, Reaction>(),
            null,
            null,
            recordingId,
            emptyList(),
            null,
            senderKey,
            contact.shortKey,
            sendState,
            null,
            targetKey,
            text.orEmpty(),
            transferTo,
            null,
            null,
            transferredToState
        )

    /**
     * A caller-supplied display name overrides contactName. Missing image, sender name and text
     * become empty strings, while mmsUrl may stay null.
     */
    fun asMessageNotificationFeedItem(
        callId: String?,
        contactDisplayName: String?,
        isMissedCallOrVoicemail: Boolean,
        type: NotificationConversationType
    ): MessageNotificationFeedItem = MessageNotificationFeedItem(
        callId,
        contactKey,
        contactDisplayName ?: contactName.toString(),
        feedDate,
        feedKey,
        imageUrl ?: "",
        isFaxMessage,
        isMissedCallOrVoicemail,
        mmsDetails?.isVideoMms ?: false,
        mmsUrl,
        feedParentKey,
        null,
        senderKey,
        sender?.displayName ?: "",
        targetKey,
        text ?: "",
        type
    )

    /**
     * key and remoteState compare through their defaulted getters, so null and an empty string
     * count as equal. isSending and the other flags are not part of equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is FeedItem) {
            return contactKey == other.contactKey &&
                    feedDate == other.feedDate &&
                    feedKey == other.feedKey &&
                    areListsEqual(feedTags, other.feedTags) &&
                    key == other.key &&
                    remoteState == other.remoteState &&
                    entryPoint == other.entryPoint &&
                    participants == other.participants &&
                    richMedia == other.richMedia
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the same defaulted accessors that equals compares.
        var result = 31 + contactKey.hashCode()
        // Folds the 64-bit date into an Int by XOR-ing its high and low halves, so dates that
        // differ only in their upper bits still hash differently.
        result = 31 * result + (feedDate xor (feedDate ushr 32)).toInt()
        result = 31 * result + feedKeyInternal.hashCode()
        result = 31 * result + (feedTags?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + remoteState.hashCode()
        result = 31 * result + (entryPoint?.hashCode() ?: 0)
        result = 31 * result + (participants?.hashCode() ?: 0)
        result = 31 * result + (richMedia?.hashCode() ?: 0)
        return result
    }

    /**
     * Sorts items still sending after all others, and then by feedDate in ascending order. Any
     * object that is not a FeedItem compares as equal (0).
     */
    override fun compareTo(other: ComparableAdapterObject): Int {
        if (other is FeedItem) {
            if (isSending && !other.isSending) {
                return 1
            }
            if (!isSending && other.isSending) {
                return -1
            }

            return feedDate.compareTo(other.feedDate)
        }
        return 0
    }

    /**
     * Voicemail is checked first, so a voicemail that is also a CallRecording still gets 141. The
     * literal matches CALL_RECORDING.
     */
    override val viewType: Int
        get() {
            if (isVoicemail) {
                return 141
            } else if ("CallRecording" == feedType) {
                return 142
            }

            return 140
        }

    val isInternalMessage: Boolean
        get() = INTERNAL == orientation

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TransferState

    val isInboundCall: Boolean
        get() = INBOUND == direction

    /**
     * For calls, any direction other than inbound counts as internal. For other items, only an
     * internal orientation does.
     */
    val isInternal: Boolean
        get() = if (isCall) !isInboundCall else isInternalMessage

    companion object {
        const val CALL_TRANSCRIPTION: String = "CallTranscription"
        const val TEXT_MESSAGE: String = "TextMessage"
        const val CALL_RECORDING: String = "CallRecording"

        const val FAX_MESSAGE: String = "FaxMessage"

        const val CALL: String = "Call"

        private const val VIDEO = "Video"

        const val TYPE_MISSED: String = "missed"
        const val TYPE_VOICEMAIL: String = "voicemail"
        const val TYPE_CALL: String = "call"
        const val TYPE_MESSAGE: String = "message"

        const val EXTERNAL: String = "external"
        const val INTERNAL: String = "internal"
        const val INBOUND: String = "inbound"
        const val STATE_PARKED: String = "parked"
        const val INCOMING: String = "incoming"
        const val OUTGOING: String = "outgoing"
        const val SELF: String = "self"

        const val ACTIVE: String = "active"
        const val CANCELLED: String = "cancelled"
        private const val STATE_HOLD = "hold"
        private const val STATE_VOICEMAIL = "voicemail"
        private const val STATE_PREANSWER = "preanswer"

        internal fun getActualMmsUrl(
            mmsUrl: String?,
            isFailed: Boolean,
            isSending: Boolean
        ): String? {
            var mmsUrl = mmsUrl
            if (mmsUrl != null && (isFailed || isSending) && !mmsUrl.startsWith("content://") && !mmsUrl.startsWith(
                    "file:/"
                )
            ) {
                mmsUrl = "file://$mmsUrl"
            }
            return mmsUrl
        }

        internal fun getActualThumbUrl(
            thumbUrl: String?,
            isFailed: Boolean,
            isSending: Boolean
        ): String? {
            var thumbUrl = thumbUrl
            // Local files get a file scheme, relative server paths get the host prefixed
            if (thumbUrl != null && !thumbUrl.startsWith("content://") && !thumbUrl.startsWith("file:/")) {
                if (isFailed || isSending) {
                    thumbUrl = "file://$thumbUrl"
                } else if (!thumbUrl.startsWith("http")) {
                    thumbUrl = "https://service.example$thumbUrl"
                }
            }
            return thumbUrl
        }
    }
}
