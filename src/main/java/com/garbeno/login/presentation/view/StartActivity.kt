/*
 * Shows the app's start screen with Compose and connects its two callbacks to app actions. The
 * screen is wrapped in a DialtoneTheme driven by the provider's system theme flow and sized from
 * rememberWindowSize. One callback emails logs only in non-release builds, and the other routes to
 * the login activity. The four lateinit collaborators must be assigned before onMAMCreate runs,
 * since it reads dialpadThemeProvider at once and the callbacks read the others later.
 * fromMeetings is read from the launching intent and refreshed on each new intent, and the login
 * callback reads it only when invoked.
 */
package com.garbeno.login.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.lifecycleScope
import com.garbeno.core.domain.usecase.EmailLogsUseCase
import com.garbeno.core.util.isRelease
import com.garbeno.router.login.LoginRouter
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.microsoft.intune.mam.client.app.MAMComponentActivity
import dialtone.theme.DialtoneTheme
import kotlinx.coroutines.launch

class StartActivity : MAMComponentActivity() {

    lateinit var loginRouter: LoginRouter

    lateinit var emailLogsUseCase: EmailLogsUseCase

    lateinit var themeProvider: ThemeProvider

    lateinit var dialpadThemeProvider: DialpadThemeProvider

    /**
     * False until an intent is read, and false whenever the "meetings" extra is absent.
     */
    private var fromMeetings = false

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Applied before setContent so the window uses this style from the first frame; an
        // unassigned dialpadThemeProvider throws here.
        setTheme(dialpadThemeProvider.getThemeStyle())
        enableEdgeToEdge()

        // Comparing with true turns null extras or a missing key into false rather than an error.
        fromMeetings = intent.extras?.getBoolean("meetings") == true

        setContent {
            // Remembered so the flow is fetched once and kept across recompositions instead of
            // being requested again on every pass.
            val systemThemeFlow = remember { themeProvider.getSystemThemeFlow() }
            val systemTheme by systemThemeFlow.collectAsState()
            val windowSize = rememberWindowSize(this)
            DialtoneTheme(systemTheme) {
                StartScreen(
                    modifier = Modifier
                        .windowInsetsPadding(WindowInsets.safeDrawing)
                        .semantics { isTraversalGroup = true }
                        .testTag("startScreen"),
                    onSendLogs = remember(this) {
                       {
                            // In release builds this callback does nothing.
                            if (!isRelease) {
                                // Tied to the activity's lifecycle, so a send still running when
                                // the activity is destroyed is cancelled.
                                lifecycleScope.launch {
                                    emailLogsUseCase.sendEmailLogs()
                                }
                            }
                        }
                    },
                    onLogin = remember(this) {
                        {
                            // Reads the field at click time, so a value changed by onMAMNewIntent
                            // after composition is still the one passed on.
                            loginRouter.routeToLoginActivity(this, fromMeetings = fromMeetings)
                        }
                    },
                    width = windowSize.width,
                    height = windowSize.height,
                )
            }
        }
    }

    override fun onMAMNewIntent(intent: Intent) {
        super.onMAMNewIntent(intent)
        // Same rule as in onMAMCreate, so the next login click uses the extra from this newer
        // intent.
        fromMeetings = intent.extras?.getBoolean("meetings") == true
    }

    companion object {

        /**
         * Writes the same "meetings" key that onMAMCreate and onMAMNewIntent read back.
         */
        fun createIntent(context: Context, fromMeetings: Boolean): Intent {
            return Intent(context, StartActivity::class.java).putExtra("meetings", fromMeetings)
        }
    }
}
