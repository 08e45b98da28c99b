package co.renmetor.activity

import android.content.Context
import android.content.Intent
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity

/**
 * The group details screen that the router opens for a group contact. Written from its callers
 * (RouterImpl.routeToContactProfile and GroupDetailsActivityModule): the tree holds no
 * GroupDetailsFragment or GroupDetailsViewModel for it to host, so it carries only the extras the
 * router gives it.
 */
class GroupDetailsActivity : MAMAppCompatActivity() {

    companion object {
        val className: String = GroupDetailsActivity::class.java.simpleName

        const val EXTRA_CONTACT_KEY = "contactKey"
        const val EXTRA_TARGET_KEY = "targetKey"

        fun createIntent(context: Context, contactKey: String, targetKey: String): Intent =
            Intent(context, GroupDetailsActivity::class.java)
                .putExtra(EXTRA_CONTACT_KEY, contactKey)
                .putExtra(EXTRA_TARGET_KEY, targetKey)
    }
}
