package imageoptions

import com.bumptech.glide.request.RequestOptions
import com.garbeno.coreui.R

/** Glide's options for a contact's avatar in a list row: cropped to a circle, the placeholder avatar while it loads or where it fails. */
object AvatarImageOptions {
    fun create(): RequestOptions = RequestOptions.circleCropTransform()
        .placeholder(R.drawable.avatar_placeholder)
        .error(R.drawable.avatar_placeholder)
}
