/*
 * Shows a password-reset screen that applies the app theme, then renders a Compose screen driven
 * by the status flow of ForgotPasswordViewModel. The single button either submits the typed email
 * to the view model or, once the status is Success, leaves the screen as a back press would. An
 * Error status supplies a string resource id that is shown as a snackbar until it is dismissed.
 * createIntent builds the intent that launches the screen.
 */
package com.garbeno.login.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.common.ViewUtil
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import dagger.android.AndroidInjection
import dialtone.theme.DialtoneTheme
import javax.inject.Inject

class ForgotPasswordActivity : MAMAppCompatActivity() {

  @Inject lateinit var viewModelProviderFactory: ViewModelProvider.Factory
  @Inject lateinit var themeProvider: ThemeProvider
  @Inject lateinit var dialpadThemeProvider: DialpadThemeProvider

  /**
   * The view model is created lazily, so the factory is only read on first access, which has to
   * come after injection in onMAMCreate.
   */
  private val viewModel: ForgotPasswordViewModel by viewModels {
    viewModelProviderFactory
  }

  @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
  override fun onMAMCreate(savedInstanceState: Bundle?) {
    // Dependency injection of the fields above
    AndroidInjection.inject(this)
    // The theme and edge-to-edge mode are set before super.onMAMCreate so they are in place before
    // the window and content are set up.
    setTheme(dialpadThemeProvider.getThemeStyle())
    enableEdgeToEdge()
    super.onMAMCreate(savedInstanceState)

    setContent {
      val themeVariant by remember {
        themeProvider.getSystemThemeFlow()
      }.collectAsState()
      val windowSizeClass = calculateWindowSizeClass(activity = this)
      dialpadThemeProvider.Themed {
        DialtoneTheme(variant = themeVariant) {
          val status by remember { viewModel.status }.collectAsStateWithLifecycle()
          val isInProgress = remember(status) { status is ForgotPasswordViewModel.Status.InProgress }
          val isSuccess = remember(status) { status is ForgotPasswordViewModel.Status.Success }
          val connected by remember { viewModel.connected }.collectAsStateWithLifecycle()

          // rememberSaveable keeps the typed email when the activity is recreated, for example on
          // rotation.
          var email by rememberSaveable { mutableStateOf("") }
          // Keyed on status, so a dismissed snackbar stays hidden until a new status object
          // arrives. Any status other than Error yields null, which leaves the snackbar message
          // empty.
          var errorCode by remember(status) {
            mutableStateOf((status as? ForgotPasswordViewModel.Status.Error)?.message)
          }

          ForgotPasswordScreen(
            email = email,
            windowHeightSizeClass = windowSizeClass.heightSizeClass,
            isSuccess = isSuccess,
            isLoading = isInProgress,
            onButtonClick = {
              ViewUtil.hideKeyboard(this@ForgotPasswordActivity)
              if (isSuccess) {
                // After success the button acts as back, so it never resubmits.
                onBackPressedDispatcher.onBackPressed()
              } else {
                viewModel.forgotPassword(email)
              }
            },
            onEmailChange = { newEmail -> email = newEmail },
            onSnackbarDismissed = { errorCode = null },
            snackbarMessage = errorCode?.let { getString(it) } ?: ""
          )
        }
      }
    }
  }

  companion object {
    /**
     * The intent carries no extras, so the screen always starts with an empty email field.
     */
    fun createIntent(context: Context): Intent {
      return Intent(context, ForgotPasswordActivity::class.java)
    }
  }
}
