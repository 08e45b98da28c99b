/*
 * Shows the screen where the user enters a company domain to start SAML single sign-on. On create
 * it injects its dependencies and applies the theme. If the launch intent is already the SAML
 * return link, it hands that link off and finishes without drawing anything; otherwise it sets up
 * Compose state for the domain, the error code, the theme and connectivity, and passes that state
 * to LoginSamlContent. The sign-on callback builds the SAML request URL and opens it in a browser.
 * The return link can arrive later through onMAMNewIntent while this screen is still running.
 */
package com.garbeno.login.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.browser.Browser
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.login.R
import com.garbeno.login.deeplink.SamlAuthDeeplinkHandler
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.clipboard.Clipboard
import com.garbeno.util.clipboard.shouldShowClipboardFeedback
import dialtone.theme.DialtoneTheme
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class LoginSamlActivity : MAMAppCompatActivity() {

    @Inject
    lateinit var clipboard: Clipboard

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var dialpadConnectivityManager: DialpadConnectivityManager

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    /**
     * This String is used here only as the base of the SAML request URL.
     */
    @Inject
    lateinit var apiUrl: String

    @Inject
    lateinit var samlAuthDeeplinkHandler: SamlAuthDeeplinkHandler

    /**
     * The SAML page ends by opening the app's link <scheme>://saml/<access token> (the manifest's
     * filter on this activity); the handler hands the token to LoginActivity, and this screen is done.
     */
    private fun handleSamlLink(intent: Intent): Boolean {
        // A false result leaves the screen in place, and onMAMCreate then goes on to draw the UI.
        if (!samlAuthDeeplinkHandler.canHandle(intent)) return false
        samlAuthDeeplinkHandler.handle(this, intent.data!!)
        // Finishing removes this screen once the token has been passed on.
        finish()
        return true
    }

    override fun onMAMNewIntent(intent: Intent) {
        super.onMAMNewIntent(intent)
        // The result is ignored, so an intent that is not the SAML link leaves the running screen
        // unchanged.
        handleSamlLink(intent)
    }

    // Opens the SAML login page; if no browser can handle it, offers to copy the URL instead.
    private fun openSamlOrShowDialog(domain: String, onClipboardFeedback: () -> Unit) {
        // The domain is URI-encoded so user input cannot break the query, e.g. "a b&c" becomes
        // "a%20b%26c".
        // The injected API URL ends with "/" (it is also Retrofit's base URL).
        val url = "${apiUrl.removeSuffix("/")}/auth/saml/request?source=android&domain=${Uri.encode(domain)}"
        // With apiUrl "X/" and domain "acme", the URL becomes
        // "X/auth/saml/request?source=android&domain=acme".
        browser.launch(this, url = url)
        // Browser.launch reports no result; when no activity can view the URL, the user is
        // offered a copy instead.
        if (Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(packageManager) == null) {
            // This check runs after the launch attempt and builds a separate ACTION_VIEW intent
            // only to test whether any activity resolves it.
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.open_saml_url_error)
                .setMessage(R.string.open_saml_url_copy_url_button)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.copyUrl) { _, _ ->
                    clipboard.copyText(text = url)
                    // The caller's feedback callback runs only when shouldShowClipboardFeedback()
                    // returns true; the copy itself always happens.
                    if (shouldShowClipboardFeedback()) {
                        onClipboardFeedback()
                    }
                }
                .show()
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onMAMCreate and before handleSamlLink, because both
        // the theme provider and the deeplink handler are lateinit fields.
        AndroidInjection.inject(this)
        // The theme is set before super.onMAMCreate so that it applies to the window being
        // created.
        setTheme(dialpadThemeProvider.getThemeStyle())
        enableEdgeToEdge()
        super.onMAMCreate(savedInstanceState)
        // Returning here means setContent never runs; the activity is already finishing.
        if (handleSamlLink(intent)) return
        setContent {
            // `remember` keeps the same flow across recompositions instead of requesting a new one
            // each time.
            val theme by remember { themeProvider.getSystemThemeFlow() }
                .collectAsState()
            val windowSizeClass = calculateWindowSizeClass(this@LoginSamlActivity)
            // rememberSaveable keeps the typed domain across configuration changes. errorCode uses
            // plain remember, so it resets to null when the activity is recreated.
            var domain by rememberSaveable { mutableStateOf("") }
            var errorCode by remember { mutableStateOf<String?>(null) }
            // Collection is lifecycle-aware, so it pauses while the screen is below STARTED.
            val hasConnectivity by remember { dialpadConnectivityManager.observeHasConnectivity() }
                .collectAsStateWithLifecycle()

            DialtoneTheme(theme) {
                dialpadThemeProvider.Themed {
                    // The screen content receives only state values and callbacks. Every state
                    // change is made through the lambdas below, which write to the remembered
                    // variables in this block.
                    LoginSamlContent(
                        this@LoginSamlActivity,
                        windowSizeClass,
                        domain,
                        errorCode,
                        hasConnectivity = hasConnectivity,
                        onDomainChange = {
                            domain = it
                        },
                        onSso = { onClipboardFeedback ->
                            openSamlOrShowDialog(domain, onClipboardFeedback)
                        },
                        onErrorReturn = {
                            errorCode = it
                        },
                        onErrorCleared = {
                            errorCode = null
                        },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This creates a plain explicit intent with no extras; any saved domain comes only from
         * rememberSaveable.
         */
        fun createIntent(context: Context): Intent = Intent(context, LoginSamlActivity::class.java)
    }
}
