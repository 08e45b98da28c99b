/*
 * Builds the navigation actions that screens in this conversation module pass to the Android
 * Navigation component. Each action pairs an action resource id with a Bundle of named arguments.
 * Callers use only the companion factories, which return NavDirections while the concrete classes
 * stay private, so outside code sees nothing but actionId and arguments. The arguments getter
 * builds a new Bundle on every read and writes each constructor value under a fixed string key,
 * which the destination must read under the same name and with the same type. Each private class
 * also defines value equality, a matching hash and a toString over all of its fields, so two
 * directions built from equal inputs compare equal.
 */
package co.renmetor.conversation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.renmetor.conversation.presentation.viewmodel.Mode
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import java.io.Serializable

/**
 * The private constructor means this class never has instances; it only groups the companion
 * factories and the private direction classes nested below.
 */
class ConversationNavGraphDirections private constructor() {
  companion object {
    /**
     * Wraps the three values in AddMembersToExisting without checking them. If Mode is neither
     * Parcelable nor Serializable, nothing fails here; the failure comes later, when something
     * reads arguments.
     */
    fun addMembersToExisting(
      targetKey: String,
      shortKey: String,
      mode: Mode,
    ): NavDirections = AddMembersToExisting(targetKey, shortKey, mode)

    /**
     * Takes the same parameters as addMembersToExisting and produces the same Bundle layout, but
     * uses the addMembersToNew action id, so navigation follows a different edge.
     */
    fun addMembersToNew(
      targetKey: String,
      shortKey: String,
      mode: Mode,
    ): NavDirections = AddMembersToNew(targetKey, shortKey, mode)

    /**
     * Passes both strings through as given. The "create" default on CreateNewChannel.mode applies
     * only when that class is built without a mode, and this factory always supplies one.
     */
    fun createNewChannel(mode: String, targetKey: String): NavDirections =
        CreateNewChannel(mode, targetKey)

    fun createReminder(feedItemKey: String, contactType: String): NavDirections =
        CreateReminder(feedItemKey, contactType)

    fun editChannelDetails(mode: String, targetKey: String): NavDirections =
        EditChannelDetails(mode, targetKey)

    /**
     * launchNewChannel and openChannel take the same nine parameters in the same order and write
     * the same Bundle keys. Only the action id, and so the graph edge taken, tells them apart.
     */
    fun launchNewChannel(
      channelDescription: String,
      channelName: String?,
      channelOwnerKey: String,
      isPrivateChannel: Boolean,
      membersCount: Int,
      targetKey: String,
      feedKey: String?,
      searchQuery: String?,
      trigger: String?,
    ): NavDirections = LaunchNewChannel(channelDescription, channelName, channelOwnerKey,
        isPrivateChannel, membersCount, targetKey, feedKey, searchQuery, trigger)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so this
     * call gives the destination no arguments. A new instance is created on every call.
     */
    fun openContacts(): NavDirections = ActionOnlyNavDirections(R.id.openContacts)

    fun openAddContactSheet(contactKey: String, targetKey: String): NavDirections =
        OpenAddContactSheet(contactKey, targetKey)

    fun openBlockContactSheet(contactKey: String, targetKey: String): NavDirections =
        OpenBlockContactSheet(contactKey, targetKey)

    fun openChannel(
      channelDescription: String,
      channelName: String?,
      channelOwnerKey: String,
      isPrivateChannel: Boolean,
      membersCount: Int,
      targetKey: String,
      feedKey: String?,
      searchQuery: String?,
      trigger: String?,
    ): NavDirections = OpenChannel(channelDescription, channelName, channelOwnerKey, isPrivateChannel,
        membersCount, targetKey, feedKey, searchQuery, trigger)

    fun openChannelFeedItemActions(feedKey: String, positionInAdapter: Int): NavDirections =
        OpenChannelFeedItemActions(feedKey, positionInAdapter)

    /**
     * Like openContacts, this is an action with no arguments. openSettings and openInbox below
     * follow the same pattern with their own action ids.
     */
    fun openMessages(): NavDirections = ActionOnlyNavDirections(R.id.openMessages)

    /**
     * The four nullable parameters are stored even when null, so the destination finds each key
     * present with a null value rather than missing.
     */
    fun openConversation(
      contactKey: String,
      targetKey: String,
      feedKey: String?,
      searchQuery: String?,
      callId: String?,
      trigger: String?,
    ): NavDirections = OpenConversation(contactKey, targetKey, feedKey, searchQuery, callId, trigger)

    /**
     * Adds contactType to the feedKey and adapter position carried by the channel and thread
     * item-action factories, and targets its own action id.
     */
    fun openConversationFeedItemActions(
      feedKey: String,
      contactType: String,
      positionInAdapter: Int,
    ): NavDirections = OpenConversationFeedItemActions(feedKey, contactType, positionInAdapter)

    fun openFeedItemReactions(feedKey: String, initialReactionCode: String): NavDirections =
        OpenFeedItemReactions(feedKey, initialReactionCode)

    /**
     * The two timestamps stay Long all the way into the Bundle through putLong, so the destination
     * must read them as Long values.
     */
    fun openGroupedMembersSheet(
      contactKey: String,
      targetKey: String,
      firstTimestamp: Long,
      lastTimestamp: Long,
      name: String,
      action: String,
    ): NavDirections = OpenGroupedMembersSheet(contactKey, targetKey, firstTimestamp, lastTimestamp,
        name, action)

    /**
     * viewSource goes through the same Parcelable-or-Serializable test as Mode when the Bundle is
     * built. parentFeedKey may be null and is then stored as a null string.
     */
    fun openMms(
      mmsUrl: String,
      contactKey: String,
      targetKey: String,
      viewSource: ViewMmsViewModel.MmsSource,
      parentFeedKey: String?,
    ): NavDirections = OpenMms(mmsUrl, contactKey, targetKey, viewSource, parentFeedKey)

    fun openSettings(): NavDirections = ActionOnlyNavDirections(R.id.openSettings)

    fun openPhoneNumberActions(phoneNumber: String): NavDirections = OpenPhoneNumberActions(phoneNumber)

    /**
     * Unlike openChannel, this takes no isPrivateChannel, feedKey, searchQuery or trigger, so the
     * profile destination receives only these five keys.
     */
    fun openProfile(
      channelDescription: String,
      channelName: String?,
      channelOwnerKey: String,
      membersCount: Int,
      targetKey: String,
    ): NavDirections = OpenProfile(channelDescription, channelName, channelOwnerKey, membersCount,
        targetKey)

    /**
     * channelName is a non-null String here, while openThreadV3 accepts a nullable one. A caller
     * that holds a nullable name must resolve it before calling this factory.
     */
    fun openThread(
      navigateToFeedKey: String?,
      openKeyboard: Boolean,
      parentFeedKey: String,
      peekFeedKey: String?,
      startNewThread: Boolean,
      startThreadFromTop: Boolean,
      targetKey: String,
      channelName: String,
      trigger: String?,
    ): NavDirections = OpenThread(navigateToFeedKey, openKeyboard, parentFeedKey, peekFeedKey,
        startNewThread, startThreadFromTop, targetKey, channelName, trigger)

    fun openThreadFeedItemActions(feedKey: String, positionInAdapter: Int): NavDirections =
        OpenThreadFeedItemActions(feedKey, positionInAdapter)

    /**
     * This is the widest factory. It takes the thread fields of openThread, the channel fields of
     * openChannel and the contact fields of openConversation, plus a type string, and forwards all
     * eighteen in constructor order.
     */
    fun openThreadV3(
      navigateToFeedKey: String?,
      openKeyboard: Boolean,
      parentFeedKey: String,
      peekFeedKey: String?,
      startNewThread: Boolean,
      startThreadFromTop: Boolean,
      callId: String?,
      channelDescription: String,
      channelName: String?,
      channelOwnerKey: String,
      contactKey: String,
      feedKey: String?,
      isPrivateChannel: Boolean,
      membersCount: Int,
      searchQuery: String?,
      targetKey: String,
      trigger: String?,
      type: String,
    ): NavDirections = OpenThreadV3(navigateToFeedKey, openKeyboard, parentFeedKey, peekFeedKey,
        startNewThread, startThreadFromTop, callId, channelDescription, channelName,
        channelOwnerKey, contactKey, feedKey, isPrivateChannel, membersCount, searchQuery,
        targetKey, trigger, type)

    fun openInbox(): NavDirections = ActionOnlyNavDirections(R.id.openInbox)
  }

