/*
 * Classifies shared media; only VIDEO sets isVideo when building MediaDetails.
 */
package co.renmetor.conversation.share.domain.model

internal enum class ShareMediaType { IMAGE, VIDEO, OTHER}
