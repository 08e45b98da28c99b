/*
 * Names the two toolbar actions: capturing and opening the media gallery.
 */
package co.renmetor.conversation.presentation.view

enum class ToolbarAction {
    CAPTURE,
    MEDIA_GALLERY,
}
