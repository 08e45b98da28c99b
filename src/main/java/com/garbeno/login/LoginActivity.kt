/*
 * Android login screen that forwards user actions to LoginViewModel and renders the login states
 * it emits. Taps on the provider buttons and the email/password form become view model calls,
 * while the forgot-password and other-provider links start their own activities. Two coroutines
 * collect loginStatus and hasInternet only while the activity is resumed, turning each status into
 * a progress dialog, navigation, an alert, field errors or a snackbar. The activity keeps the
 * current progress dialog and snackbar so a later state can dismiss them. A SAML access token in
 * the launch intent or a later intent starts SAML login; otherwise a fresh launch starts Google
 * one-tap sign-in.
 */
package com.garbeno.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import co.renmetor.core.ui.util.ProgressDialogUtil
import co.renmetor.core.ui.util.SnackbarUtil
import co.renmetor.core.ui.util.lockToPortraitForNonTablet
import co.renmetor.core.util.AppLog
import co.renmetor.core.util.ToastManager
import co.renmetor.core.util.canResolveActivity
import com.garbeno.login.databinding.ActivityLoginBinding
import com.garbeno.login.forgotpassword.ForgotPasswordActivity
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginActivity : AppCompatActivity(), View.OnClickListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var toastManager: ToastManager
    @Inject
    lateinit var loginNavigator: LoginNavigator
    @Inject
    lateinit var appLog: AppLog
    /**
     * This is the factory the viewModels delegate below uses to build LoginViewModel.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so it must not be read before AndroidInjection.inject has
     * set the factory in onCreate.
     */
    private val viewModel: LoginViewModel by viewModels { viewModelProviderFactory }
    /**
     * Handle of the progress dialog on screen, or null when none is showing; only
     * showProgressDialog sets it and hideProgressDialog clears it.
     */
    private var progressDialog: DialogInterface? = null
    /**
     * Last snackbar shown, kept so the next click or a new login attempt can dismiss it.
     */
    private var snackBar: Snackbar? = null

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything that
        // call triggers.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lockToPortraitForNonTablet(this)

        // Set up the login form.
        binding.googleLogin.setOnClickListener(this)
        binding.officeLogin.setOnClickListener(this)
        binding.otherProvider.setOnClickListener(this)
        binding.logIn.setOnClickListener(this)
        binding.forgotPassword.setOnClickListener(this)
        lifecycleScope.launch {
            // Collection starts each time the activity reaches RESUMED and is cancelled when it
            // leaves, so dialogs and navigation are only driven while it is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.loginStatus.collect {
                    if (it is LoginStatus.Idle) {
                        // Nothing to do while idle.
                    } else if (it is LoginStatus.InProgress) {
                        onLoginInProgress(it)
                    } else if (it is LoginStatus.Cancelled) {
                        hideProgressDialog()
                    } else if (it is LoginStatus.Success) {
                        onLoginSuccess()
                    } else if (it is LoginError) {
                        handleError(it)
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.hasInternet.collect { hasInternet ->
                    updateInternetBannerVisibility(hasInternet)
                }
            }
        }
        // Only on first creation: after recreation from saved state the token is not resubmitted
        // and one-tap is not relaunched.
        if (savedInstanceState == null) {
            val samlAccessToken = intent.getStringExtra(EXTRA_SAML_ACCESS_TOKEN)
            if (samlAccessToken != null) {
                viewModel.loginSaml(samlAccessToken)
            } else {
                viewModel.launchGoogleOneTapSignIn(this)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // super is not called, so the default back handling does not run; leaving the screen is
        // entirely up to the navigator.
        loginNavigator.onLoginExit(this)
    }

    /**
     * An intent without a token is ignored; setIntent is not called, so getIntent keeps returning
     * the original launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // If we creating logInActivity with SAMLAccessToken
        val samlAccessToken = intent.getStringExtra(EXTRA_SAML_ACCESS_TOKEN) ?: return
        viewModel.loginSaml(samlAccessToken)
    }

    override fun onResume() {
        super.onResume()
        binding.emailEditTextLayout.refreshDrawableState()
        binding.passwordEditTextLayout.refreshDrawableState()
    }

    override fun onClick(v: View) {
        // Dismiss any visible snackbar so they don't stack
        snackBar?.dismiss()
        // Views with any other id fall through the when and are ignored.
        when (v.id) {
            R.id.googleLogin -> {
                viewModel.loginGoogle(this)
            }
            R.id.officeLogin -> {
                viewModel.loginMicrosoft(this)
            }
            R.id.logIn -> {
                // Fields are passed raw; problems come back from the view model as a
                // LoginError.InputValidation that sets the layout errors.
                val email = binding.emailEditText.text.toString()
                val password = binding.passwordEditText.text.toString()
                viewModel.loginEmail(email, password)
            }
            R.id.forgotPassword -> startActivity(ForgotPasswordActivity.getStartIntent(this))
            R.id.otherProvider -> startActivity(LoginSamlActivity.getStartIntent(this))
        }
    }

    private fun onLoginInProgress(loginStatus: LoginStatus.InProgress) {
        // Clears the previous snackbar and field errors before the new attempt shows its dialog.
        reset()
        val title = getString(loginStatus.title)
        val message = getString(loginStatus.message)
        showProgressDialog(title, message)
    }

    private fun showProgressDialog(title: String, message: String) {
        // Dismissing first means a repeated InProgress state replaces the dialog instead of
        // leaving an unreferenced one on screen.
        hideProgressDialog()
        progressDialog = ProgressDialogUtil.makeProgressDialog(
            this,
            title,
            message
        )
    }

    private fun hideProgressDialog() {
        ProgressDialogUtil.dismissProgressDialog(progressDialog)
        progressDialog = null
    }

    private fun onLoginSuccess() {
        hideProgressDialog()
        loginNavigator.onLoginSuccess(this)
    }

    private fun handleError(loginError: LoginError) {
        // The flag lives on the error object, so when the same error is collected again, for
        // example after the activity returns to RESUMED, it is not shown a second time.
        if (loginError.hasBeenHandled) {
            return
        }
        // Mark error as handled, so we don't handle it second time
        loginError.hasBeenHandled = true

        hideProgressDialog()
        if (loginError is LoginError.Dialog) {
            showDialog(loginError.title, loginError.message)
        } else if (loginError is LoginError.InputValidation) {
            // A null resource id clears that field's error, so only the fields reported in this
            // error stay marked.
            binding.emailEditTextLayout.error = loginError.emailError?.let { getString(it) }
            binding.passwordEditTextLayout.error = loginError.passwordError?.let { getString(it) }
        } else if (loginError is LoginError.RequireThirdPartyAuthDialog) {
            // Shows a cancel button too; only the positive button, labelled with the error's
            // buttonText, runs launchThirdPartyAuth with this activity.
            showDialog(
                loginError.title,
                loginError.message,
                true,
                loginError.buttonText
            ) { _, _ -> loginError.launchThirdPartyAuth.invoke(this) }
        } else if (loginError is LoginError.Snackbar) {
            showSnackBar(loginError.message, loginError.textAction, loginError.actionIntent, loginError.sticky)
        }
    }

    private fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        showCancelButton: Boolean = false,
        @StringRes positiveButtonText: Int = android.R.string.ok,
        positiveButtonClickListener: DialogInterface.OnClickListener? = null
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(true)
        // With the default null listener the OK button only closes the dialog.
        builder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
        if (showCancelButton) {
            builder.setNegativeButton(android.R.string.cancel, null)
        }
        builder.show()
    }

    private fun showSnackBar(
        @StringRes message: Int,
        @StringRes textAction: Int?,
        action: Intent?,
        sticky: Boolean
    ) {
        val view = binding.loginLayout
        val mesage = getString(message)
        val snackbar = SnackbarUtil.create(
            view,
            mesage,
            ContextCompat.getColor(this, R.color.action_blue),
            textAction?.let { getString(it) },
            action?.let {
                View.OnClickListener {
                    if (action.canResolveActivity(this)) {
                        startActivity(action)
                    } else {
                        val text = getString(R.string.browser_app_not_found)
                        toastManager.toast(this, text)
                    }
                }
            },
            ContextCompat.getColor(this, android.R.color.white),
            if (sticky) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
        )
        snackbar.show()
        // Stored after show so onClick and reset can dismiss it before a new one appears.
        this.snackBar = snackbar
    }

    private fun reset() {
        snackBar?.dismiss()
        binding.emailEditTextLayout.error = null
        binding.passwordEditTextLayout.error = null
    }

    private fun updateInternetBannerVisibility(hasInternet: Boolean) {
        // The banner is visible only when hasInternet is false.
        binding.noInternetBanner.visibility = if (hasInternet) View.GONE else View.VISIBLE
    }

    companion object {
        private const val EXTRA_SAML_ACCESS_TOKEN = "LoginActivity.samlAccessToken"

        val TAG: String = LoginActivity::class.java.simpleName

        /**
         * Gets an intent for launching this activity.
         *
         * @param context activity context from which this method is called.
         * @param newTask should the login task activity be launched in a new task.
         */
        fun getStartIntent(context: Context, newTask: Boolean = false): Intent {
            // Same builder with no token; the new-task flag is set only when newTask is true.
            return getStartIntent(context, newTask, null)
        }

        /**
         * Gets an intent for launching this activity.
         *
         * @param context activity context from which this method is called.
         * @param samlAccessToken the access token for saml login completed in the browser.
         */
        fun getStartIntent(context: Context, samlAccessToken: String): Intent {
            // The token form always requests a new task, and the token is read on launch in
            // onCreate or later in onNewIntent.
            return getStartIntent(context, true, samlAccessToken)
        }

        private fun getStartIntent(
            context: Context,
            newTask: Boolean,
            samlAccessToken: String?
        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            if (newTask) {
                // Assigning flags replaces any flags on the intent; it is newly created here, so
                // none are lost.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            if (samlAccessToken != null) {
                intent.putExtra(EXTRA_SAML_ACCESS_TOKEN, samlAccessToken)
            }
            return intent
        }
    }
}
