package co.renmetor.util

import android.widget.ImageView
import co.renmetor.R
import com.bumptech.glide.Glide

/** Loads a contact's picture into a list row. */
object AvatarUtil {
    /**
     * Shows the picture at [imageUrl] in [view], the default contact avatar while it loads and where
     * there is none. [circle] crops it round. [key] names whose picture it is (the request is the
     * view's, so a recycled row drops the previous contact's).
     */
    fun loadAvatar(view: ImageView, imageUrl: String?, @Suppress("UNUSED_PARAMETER") key: String, circle: Boolean) {
        if (imageUrl.isNullOrEmpty()) {
            Glide.with(view).clear(view)
            view.setImageResource(R.drawable.avatar_default_contact)
            return
        }
        val request = Glide.with(view).load(imageUrl).placeholder(R.drawable.avatar_default_contact)
            .error(R.drawable.avatar_default_contact)
        (if (circle) request.circleCrop() else request).into(view)
    }
}
