package co.renmetor.activity

import android.content.Context
import android.content.Intent
import base.BaseActivity

/**
 * The new message screen that the router opens (RouterImpl.routeToNewMessage). Written from its
 * callers: the tree holds no NewMessageSearchFragment or other screen for it to host, so it takes
 * no extras and shows nothing of its own.
 */
class NewMessageActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, NewMessageActivity::class.java)
    }
}
