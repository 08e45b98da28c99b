/*
 * Callback for input events: a deletion with its length, and text entry.
 */
package co.renmetor.conversation.messaging

interface InputConnectionListener {

    fun onDelete(beforeLength: Int)

    fun onText()
}