  /**
   * The class is private, so its public vals can be read only inside
   * ConversationNavGraphDirections. Everywhere else it is handled only as NavDirections.
   */
  private class AddMembersToExisting(
    public val targetKey: String,
    public val shortKey: String,
    public val mode: Mode,
  ) : NavDirections {
    /**
     * Each direction class fixes its own action id, and the navigation controller uses that id to
     * pick the edge in the graph.
     */
    public override val actionId: Int = R.id.addMembersToExisting

    /**
     * A getter rather than a stored Bundle, so every read builds a new Bundle. Changes a receiver
     * makes to one returned Bundle never show up in later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("targetKey", this.targetKey)
        result.putString("shortKey", this.shortKey)
        // The test checks the declared Mode class, not the runtime object, so every instance takes
        // the same branch. When Mode implements both interfaces, Parcelable is checked first and
        // wins. A Kotlin enum is Serializable through java.lang.Enum, so an enum Mode that is not
        // Parcelable takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          // Thrown from inside the getter, so the exception surfaces wherever the navigation
          // component reads arguments, not where the factory was called.
          throw UnsupportedOperationException(Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Checks identity first, then requires the exact same class through this::class. An
     * AddMembersToExisting therefore never equals an AddMembersToNew, even when all three fields
     * match.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      // The cast cannot fail here, because the class check above has already returned false for
      // any other type.
      other as AddMembersToExisting

      if (this.targetKey != other.targetKey) return false
      if (this.shortKey != other.shortKey) return false
      // Mode is compared with its own equals, so this result is only as precise as Mode's
      // equality.
      if (this.mode != other.mode) return false

      return true
    }

    /**
     * Folds the same fields that equals compares, in the same order, with multiplier 31, so equal
     * objects always hash alike. For example, targetKey "a" (hash 97) and shortKey "b" (hash 98)
     * give 31 * 97 + 98 = 3105 before mode's hash is added.
     */
    public override fun hashCode(): Int {
      var result = targetKey.hashCode()
      result = 31 * result + shortKey.hashCode()
      result = 31 * result + mode.hashCode()
      return result
    }

    /**
     * Prints every field by name, so logged directions show exactly what would go into the Bundle.
     */
    public override fun toString(): String =
        "AddMembersToExisting(targetKey=${this.targetKey}, shortKey=${this.shortKey}, mode=${this.mode})"
  }

