package base

import android.os.Bundle
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import dagger.android.AndroidInjection

/**
 * Base of the app's screens (NavigationActivity, AnnouncementActivity, ConversationActivity, the call
 * screens, ...). Dagger-android injects each screen before its onMAMCreate body runs.
 */
abstract class BaseActivity : MAMAppCompatActivity() {

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onMAMCreate(savedInstanceState)
    }
}
