/*
 * Event carrying one flag: whether the message field now has focus.
 */
package co.renmetor.events

class MessageFieldFocusChanged(
    val hasFocus: Boolean,
)
