package co.renmetor.activity

import android.content.Context
import android.content.Intent
import base.BaseActivity

/**
 * The group details screen that the router opens for a group contact. The tree holds no
 * GroupDetailsFragment or GroupDetailsViewModel for it to host, so it carries only the extras the
 * router gives it.
 */
class GroupDetailsActivity : BaseActivity() {

    companion object {
        val className: String = GroupDetailsActivity::class.java.simpleName

        fun createIntent(context: Context, contactKey: String, targetKey: String): Intent =
            Intent(context, GroupDetailsActivity::class.java)
                .putExtra("contact_key", contactKey)
                .putExtra("target_key", targetKey)
    }
}
