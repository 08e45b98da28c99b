package co.renmetor.conversation.richmedia

import android.view.ViewGroup
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener

/**
 * Takes any view group and ensures all possible text views within it have a listener set to handle any URI triggered
 * traffic
 */
interface Linkifier {
    /**
     * Text views inside nested view groups of canvas are linkified too.
     */
    fun linkify(canvas: ViewGroup, clickListener: BaseConversationItemClickListener)
}
