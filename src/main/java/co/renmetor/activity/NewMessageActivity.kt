package co.renmetor.activity

import android.content.Context
import android.content.Intent
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity

/**
 * The new message screen that the router opens (RouterImpl.routeToNewMessage). Written from its
 * callers: the tree holds no NewMessageSearchFragment or other screen for it to host, so it takes
 * no extras and shows nothing of its own.
 */
class NewMessageActivity : MAMAppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, NewMessageActivity::class.java)
    }
}
