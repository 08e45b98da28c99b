@file:JvmName("ShareTextKt")

package co.renmetor.conversation.share.domain.model

/**
 * Convenience method to return [ShareText] containing an empty value
 * that is not a Uri
 */
internal fun emptyShareText() = ShareText("", false)
