/*
 * Creates navigation directions out of the thread screen. Each function forwards its arguments, in
 * order, to the matching ConversationNavGraphDirections action, so the defaults here are what
 * callers get when they omit an argument.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavDirections
import co.renmetor.conversation.ConversationNavGraphDirections
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel

/**
 * The private constructor keeps this class from being instantiated, so callers use the companion
 * functions.
 */
public class ThreadFragmentDirections private constructor() {
  public companion object {
    /**
     * trigger defaults to an empty string, not null, so a caller must pass null explicitly to send
     * none.
     */
    public fun toChannel(
      channelDescription: String = "",
      channelName: String? = null,
      channelOwnerKey: String = "",
      isPrivateChannel: Boolean = false,
      membersCount: Int = -1,
      targetKey: String = "",
      feedKey: String? = null,
      searchQuery: String? = null,
      trigger: String? = "",
    ): NavDirections = ConversationNavGraphDirections.openChannel(channelDescription, channelName,
        channelOwnerKey, isPrivateChannel, membersCount, targetKey, feedKey, searchQuery, trigger)

    public
        /**
         * This function has no defaults, so each argument must be supplied, including a nullable
         * parentFeedKey.
         */
        fun toMmsViewer(mmsUrl: String, contactKey: String, targetKey: String, viewSource: ViewMmsViewModel.MmsSource, parentFeedKey: String?): NavDirections
        = ConversationNavGraphDirections.openMms(mmsUrl, contactKey, targetKey, viewSource,
        parentFeedKey)

    /**
     * startThreadFromTop defaults to true and startNewThread defaults to false.
     */
    public fun toThread(
      navigateToFeedKey: String? = null,
      openKeyboard: Boolean = false,
      parentFeedKey: String = "",
      peekFeedKey: String? = null,
      startNewThread: Boolean = false,
      startThreadFromTop: Boolean = true,
      targetKey: String = "",
      channelName: String = "",
      trigger: String? = "",
    ): NavDirections = ConversationNavGraphDirections.openThread(navigateToFeedKey, openKeyboard,
        parentFeedKey, peekFeedKey, startNewThread, startThreadFromTop, targetKey, channelName,
        trigger)
  }
}
