/*
 * Lists the kinds of content the share flow can hold.
 */
package co.renmetor.conversation.share.domain.model

internal enum class ShareContent {
    MEDIA,
    TEXT,
    LOADING
}