  /**
   * Matches AddMembersToExisting field for field and key for key. Only the action id and the class
   * differ, and the class difference alone keeps the two from ever comparing equal.
   */
  private class AddMembersToNew(
    public val targetKey: String,
    public val shortKey: String,
    public val mode: Mode,
  ) : NavDirections {
    /**
     * addMembersToNew here versus addMembersToExisting above is the one value that sends this
     * direction to a different destination.
     */
    public override val actionId: Int = R.id.addMembersToNew

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("targetKey", this.targetKey)
        result.putString("shortKey", this.shortKey)
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          throw UnsupportedOperationException(Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as AddMembersToNew

      if (this.targetKey != other.targetKey) return false
      if (this.shortKey != other.shortKey) return false
      if (this.mode != other.mode) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = targetKey.hashCode()
      result = 31 * result + shortKey.hashCode()
      result = 31 * result + mode.hashCode()
      return result
    }

    public override fun toString(): String =
        "AddMembersToNew(targetKey=${this.targetKey}, shortKey=${this.shortKey}, mode=${this.mode})"
  }

  /**
   * mode is a plain String here, written with putString, unlike the Mode type used by the member
   * classes. Its default is "create".
   */
  private class CreateNewChannel(
    public val mode: String = "create",
    public val targetKey: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.createNewChannel

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mode", this.mode)
        result.putString("targetKey", this.targetKey)
        return result
      }

    /**
     * Value equality over both strings, so two CreateNewChannel instances built with the same mode
     * and targetKey compare equal and hash alike.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as CreateNewChannel

      if (this.mode != other.mode) return false
      if (this.targetKey != other.targetKey) return false

      return true
    }

    /**
     * With mode "a" and targetKey "b", the hash is 31 * 97 + 98 = 3105, the same arithmetic as the
     * member classes over the first two string fields.
     */
    public override fun hashCode(): Int {
      var result = mode.hashCode()
      result = 31 * result + targetKey.hashCode()
      return result
    }

