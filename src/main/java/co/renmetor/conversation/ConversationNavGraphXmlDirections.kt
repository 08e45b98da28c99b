/*
 * Builds the navigation requests for the conversation screens: each private data class pairs a
 * fixed action id with a Bundle of named arguments, and the companion factories hand them out
 * typed only as NavDirections. A caller passes a factory result to the navigation controller,
 * which reads actionId to pick the destination and arguments to fill it. Each getter builds a
 * fresh Bundle from the class's properties, so the string keys here are the names the receiving
 * screen must read back. Actions that carry no arguments use ActionOnlyNavDirections.
 */
package co.renmetor.conversation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in, and none of them
 * creates an instance of this outer class.
 */
class ConversationNavGraphXmlDirections private constructor() {
  /**
   * Both properties are required with no defaults, so every call must supply the feed key and the
   * adapter position.
   */
  private data class OpenConversationFeedItemActions(
    public val feedKey: String,
    public val positionInAdapter: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.openConversationFeedItemActions

    /**
     * A new Bundle is built on each read, so a caller that changes the returned Bundle does not
     * alter this object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedKey", this.feedKey)
        result.putInt("positionInAdapter", this.positionInAdapter)
        return result
      }
  }

  /**
   * It has the same fields and keys as the conversation variant; only the action id differs, so
   * each one leads to its own destination.
   */
  private data class OpenChannelFeedItemActions(
    public val feedKey: String,
    public val positionInAdapter: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.openChannelFeedItemActions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedKey", this.feedKey)
        result.putInt("positionInAdapter", this.positionInAdapter)
        return result
      }
  }

  /**
   * As a data class, two requests with equal URL, keys and source compare equal.
   */
  private data class OpenMms(
    public val mmsUrl: String = "",
    public val contactKey: String = "",
    public val targetKey: String = "",
    public val viewSource: ViewMmsViewModel.MmsSource = ViewMmsViewModel.MmsSource.CONVERSATION
  ) : NavDirections {
    public override val actionId: Int = R.id.openMms

    /**
     * The casts below are checked only at run time by the reflection tests, so the warning that
     * the static type can never be cast is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mmsUrl", this.mmsUrl)
        result.putString("contactKey", this.contactKey)
        result.putString("targetKey", this.targetKey)
        // Parcelable is tested first, so a type that implemented both would be stored as a
        // Parcelable; if it implements neither, no viewSource entry is written.
        if (Parcelable::class.java.isAssignableFrom(ViewMmsViewModel.MmsSource::class.java)) {
          result.putParcelable("viewSource", this.viewSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ViewMmsViewModel.MmsSource::class.java))
            {
          // Java enums implement Serializable, so an enum type with no Parcelable support takes
          // this branch.
          result.putSerializable("viewSource", this.viewSource as Serializable)
        }
        return result
      }
  }

  private data class OpenProfile(
    public val channelDescription: String = "",
    public val channelName: String = "",
    public val channelOwnerKey: String = "",
    public val targetKey: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.openProfile

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channelDescription", this.channelDescription)
        result.putString("channelName", this.channelName)
        result.putString("channelOwnerKey", this.channelOwnerKey)
        result.putString("targetKey", this.targetKey)
        return result
      }
  }

  /**
   * The mode defaults to "edit" but callers may pass any string, and it is sent under the key
   * "mode".
   */
  private data class EditChannelDetails(
    public val mode: String = "edit",
    public val targetKey: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.editChannelDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mode", this.mode)
        result.putString("targetKey", this.targetKey)
        return result
      }
  }

