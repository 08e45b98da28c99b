/*
 * Link preview attachment; its key joins the class simple name and the link.
 */
package com.garbeno.composer

data class MessageLinkPreview(
    val avatarUrl: String,
    val content: String,
    val displayName: String,
    val link: String,
) : Attachment() {
    override val key: String get() = MessageLinkPreview::class.java.simpleName + link
}
