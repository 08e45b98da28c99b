/*
 * Finds the ConversationHostFragment two fragment levels up, returning null if either parent is
 * missing or of another type.
 */
package co.renmetor.conversation.util

import androidx.fragment.app.Fragment
import co.renmetor.conversation.presentation.view.ConversationHostFragment

internal fun Fragment.findConversationHostFragment() = parentFragment?.parentFragment as? ConversationHostFragment
