/*
 * Closed set of local avatar kinds: call and video singletons.
 */
package com.garbeno.searchui.shared

sealed class AvatarLocalResource {
    object CallAvatar : AvatarLocalResource()
    object VideoAvatar : AvatarLocalResource()
}
