/*
 * Picks the group to append into: more than one child throws, an empty frame returns itself, a
 * single ViewGroup child is returned, anything else gives null.
 */
package co.renmetor.conversation.richmedia.processors

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.children

internal fun FrameLayout.findChildViewGroup(): ViewGroup? = when {
    childCount > 1 -> error("The content area must not have more than one View as child")
    childCount == 0 -> this
    children.elementAt(0) is ViewGroup -> children.elementAt(0) as ViewGroup
    else -> null
}
