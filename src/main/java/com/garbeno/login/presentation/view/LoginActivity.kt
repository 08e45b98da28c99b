/*
 * Hosts the login navigation graph and hands sign-in work to LoginViewModel. On creation it
 * injects dependencies, applies the theme, inflates the layout and sets the graph, passing the
 * launch intent extras as arguments. While resumed it asks the view model to try a Microsoft login
 * tied to Intune compliance. On a fresh start it logs in with a SAML access token from the intent
 * if one is present, and otherwise tries auto sign-in. Later intents that carry a token start a
 * SAML login again.
 */
package com.garbeno.login.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.garbeno.login.R
import com.garbeno.login.databinding.ActivityLoginBinding
import com.garbeno.login.presentation.viewmodel.LoginViewModel
import com.garbeno.theme.DialpadThemeProvider
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginActivity : MAMAppCompatActivity() {

    companion object {
        val TAG: String = LoginActivity::class.java.simpleName

        fun getClassName(): String = TAG

        /**
         * Extra key shared by createIntent and both intent readers below.
         */
        private const val KEY_SAML_ACCESS_TOKEN_EXTRA = "LoginActivity.samlAccessToken"

        fun createIntent(context: Context, samlAccessToken: String): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                // NEW_TASK lets callers holding a non-activity Context start this activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(KEY_SAML_ACCESS_TOKEN_EXTRA, samlAccessToken)
            }
        }
    }

    private lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Resolved on first access, which comes after AndroidInjection.inject has set the factory in
     * onMAMCreate.
     */
    private val viewModel: LoginViewModel by viewModels { viewModelProviderFactory }

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    /**
     * Lazy so that the fragment lookup runs only after setContentView has added fragmentContainer.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navHostFragment.navController
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Inject the fields
        AndroidInjection.inject(this)

        // Set the theme before calling super, so it is applied before the layout is inflated
        setTheme(dialpadThemeProvider.getThemeStyle())

        enableEdgeToEdge()

        super.onMAMCreate(savedInstanceState)

        // Inflate the layout
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set the parent flow graph
        val navGraph = navController.navInflater.inflate(R.navigation.login_nav_graph)
        navGraph.setStartDestination(R.id.start_destination)
        navController.setGraph(navGraph, intent.extras)

        lifecycleScope.launch {
            // The block restarts on each resume and is cancelled when the activity leaves RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.loginMicrosoftIfIntuneCompliant(this@LoginActivity)
            }
        }
        // Only on first creation, so a recreated activity does not sign in again.
        if (savedInstanceState == null) {
            val samlAccessToken = intent.getStringExtra(KEY_SAML_ACCESS_TOKEN_EXTRA)
            if (samlAccessToken != null) {
                viewModel.loginSaml(samlAccessToken)
            } else {
                viewModel.autoSignIn(this)
            }
        }
    }

    override fun onMAMNewIntent(intent: Intent) {
        super.onMAMNewIntent(intent)
        // Intents without the token are ignored.
        val samlAccessToken = intent.getStringExtra(KEY_SAML_ACCESS_TOKEN_EXTRA) ?: return
        viewModel.loginSaml(samlAccessToken)
    }
}
