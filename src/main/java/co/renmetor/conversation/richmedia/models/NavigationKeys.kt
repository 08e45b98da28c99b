/*
 * Channel and feed keys for navigation; parent feed key is optional.
 */
package co.renmetor.conversation.richmedia.models

data class NavigationKeys(
    val channelKey: String,
    val feedKey: String,
    val parentFeedKey: String?
)