    public override fun toString(): String =
        "CreateNewChannel(mode=${this.mode}, targetKey=${this.targetKey})"
  }

  private class CreateReminder(
    public val feedItemKey: String,
    public val contactType: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.createReminder

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedItemKey", this.feedItemKey)
        result.putString("contactType", this.contactType)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as CreateReminder

      if (this.feedItemKey != other.feedItemKey) return false
      if (this.contactType != other.contactType) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = feedItemKey.hashCode()
      result = 31 * result + contactType.hashCode()
      return result
    }

    public override fun toString(): String =
        "CreateReminder(feedItemKey=${this.feedItemKey}, contactType=${this.contactType})"
  }

  /**
   * Has the same fields and Bundle keys as CreateNewChannel, but the mode default is "edit". An
   * EditChannelDetails and a CreateNewChannel holding identical strings still never compare equal,
   * because the classes differ.
   */
  private class EditChannelDetails(
    public val mode: String = "edit",
    public val targetKey: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.editChannelDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mode", this.mode)
        result.putString("targetKey", this.targetKey)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as EditChannelDetails

      if (this.mode != other.mode) return false
      if (this.targetKey != other.targetKey) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = mode.hashCode()
      result = 31 * result + targetKey.hashCode()
      return result
    }

    public override fun toString(): String =
        "EditChannelDetails(mode=${this.mode}, targetKey=${this.targetKey})"
  }

  /**
   * membersCount defaults to -1 and trigger to the empty string, while the other nullable fields
   * default to null. The companion factory supplies every value, so these defaults apply only to a
   * construction that omits them.
   */
  private class LaunchNewChannel(
    public val channelDescription: String = "",
    public val channelName: String? = null,
    public val channelOwnerKey: String = "",
    public val isPrivateChannel: Boolean = false,
    public val membersCount: Int = -1,
    public val targetKey: String = "",
    public val feedKey: String? = null,
    public val searchQuery: String? = null,
    public val trigger: String? = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.launchNewChannel

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channelDescription", this.channelDescription)
        // channelName may be null. putString stores the null under the key, and a destination
        // reading it with getString gets null back.
        result.putString("channelName", this.channelName)
        result.putString("channelOwnerKey", this.channelOwnerKey)
        result.putBoolean("isPrivateChannel", this.isPrivateChannel)
        // Written with putInt, so the destination must read membersCount as an Int. Reading it
        // under another type finds no value of that type.
        result.putInt("membersCount", this.membersCount)
        result.putString("targetKey", this.targetKey)
        result.putString("feedKey", this.feedKey)
        result.putString("searchQuery", this.searchQuery)
        result.putString("trigger", this.trigger)
        return result
      }

    /**
     * Compares all nine fields. Two launches that differ only in trigger or searchQuery are
     * therefore distinct directions.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as LaunchNewChannel

      if (this.channelDescription != other.channelDescription) return false
      if (this.channelName != other.channelName) return false
      if (this.channelOwnerKey != other.channelOwnerKey) return false
      if (this.isPrivateChannel != other.isPrivateChannel) return false
      if (this.membersCount != other.membersCount) return false
      if (this.targetKey != other.targetKey) return false
      if (this.feedKey != other.feedKey) return false
      if (this.searchQuery != other.searchQuery) return false
      if (this.trigger != other.trigger) return false

      return true
    }

    /**
     * Nullable fields contribute 0 when null, and a Boolean contributes 1231 for true or 1237 for
     * false. A public channel, for instance, adds 1237 at the isPrivateChannel step before the
     * running total is multiplied again.
     */
    public override fun hashCode(): Int {
      var result = channelDescription.hashCode()
      result = 31 * result + (channelName?.hashCode() ?: 0)
      result = 31 * result + channelOwnerKey.hashCode()
      result = 31 * result + isPrivateChannel.hashCode()
      // An Int's hash is its own value, so the default membersCount of -1 adds -1 at this step.
      // Overflow in the running total wraps silently and does not affect equality.
      result = 31 * result + membersCount.hashCode()
      result = 31 * result + targetKey.hashCode()
      result = 31 * result + (feedKey?.hashCode() ?: 0)
      result = 31 * result + (searchQuery?.hashCode() ?: 0)
      result = 31 * result + (trigger?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "LaunchNewChannel(channelDescription=${this.channelDescription}, channelName=${this.channelName}, channelOwnerKey=${this.channelOwnerKey}, isPrivateChannel=${this.isPrivateChannel}, membersCount=${this.membersCount}, targetKey=${this.targetKey}, feedKey=${this.feedKey}, searchQuery=${this.searchQuery}, trigger=${this.trigger})"
  }

  private class OpenAddContactSheet(
    public val contactKey: String,
    public val targetKey: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.openAddContactSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("contactKey", this.contactKey)
        result.putString("targetKey", this.targetKey)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenAddContactSheet

      if (this.contactKey != other.contactKey) return false
      if (this.targetKey != other.targetKey) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = contactKey.hashCode()
      result = 31 * result + targetKey.hashCode()
      return result
    }

    public override fun toString(): String =
        "OpenAddContactSheet(contactKey=${this.contactKey}, targetKey=${this.targetKey})"
  }

  private class OpenBlockContactSheet(
    public val contactKey: String,
    public val targetKey: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.openBlockContactSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("contactKey", this.contactKey)
        result.putString("targetKey", this.targetKey)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenBlockContactSheet

      if (this.contactKey != other.contactKey) return false
      if (this.targetKey != other.targetKey) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = contactKey.hashCode()
      result = 31 * result + targetKey.hashCode()
      return result
    }

    public override fun toString(): String =
        "OpenBlockContactSheet(contactKey=${this.contactKey}, targetKey=${this.targetKey})"
  }

  /**
   * Builds the same Bundle as LaunchNewChannel under the same nine keys. The openChannel action id
   * and the separate class are the only differences.
   */
  private class OpenChannel(
    public val channelDescription: String = "",
    public val channelName: String? = null,
    public val channelOwnerKey: String = "",
    public val isPrivateChannel: Boolean = false,
    public val membersCount: Int = -1,
    public val targetKey: String = "",
    public val feedKey: String? = null,
    public val searchQuery: String? = null,
    public val trigger: String? = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.openChannel

    /**
     * The key strings here must stay the same as the names the channel destination reads. A
     * renamed key gives a missing argument rather than an error at this point.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channelDescription", this.channelDescription)
        result.putString("channelName", this.channelName)
        result.putString("channelOwnerKey", this.channelOwnerKey)
        result.putBoolean("isPrivateChannel", this.isPrivateChannel)
        result.putInt("membersCount", this.membersCount)
        result.putString("targetKey", this.targetKey)
        result.putString("feedKey", this.feedKey)
        result.putString("searchQuery", this.searchQuery)
        result.putString("trigger", this.trigger)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenChannel

      if (this.channelDescription != other.channelDescription) return false
      if (this.channelName != other.channelName) return false
      if (this.channelOwnerKey != other.channelOwnerKey) return false
      if (this.isPrivateChannel != other.isPrivateChannel) return false
      if (this.membersCount != other.membersCount) return false
      if (this.targetKey != other.targetKey) return false
      if (this.feedKey != other.feedKey) return false
      if (this.searchQuery != other.searchQuery) return false
      if (this.trigger != other.trigger) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = channelDescription.hashCode()
      result = 31 * result + (channelName?.hashCode() ?: 0)
      result = 31 * result + channelOwnerKey.hashCode()
      result = 31 * result + isPrivateChannel.hashCode()
      result = 31 * result + membersCount.hashCode()
      result = 31 * result + targetKey.hashCode()
      result = 31 * result + (feedKey?.hashCode() ?: 0)
      result = 31 * result + (searchQuery?.hashCode() ?: 0)
      result = 31 * result + (trigger?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "OpenChannel(channelDescription=${this.channelDescription}, channelName=${this.channelName}, channelOwnerKey=${this.channelOwnerKey}, isPrivateChannel=${this.isPrivateChannel}, membersCount=${this.membersCount}, targetKey=${this.targetKey}, feedKey=${this.feedKey}, searchQuery=${this.searchQuery}, trigger=${this.trigger})"
  }

  /**
   * positionInAdapter is passed through as given, with no range check. A negative or outdated
   * position reaches the destination unchanged.
   */
  private class OpenChannelFeedItemActions(
    public val feedKey: String,
    public val positionInAdapter: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.openChannelFeedItemActions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedKey", this.feedKey)
        result.putInt("positionInAdapter", this.positionInAdapter)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenChannelFeedItemActions

      if (this.feedKey != other.feedKey) return false
      if (this.positionInAdapter != other.positionInAdapter) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = feedKey.hashCode()
      result = 31 * result + positionInAdapter.hashCode()
      return result
    }

    public override fun toString(): String =
        "OpenChannelFeedItemActions(feedKey=${this.feedKey}, positionInAdapter=${this.positionInAdapter})"
  }

  /**
   * contactKey and targetKey are non-null and default to the empty string. The other four fields
   * are nullable, and all of them default to null except trigger.
   */
  private class OpenConversation(
    public val contactKey: String = "",
    public val targetKey: String = "",
    public val feedKey: String? = null,
    public val searchQuery: String? = null,
    public val callId: String? = null,
    public val trigger: String? = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.openConversation

    /**
     * Writes six string keys, including the nullable ones when they are null, so the destination
     * sees the same set of keys on every call.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("contactKey", this.contactKey)
        result.putString("targetKey", this.targetKey)
        result.putString("feedKey", this.feedKey)
        result.putString("searchQuery", this.searchQuery)
        result.putString("callId", this.callId)
        result.putString("trigger", this.trigger)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenConversation

      if (this.contactKey != other.contactKey) return false
      if (this.targetKey != other.targetKey) return false
      if (this.feedKey != other.feedKey) return false
      if (this.searchQuery != other.searchQuery) return false
      if (this.callId != other.callId) return false
      if (this.trigger != other.trigger) return false

      return true
    }

    /**
     * With contactKey "a", targetKey "b" and the four nullable fields null, the first two steps
     * give 3105. Each null step then only multiplies by 31, so the total is 3105 * 31^4, which
     * wraps in Int arithmetic to -1427434591.
     */
    public override fun hashCode(): Int {
      var result = contactKey.hashCode()
      result = 31 * result + targetKey.hashCode()
      result = 31 * result + (feedKey?.hashCode() ?: 0)
      result = 31 * result + (searchQuery?.hashCode() ?: 0)
      result = 31 * result + (callId?.hashCode() ?: 0)
      result = 31 * result + (trigger?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "OpenConversation(contactKey=${this.contactKey}, targetKey=${this.targetKey}, feedKey=${this.feedKey}, searchQuery=${this.searchQuery}, callId=${this.callId}, trigger=${this.trigger})"
  }

  /**
   * Carries three values under three keys. contactType sits between feedKey and positionInAdapter
   * in both the Bundle and the hash order.
   */
  private class OpenConversationFeedItemActions(
    public val feedKey: String,
    public val contactType: String,
    public val positionInAdapter: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.openConversationFeedItemActions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedKey", this.feedKey)
        result.putString("contactType", this.contactType)
        result.putInt("positionInAdapter", this.positionInAdapter)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenConversationFeedItemActions

      if (this.feedKey != other.feedKey) return false
      if (this.contactType != other.contactType) return false
      if (this.positionInAdapter != other.positionInAdapter) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = feedKey.hashCode()
      result = 31 * result + contactType.hashCode()
      result = 31 * result + positionInAdapter.hashCode()
      return result
    }

    public override fun toString(): String =
        "OpenConversationFeedItemActions(feedKey=${this.feedKey}, contactType=${this.contactType}, positionInAdapter=${this.positionInAdapter})"
  }

  /**
   * initialReactionCode is non-null and is passed through unchanged, so the reactions destination
   * receives exactly the string the caller gave.
   */
  private class OpenFeedItemReactions(
    public val feedKey: String,
    public val initialReactionCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.openFeedItemReactions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedKey", this.feedKey)
        result.putString("initialReactionCode", this.initialReactionCode)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenFeedItemReactions

      if (this.feedKey != other.feedKey) return false
      if (this.initialReactionCode != other.initialReactionCode) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = feedKey.hashCode()
      result = 31 * result + initialReactionCode.hashCode()
      return result
    }

    public override fun toString(): String =
        "OpenFeedItemReactions(feedKey=${this.feedKey}, initialReactionCode=${this.initialReactionCode})"
  }

  /**
   * Nothing here checks that firstTimestamp is not later than lastTimestamp; both are stored as
   * given.
   */
  private class OpenGroupedMembersSheet(
    public val contactKey: String,
    public val targetKey: String,
    public val firstTimestamp: Long,
    public val lastTimestamp: Long,
    public val name: String,
    public val action: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.openGroupedMembersSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("contactKey", this.contactKey)
        result.putString("targetKey", this.targetKey)
        result.putLong("firstTimestamp", this.firstTimestamp)
        result.putLong("lastTimestamp", this.lastTimestamp)
        result.putString("name", this.name)
        result.putString("action", this.action)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenGroupedMembersSheet

      if (this.contactKey != other.contactKey) return false
      if (this.targetKey != other.targetKey) return false
      if (this.firstTimestamp != other.firstTimestamp) return false
      if (this.lastTimestamp != other.lastTimestamp) return false
      if (this.name != other.name) return false
      if (this.action != other.action) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = contactKey.hashCode()
      result = 31 * result + targetKey.hashCode()
      // A Long's hash XORs its high and low 32 bits, so a timestamp of 5 contributes 5 and a
      // timestamp of 2^32 contributes 1.
      result = 31 * result + firstTimestamp.hashCode()
      result = 31 * result + lastTimestamp.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + action.hashCode()
      return result
    }

    public override fun toString(): String =
        "OpenGroupedMembersSheet(contactKey=${this.contactKey}, targetKey=${this.targetKey}, firstTimestamp=${this.firstTimestamp}, lastTimestamp=${this.lastTimestamp}, name=${this.name}, action=${this.action})"
  }

  /**
   * The nullable parentFeedKey is written after viewSource. If the viewSource check throws, no
   * Bundle is returned at all, not one with some keys missing.
   */
  private class OpenMms(
    public val mmsUrl: String,
    public val contactKey: String,
    public val targetKey: String,
    public val viewSource: ViewMmsViewModel.MmsSource,
    public val parentFeedKey: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.openMms

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mmsUrl", this.mmsUrl)
        result.putString("contactKey", this.contactKey)
        result.putString("targetKey", this.targetKey)
        // Tests the declared MmsSource class, in the same order as the Mode test: Parcelable
        // first, then Serializable, and otherwise an UnsupportedOperationException from inside the
        // getter.
        if (Parcelable::class.java.isAssignableFrom(ViewMmsViewModel.MmsSource::class.java)) {
          result.putParcelable("viewSource", this.viewSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ViewMmsViewModel.MmsSource::class.java)) {
          result.putSerializable("viewSource", this.viewSource as Serializable)
        } else {
          throw UnsupportedOperationException(ViewMmsViewModel.MmsSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("parentFeedKey", this.parentFeedKey)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenMms

      if (this.mmsUrl != other.mmsUrl) return false
      if (this.contactKey != other.contactKey) return false
      if (this.targetKey != other.targetKey) return false
      // viewSource is compared with MmsSource's own equals, so equality here depends on how that
      // type defines it.
      if (this.viewSource != other.viewSource) return false
      if (this.parentFeedKey != other.parentFeedKey) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = mmsUrl.hashCode()
      result = 31 * result + contactKey.hashCode()
      result = 31 * result + targetKey.hashCode()
      result = 31 * result + viewSource.hashCode()
      result = 31 * result + (parentFeedKey?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "OpenMms(mmsUrl=${this.mmsUrl}, contactKey=${this.contactKey}, targetKey=${this.targetKey}, viewSource=${this.viewSource}, parentFeedKey=${this.parentFeedKey})"
  }

  /**
   * Carries one string with no normalisation, so "12" and "+12" are distinct directions with
   * distinct Bundles.
   */
  private class OpenPhoneNumberActions(
    public val phoneNumber: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.openPhoneNumberActions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenPhoneNumberActions

      if (this.phoneNumber != other.phoneNumber) return false

      return true
    }

    /**
     * With a single field, the hash is simply the phone number string's own hash, which stays
     * consistent with equals.
     */
    public override fun hashCode(): Int = phoneNumber.hashCode()

    public override fun toString(): String =
        "OpenPhoneNumberActions(phoneNumber=${this.phoneNumber})"
  }

  /**
   * Has no isPrivateChannel and no feed or search fields. membersCount defaults to -1, as in the
   * channel classes.
   */
  private class OpenProfile(
    public val channelDescription: String = "",
    public val channelName: String? = null,
    public val channelOwnerKey: String = "",
    public val membersCount: Int = -1,
    public val targetKey: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.openProfile

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channelDescription", this.channelDescription)
        result.putString("channelName", this.channelName)
        result.putString("channelOwnerKey", this.channelOwnerKey)
        result.putInt("membersCount", this.membersCount)
        result.putString("targetKey", this.targetKey)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenProfile

      if (this.channelDescription != other.channelDescription) return false
      if (this.channelName != other.channelName) return false
      if (this.channelOwnerKey != other.channelOwnerKey) return false
      if (this.membersCount != other.membersCount) return false
      if (this.targetKey != other.targetKey) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = channelDescription.hashCode()
      result = 31 * result + (channelName?.hashCode() ?: 0)
      result = 31 * result + channelOwnerKey.hashCode()
      result = 31 * result + membersCount.hashCode()
      result = 31 * result + targetKey.hashCode()
      return result
    }

    public override fun toString(): String =
        "OpenProfile(channelDescription=${this.channelDescription}, channelName=${this.channelName}, channelOwnerKey=${this.channelOwnerKey}, membersCount=${this.membersCount}, targetKey=${this.targetKey})"
  }

  /**
   * startThreadFromTop defaults to true, while the other two Booleans default to false.
   * channelName is a non-null String here.
   */
  private class OpenThread(
    public val navigateToFeedKey: String? = null,
    public val openKeyboard: Boolean = false,
    public val parentFeedKey: String = "",
    public val peekFeedKey: String? = null,
    public val startNewThread: Boolean = false,
    public val startThreadFromTop: Boolean = true,
    public val targetKey: String = "",
    public val channelName: String = "",
    public val trigger: String? = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.openThread

    /**
     * Stores three Booleans with putBoolean next to the string keys. The destination must read
     * each flag under its exact key and as a Boolean.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("navigateToFeedKey", this.navigateToFeedKey)
        result.putBoolean("openKeyboard", this.openKeyboard)
        result.putString("parentFeedKey", this.parentFeedKey)
        result.putString("peekFeedKey", this.peekFeedKey)
        result.putBoolean("startNewThread", this.startNewThread)
        result.putBoolean("startThreadFromTop", this.startThreadFromTop)
        result.putString("targetKey", this.targetKey)
        result.putString("channelName", this.channelName)
        result.putString("trigger", this.trigger)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenThread

      if (this.navigateToFeedKey != other.navigateToFeedKey) return false
      if (this.openKeyboard != other.openKeyboard) return false
      if (this.parentFeedKey != other.parentFeedKey) return false
      if (this.peekFeedKey != other.peekFeedKey) return false
      if (this.startNewThread != other.startNewThread) return false
      if (this.startThreadFromTop != other.startThreadFromTop) return false
      if (this.targetKey != other.targetKey) return false
      if (this.channelName != other.channelName) return false
      if (this.trigger != other.trigger) return false

      return true
    }

    /**
     * Unlike most classes here, the hash starts from a nullable field, so a null navigateToFeedKey
     * makes the starting value 0.
     */
    public override fun hashCode(): Int {
      var result = navigateToFeedKey?.hashCode() ?: 0
      result = 31 * result + openKeyboard.hashCode()
      result = 31 * result + parentFeedKey.hashCode()
      result = 31 * result + (peekFeedKey?.hashCode() ?: 0)
      result = 31 * result + startNewThread.hashCode()
      result = 31 * result + startThreadFromTop.hashCode()
      result = 31 * result + targetKey.hashCode()
      result = 31 * result + channelName.hashCode()
      result = 31 * result + (trigger?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "OpenThread(navigateToFeedKey=${this.navigateToFeedKey}, openKeyboard=${this.openKeyboard}, parentFeedKey=${this.parentFeedKey}, peekFeedKey=${this.peekFeedKey}, startNewThread=${this.startNewThread}, startThreadFromTop=${this.startThreadFromTop}, targetKey=${this.targetKey}, channelName=${this.channelName}, trigger=${this.trigger})"
  }

  /**
   * Has the same fields and keys as OpenChannelFeedItemActions. The separate class and action id
   * keep the two from comparing equal and send them to different destinations.
   */
  private class OpenThreadFeedItemActions(
    public val feedKey: String,
    public val positionInAdapter: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.openThreadFeedItemActions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedKey", this.feedKey)
        result.putInt("positionInAdapter", this.positionInAdapter)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenThreadFeedItemActions

      if (this.feedKey != other.feedKey) return false
      if (this.positionInAdapter != other.positionInAdapter) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = feedKey.hashCode()
      result = 31 * result + positionInAdapter.hashCode()
      return result
    }

    public override fun toString(): String =
        "OpenThreadFeedItemActions(feedKey=${this.feedKey}, positionInAdapter=${this.positionInAdapter})"
  }

  /**
   * Combines the thread, channel and conversation fields. Here channelName is nullable, and type
   * defaults to "conversation".
   */
  private class OpenThreadV3(
    public val navigateToFeedKey: String? = null,
    public val openKeyboard: Boolean = false,
    public val parentFeedKey: String = "",
    public val peekFeedKey: String? = null,
    public val startNewThread: Boolean = false,
    public val startThreadFromTop: Boolean = true,
    public val callId: String? = null,
    public val channelDescription: String = "",
    public val channelName: String? = null,
    public val channelOwnerKey: String = "",
    public val contactKey: String = "",
    public val feedKey: String? = null,
    public val isPrivateChannel: Boolean = false,
    public val membersCount: Int = -1,
    public val searchQuery: String? = null,
    public val targetKey: String = "",
    public val trigger: String? = "",
    public val type: String = "conversation",
  ) : NavDirections {
    public override val actionId: Int = R.id.openThreadV3

    /**
     * Writes eighteen keys, reusing the key names of OpenThread, OpenChannel and OpenConversation
     * for the fields they share. A destination reading those names gets the same kind of value as
     * in the narrower actions.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("navigateToFeedKey", this.navigateToFeedKey)
        result.putBoolean("openKeyboard", this.openKeyboard)
        result.putString("parentFeedKey", this.parentFeedKey)
        result.putString("peekFeedKey", this.peekFeedKey)
        result.putBoolean("startNewThread", this.startNewThread)
        result.putBoolean("startThreadFromTop", this.startThreadFromTop)
        result.putString("callId", this.callId)
        result.putString("channelDescription", this.channelDescription)
        result.putString("channelName", this.channelName)
        result.putString("channelOwnerKey", this.channelOwnerKey)
        result.putString("contactKey", this.contactKey)
        result.putString("feedKey", this.feedKey)
        result.putBoolean("isPrivateChannel", this.isPrivateChannel)
        result.putInt("membersCount", this.membersCount)
        result.putString("searchQuery", this.searchQuery)
        result.putString("targetKey", this.targetKey)
        result.putString("trigger", this.trigger)
        result.putString("type", this.type)
        return result
      }

    /**
     * Compares all eighteen fields. A change to any one of them, including type or callId, makes
     * the directions unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as OpenThreadV3

      if (this.navigateToFeedKey != other.navigateToFeedKey) return false
      if (this.openKeyboard != other.openKeyboard) return false
      if (this.parentFeedKey != other.parentFeedKey) return false
      if (this.peekFeedKey != other.peekFeedKey) return false
      if (this.startNewThread != other.startNewThread) return false
      if (this.startThreadFromTop != other.startThreadFromTop) return false
      if (this.callId != other.callId) return false
      if (this.channelDescription != other.channelDescription) return false
      if (this.channelName != other.channelName) return false
      if (this.channelOwnerKey != other.channelOwnerKey) return false
      if (this.contactKey != other.contactKey) return false
      if (this.feedKey != other.feedKey) return false
      if (this.isPrivateChannel != other.isPrivateChannel) return false
      if (this.membersCount != other.membersCount) return false
      if (this.searchQuery != other.searchQuery) return false
      if (this.targetKey != other.targetKey) return false
      if (this.trigger != other.trigger) return false
      if (this.type != other.type) return false

      return true
    }

    /**
     * Folds the fields in constructor order, using 0 for nulls and 1231 or 1237 for Booleans.
     * Adding a field to equals without adding it here would let unequal objects collide more
     * often, but the reverse would break the rule that equal objects hash alike.
     */
    public override fun hashCode(): Int {
      var result = navigateToFeedKey?.hashCode() ?: 0
      result = 31 * result + openKeyboard.hashCode()
      result = 31 * result + parentFeedKey.hashCode()
      result = 31 * result + (peekFeedKey?.hashCode() ?: 0)
      result = 31 * result + startNewThread.hashCode()
      result = 31 * result + startThreadFromTop.hashCode()
      result = 31 * result + (callId?.hashCode() ?: 0)
      result = 31 * result + channelDescription.hashCode()
      result = 31 * result + (channelName?.hashCode() ?: 0)
      result = 31 * result + channelOwnerKey.hashCode()
      result = 31 * result + contactKey.hashCode()
      result = 31 * result + (feedKey?.hashCode() ?: 0)
      result = 31 * result + isPrivateChannel.hashCode()
      result = 31 * result + membersCount.hashCode()
      result = 31 * result + (searchQuery?.hashCode() ?: 0)
      result = 31 * result + targetKey.hashCode()
      result = 31 * result + (trigger?.hashCode() ?: 0)
      result = 31 * result + type.hashCode()
      return result
    }

    /**
     * Lists all eighteen fields by name. A long searchQuery or channelDescription makes this
     * string long as well.
     */
    public override fun toString(): String =
        "OpenThreadV3(navigateToFeedKey=${this.navigateToFeedKey}, openKeyboard=${this.openKeyboard}, parentFeedKey=${this.parentFeedKey}, peekFeedKey=${this.peekFeedKey}, startNewThread=${this.startNewThread}, startThreadFromTop=${this.startThreadFromTop}, callId=${this.callId}, channelDescription=${this.channelDescription}, channelName=${this.channelName}, channelOwnerKey=${this.channelOwnerKey}, contactKey=${this.contactKey}, feedKey=${this.feedKey}, isPrivateChannel=${this.isPrivateChannel}, membersCount=${this.membersCount}, searchQuery=${this.searchQuery}, targetKey=${this.targetKey}, trigger=${this.trigger}, type=${this.type})"
  }
}
