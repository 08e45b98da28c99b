/*
 * Represents one entry in an event feed, such as a call, message, voicemail, recording or fax,
 * built from fixed constructor values plus a few mutable fields that are filled in later.
 * compareTo orders sending entries after the rest and otherwise by feedDate. viewType picks a
 * numeric row type from the voicemail flag and feedType. Recording id, URL and transcription are
 * read lazily from the attached recording into caches, which setters can also fill, and equals and
 * hashCode ignore these caches.
 */
package co.renmetor.db.view

import co.renmetor.interfaces.ComparableAdapterObject
import co.renmetor.interfaces.IconLevel
import co.renmetor.interfaces.RecordingItem
import co.renmetor.objects.OperatorTarget
import co.renmetor.objects.VoiceRecording

import com.garbeno.core.domain.model.CallerIdVerification

import java.time.Instant

/**
 * equals and hashCode use only these constructor values, so two items stay equal after different
 * contact names, recording ids, URLs or transcriptions are set on them.
 */
class EventFeedItem(
  private val isFailed: Boolean,
  private val isFlagged: Boolean,
  private val isMessage: Boolean,
  override val isMissed: Boolean,
  private val isMms: Boolean,
  private val isSending: Boolean,
  private val isSpam: Boolean,
  private val isUnread: Boolean,
  override val isVideo: Boolean,
  private val isVoicemail: Boolean,
  private val duration: Long,
  private val feedDate: Long,
  private val callerIdVerification: String?,
  override val category: String?,
  private val contactKey: String?,
  private val contactKeyPlusTarget: String,
  private val contactTargetKey: String?,
  private val direction: String?,
  override val feedKey: String,
  private val feedTarget: String?,
  override val feedType: String?,
  private val firstName: String?,
  private val hasRecap: Boolean,
  private val idNullable: String?,
  private val imageUrl: String?,
  private val entryPointCallId: Long?,
  private val entryPointTargetKey: String?,
  private val key: String?,
  private val state: String?,
  private val targetKey: String?,
  private val text: String?,
  private val operatorTarget: OperatorTarget?,
  private val recording: VoiceRecording?,
  private val isCoachable: Boolean,
) : ComparableAdapterObject, RecordingItem, IconLevel {

  /**
   * Set only through setContactName; getContactName turns an unset value into an empty string.
   */
  private var contactName: String? = null

  /**
   * A value set here wins over recording's id, because the recordingId getter only reads the
   * recording while this is null; setting null makes it fall back again.
   */
  private var recordingIdCache: String? = null

  private var recordingUrlCache: String? = null

  /**
   * Holds the trimmed transcription once read; stays null, and is re-read on each call, while
   * there is no recording or no transcription.
   */
  private var transcriptionText: String? = null

  fun isCoachable() = isCoachable

  fun isMessage(): Boolean {
    return this.isMessage
  }

  fun isMms(): Boolean {
    return this.isMms
  }

  fun isSpam(): Boolean {
    return this.isSpam
  }

  fun isUnread(): Boolean {
    return this.isUnread
  }

  fun setContactName(newValue: String?) { this.contactName = newValue }

  open fun setRecordingId(newValue: String?) {
    recordingIdCache = newValue
  }

  fun setRecordingUrl(newValue: String?) {
    recordingUrlCache = newValue
  }

  fun setTranscriptionText(newValue: String?) {
    transcriptionText = newValue
  }

  /**
   * Comparing with any other ComparableAdapterObject type gives 0, so mixed types keep no defined
   * order between them.
   */
  override fun compareTo(other: ComparableAdapterObject): Int {
    if (other !is EventFeedItem) {
      return 0
    }
    return if (isSending && !other.isSending) {
      // sending items sort after the others
      1
    } else if (!isSending && other.isSending) {
      -1
    } else {
      // Both sending or both not sending: ascending by date, e.g. feedDate 1000 versus 2000 gives
      // -1. Equal dates give 0 even when the items differ.
      feedDate.compareTo(other.feedDate)
    }
  }

  /**
   * Throws NullPointerException when idNullable is null and NumberFormatException when it is not a
   * decimal number.
   */
  fun getIdAsLong(): Long = idNullable!!.toLong()

  /**
   * Checks every constructor value one by one. The same values are combined in hashCode, and the
   * two must keep the same set.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EventFeedItem) return false

    if (isFailed != other.isFailed) return false
    if (isFlagged != other.isFlagged) return false
    if (isMessage != other.isMessage) return false
    if (isMissed != other.isMissed) return false
    if (isMms != other.isMms) return false
    if (isSending != other.isSending) return false
    if (isSpam != other.isSpam) return false
    if (isUnread != other.isUnread) return false
    if (isVideo != other.isVideo) return false
    if (isVoicemail != other.isVoicemail) return false
    if (duration != other.duration) return false
    if (feedDate != other.feedDate) return false
    if (callerIdVerification != other.callerIdVerification) return false
    if (category != other.category) return false
    if (contactKey != other.contactKey) return false
    if (contactKeyPlusTarget != other.contactKeyPlusTarget) return false
    if (contactTargetKey != other.contactTargetKey) return false
    if (direction != other.direction) return false
    if (feedKey != other.feedKey) return false
    if (feedTarget != other.feedTarget) return false
    if (feedType != other.feedType) return false
    if (firstName != other.firstName) return false
    if (hasRecap != other.hasRecap) return false
    if (idNullable != other.idNullable) return false
    if (imageUrl != other.imageUrl) return false
    if (entryPointCallId != other.entryPointCallId) return false
    if (entryPointTargetKey != other.entryPointTargetKey) return false
    if (key != other.key) return false
    if (state != other.state) return false
    if (targetKey != other.targetKey) return false
    if (text != other.text) return false
    if (operatorTarget != other.operatorTarget) return false
    if (recording != other.recording) return false
    if (isCoachable != other.isCoachable) return false

    return true
  }

  /**
   * False both when callerIdVerification does not resolve to a known value and when the resolved
   * value is not verified.
   */
  val isCallerIdVerified: Boolean
    get() = CallerIdVerification.fromString(callerIdVerification)?.isVerified() ?: false

  override val id: String
    get() = this.feedKey

  /**
   * Prefers the attached recording's duration. Falls back to the item's own duration only when
   * there is no recording.
   */
  override val recordingDuration: Long
    get() = this.recording?.duration ?: duration

  override val recordingId: String?
    get() {
      if (this.recordingIdCache == null) {
        this.recordingIdCache = recording?.id
      }

      return recordingIdCache
    }

  /**
   * An empty string stands for no URL. The cache stays null in that case, so the recording is
   * checked again on the next read.
   */
  override val recordingUrl: String
    get() {
      if (this.recordingUrlCache == null) {
        this.recordingUrlCache = recording?.recordingUrl
      }

      return recordingUrlCache ?: ""
    }

  /**
   * The voicemail flag is checked before feedType, so a voicemail whose feedType is
   * "CallRecording" still gets 141. The feedType matches are exact and case-sensitive; a null or
   * unmatched feedType gives 140.
   */
  override val viewType: Int
    get() = if (isVoicemail)
      141
    else if ("CallRecording" == feedType)
      142
    else if ("FaxMessage" == feedType)
      144
    else
      140

  fun getContactName(): String {
    return this.contactName ?: ""
  }

  /**
   * Folds each value as result = 31 * result + hash, using 0 for nulls, in the same order equals
   * checks them. Equal items therefore get equal hashes, and the setters never change the hash.
   */
  override fun hashCode(): Int {
    var result = isFailed.hashCode()
    result = 31 * result + isFlagged.hashCode()
    result = 31 * result + isMessage.hashCode()
    result = 31 * result + isMissed.hashCode()
    result = 31 * result + isMms.hashCode()
    result = 31 * result + isSending.hashCode()
    result = 31 * result + isSpam.hashCode()
    result = 31 * result + isUnread.hashCode()
    result = 31 * result + isVideo.hashCode()
    result = 31 * result + isVoicemail.hashCode()
    result = 31 * result + duration.hashCode()
    result = 31 * result + feedDate.hashCode()
    result = 31 * result + (callerIdVerification?.hashCode() ?: 0)
    result = 31 * result + (category?.hashCode() ?: 0)
    result = 31 * result + (contactKey?.hashCode() ?: 0)
    result = 31 * result + contactKeyPlusTarget.hashCode()
    result = 31 * result + (contactTargetKey?.hashCode() ?: 0)
    result = 31 * result + (direction?.hashCode() ?: 0)
    result = 31 * result + feedKey.hashCode()
    result = 31 * result + (feedTarget?.hashCode() ?: 0)
    result = 31 * result + (feedType?.hashCode() ?: 0)
    result = 31 * result + (firstName?.hashCode() ?: 0)
    result = 31 * result + hasRecap.hashCode()
    result = 31 * result + (idNullable?.hashCode() ?: 0)
    result = 31 * result + (imageUrl?.hashCode() ?: 0)
    result = 31 * result + (entryPointCallId?.hashCode() ?: 0)
    result = 31 * result + (entryPointTargetKey?.hashCode() ?: 0)
    result = 31 * result + (key?.hashCode() ?: 0)
    result = 31 * result + (state?.hashCode() ?: 0)
    result = 31 * result + (targetKey?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    result = 31 * result + (operatorTarget?.hashCode() ?: 0)
    result = 31 * result + (recording?.hashCode() ?: 0)
    result = 31 * result + isCoachable.hashCode()
    return result
  }

  fun getContactKey(): String? = contactKey

  fun getDuration(): Long = duration

  fun getEntryPointCallId(): Long? = entryPointCallId

  fun getEntryPointTargetKey(): String? = entryPointTargetKey

  fun getFeedDate(): Long = feedDate

  /**
   * feedDate is read as milliseconds since the epoch, e.g. 0 gives 1970-01-01T00:00:00Z.
   */
  fun getFeedDateInstant(): Instant = Instant.ofEpochMilli(feedDate)

  fun getFirstName(): String? = firstName

  fun getHasRecap(): Boolean = hasRecap

  fun getImageUrl(): String? = imageUrl

  fun getOperatorTarget(): OperatorTarget? = operatorTarget

  fun getState(): String? = state

  fun getTargetKey(): String? = targetKey

  fun getText(): String? = text

  /**
   * A whitespace-only transcription trims to "" and is cached as such. A missing recording leaves
   * the cache null, and the caller still gets "".
   */
  fun getTranscriptionText(): String {
    if (this.transcriptionText == null) {
      this.transcriptionText = recording?.transcriptionText?.trim()
    }

    return this.transcriptionText ?: ""

  }

}
