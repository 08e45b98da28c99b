/*
 * Sets up the conversation screen's activity. On creation it applies the injected theme providers,
 * turns on edge-to-edge drawing, inflates its layout and sets the system bar colours. A companion
 * factory builds the Intent that starts it and carries the navigation route.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import base.BaseActivity
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.navigation.ConversationNavRoute
import com.garbeno.coreui.util.setSystemBarColors
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.theme.setupTheme
import javax.inject.Inject

class ConversationActivity : BaseActivity() {

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var themeProvider: ThemeProvider

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Runs after super.onMAMCreate and before setContentView, so the theme setup is done
        // before the layout is inflated.
        setupTheme(themeProvider, dialpadThemeProvider)
        enableEdgeToEdge()
        setContentView(R.layout.activity_conversation)
        setSystemBarColors()
    }

    companion object {
        fun createIntent(context: Context, route: ConversationNavRoute): Intent {
            val intent = Intent(context, ConversationActivity::class.java)
            // Stored under the key "route". ConversationFragment reads it back as a Parcelable
            // under the same key, so the two keys must stay equal.
            intent.putExtra("route", route)
            return intent
        }
    }
}
