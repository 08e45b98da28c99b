/*
 * Callback through which a swipe reports the adapter position of the swiped item.
 */
package co.renmetor.conversation.util

internal interface SwipeControllerActions {
    fun onSwiped(position: Int)
}
