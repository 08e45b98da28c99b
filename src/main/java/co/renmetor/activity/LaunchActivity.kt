package co.renmetor.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import co.renmetor.util.LoginUtil
import com.garbeno.login.presentation.view.StartActivity

/**
 * The launcher. A logged-out user goes to StartActivity; a logged-in one to the home screen
 * (NavigationActivity), which gets this intent's extras (a conversation to open, for example).
 * loginUtil is set by the DI root before onCreate runs.
 */
class LaunchActivity : ComponentActivity() {

    lateinit var loginUtil: LoginUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = if (loginUtil.isLoggedIn()) {
            Intent().setClassName(this, HOME_ACTIVITY).putExtras(intent)
        } else {
            StartActivity.createIntent(this, fromMeetings = false)
        }
        startActivity(next)
        finish()
    }

    companion object {
        val className: String = LaunchActivity::class.java.simpleName

        private const val HOME_ACTIVITY = "co.renmetor.activity.navigation.NavigationActivity"

        fun createIntent(context: Context): Intent = Intent(context, LaunchActivity::class.java)

        /** After logout: a new task, so that nothing of the logged-in session stays on the back stack. */
        fun getStartIntentForLogout(context: Context): Intent =
            createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        fun createConversationIntent(context: Context, contactKey: String, targetKey: String): Intent =
            createIntent(context)
                .putExtra("contact_key", contactKey)
                .putExtra("target_key", targetKey)
    }
}