  /**
   * It shares its fields with AddMembersToNew; the action id and the default mode ("existing"
   * here, "new" there) set the two apart.
   */
  private data class AddMembersToExisting(
    public val targetKey: String = "",
    public val shortKey: String = "",
    public val mode: String = "existing"
  ) : NavDirections {
    public override val actionId: Int = R.id.addMembersToExisting

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("targetKey", this.targetKey)
        result.putString("shortKey", this.shortKey)
        result.putString("mode", this.mode)
        return result
      }
  }

  private data class AddMembersToNew(
    public val targetKey: String = "",
    public val shortKey: String = "",
    public val mode: String = "new"
  ) : NavDirections {
    public override val actionId: Int = R.id.addMembersToNew

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("targetKey", this.targetKey)
        result.putString("shortKey", this.shortKey)
        result.putString("mode", this.mode)
        return result
      }
  }

  /**
   * The field list and keys match OpenChannel; only the action id differs.
   */
  private data class LaunchNewChannel(
    public val channelDescription: String = "",
    public val channelName: String = "",
    public val channelOwnerKey: String = "",
    public val isPrivateChannel: Boolean = false,
    public val membersCount: Int = -1,
    public val targetKey: String = "",
    public val feedKey: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.launchNewChannel

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channelDescription", this.channelDescription)
        result.putString("channelName", this.channelName)
        result.putString("channelOwnerKey", this.channelOwnerKey)
        result.putBoolean("isPrivateChannel", this.isPrivateChannel)
        result.putInt("membersCount", this.membersCount)
        result.putString("targetKey", this.targetKey)
        // A null feedKey is still stored, as an entry under "feedKey" whose value is null, not
        // left out.
        result.putString("feedKey", this.feedKey)
        return result
      }
  }

  /**
   * The default mode is "create", against "edit" for EditChannelDetails, which sends the same two
   * keys.
   */
  private data class CreateNewChannel(
    public val mode: String = "create",
    public val targetKey: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.createNewChannel

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mode", this.mode)
        result.putString("targetKey", this.targetKey)
        return result
      }
  }

  private data class OpenChannel(
    public val channelDescription: String = "",
    public val channelName: String = "",
    public val channelOwnerKey: String = "",
    public val isPrivateChannel: Boolean = false,
    public val membersCount: Int = -1,
    public val targetKey: String = "",
    public val feedKey: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.openChannel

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
        return result
      }
  }

  /**
   * Both strings are required; the reaction code is sent as given, with no check.
   */
  private data class OpenFeedItemReactions(
    public val feedKey: String,
    public val initialReactionCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.openFeedItemReactions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("feedKey", this.feedKey)
        result.putString("initialReactionCode", this.initialReactionCode)
        return result
      }
  }

  public companion object {
    /**
     * The concrete class stays private, so callers can only read actionId and arguments through
     * the NavDirections interface.
     */
    public fun openConversationFeedItemActions(feedKey: String, positionInAdapter: Int):
        NavDirections = OpenConversationFeedItemActions(feedKey, positionInAdapter)

    public fun openChannelFeedItemActions(feedKey: String, positionInAdapter: Int):
        NavDirections = OpenChannelFeedItemActions(feedKey, positionInAdapter)

    /**
     * No arguments travel with this action, so the destination receives an empty Bundle.
     */
    public fun openNotificationSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.openNotificationSettings)

    /**
     * Every parameter has a default, so openMms() with no arguments sends three empty strings and
     * the CONVERSATION source.
     */
    public fun openMms(
      mmsUrl: String = "",
      contactKey: String = "",
      targetKey: String = "",
      viewSource: ViewMmsViewModel.MmsSource = ViewMmsViewModel.MmsSource.CONVERSATION
    ): NavDirections = OpenMms(mmsUrl, contactKey, targetKey, viewSource)

    public fun openProfile(
      channelDescription: String = "",
      channelName: String = "",
      channelOwnerKey: String = "",
      targetKey: String = ""
    ): NavDirections = OpenProfile(channelDescription, channelName, channelOwnerKey, targetKey)

    /**
     * For example, editChannelDetails(targetKey = "k") yields a Bundle with mode "edit" and
     * targetKey "k".
     */
    public fun editChannelDetails(mode: String = "edit", targetKey: String = ""): NavDirections =
        EditChannelDetails(mode, targetKey)

    /**
     * It uses the argument-free wrapper like openNotificationSettings, so any channel context must
     * reach the destination some other way.
     */
    public fun openChannelMembers(): NavDirections =
        ActionOnlyNavDirections(R.id.openChannelMembers)

    public fun addMembersToExisting(
      targetKey: String = "",
      shortKey: String = "",
      mode: String = "existing"
    ): NavDirections = AddMembersToExisting(targetKey, shortKey, mode)

    /**
     * A caller may override mode here too, so the two member-adding actions differ only in
     * destination unless their defaults are kept.
     */
    public fun addMembersToNew(
      targetKey: String = "",
      shortKey: String = "",
      mode: String = "new"
    ): NavDirections = AddMembersToNew(targetKey, shortKey, mode)

    /**
     * The defaults match OpenChannel's, so the same named arguments build a Bundle with the same
     * keys and values under a different action id.
     */
    public fun launchNewChannel(
      channelDescription: String = "",
      channelName: String = "",
      channelOwnerKey: String = "",
      isPrivateChannel: Boolean = false,
      membersCount: Int = -1,
      targetKey: String = "",
      feedKey: String? = null
    ): NavDirections = LaunchNewChannel(channelDescription, channelName, channelOwnerKey,
        isPrivateChannel, membersCount, targetKey, feedKey)

    public fun createNewChannel(mode: String = "create", targetKey: String = ""): NavDirections =
        CreateNewChannel(mode, targetKey)

    public fun openChannel(
      channelDescription: String = "",
      channelName: String = "",
      channelOwnerKey: String = "",
      isPrivateChannel: Boolean = false,
      membersCount: Int = -1,
      targetKey: String = "",
      feedKey: String? = null
    ): NavDirections = OpenChannel(channelDescription, channelName, channelOwnerKey,
        isPrivateChannel, membersCount, targetKey, feedKey)

    /**
     * Like the feed-item action factories, this one has no defaults, so both keys are always given
     * by the caller.
     */
    public fun openFeedItemReactions(feedKey: String, initialReactionCode: String):
        NavDirections = OpenFeedItemReactions(feedKey, initialReactionCode)
  }
}
