package co.renmetor.activity

import android.content.Context
import android.content.Intent
import base.BaseActivity

/**
 * A contact's profile screen, opened by the router with the contact and target keys. Written from
 * its callers (the router's className and createIntent); the ProfileFragment it is meant to host is
 * declared by no file.
 */
class ProfileActivity : BaseActivity() {

    companion object {
        val className: String = ProfileActivity::class.java.simpleName

        fun createIntent(context: Context, contactKey: String, targetKey: String): Intent =
            Intent(context, ProfileActivity::class.java)
                .putExtra("contact_key", contactKey)
                .putExtra("target_key", targetKey)
    }
}
