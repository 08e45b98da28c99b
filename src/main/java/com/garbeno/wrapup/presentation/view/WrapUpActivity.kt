package com.garbeno.wrapup.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garbeno.core.data.store.model.CallingContact
import com.garbeno.logging.AppLog
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.util.toast.ToastManager
import com.garbeno.wrapup.R
import com.garbeno.wrapup.databinding.WrapupActivityBinding
import com.garbeno.wrapup.domain.model.Contact
import com.garbeno.wrapup.domain.model.WrapUpInfo
import com.garbeno.wrapup.presentation.viewmodel.WrapUpViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import base.BaseActivity

internal class WrapUpActivity : BaseActivity() {

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var viewModelFactory: WrapUpViewModel.Factory

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var toastManager: ToastManager

    private val viewModel: WrapUpViewModel by viewModels { viewModelFactory }

    /**
     * Sets the theme before inflating the layout so the inflated views pick up the provider's
     * style, then loads the intent data and starts watching for a completed submit.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setTheme(dialpadThemeProvider.getThemeStyle())

        val binding = WrapupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadWrapUpInfo(intent)
        val rootView = binding.root
        observeWrapUpCompleted(rootView)

        // The empty callback consumes every back press, so the screen can't be dismissed with back
        // and closes only through finish() after a completed submit.
        onBackPressedDispatcher.addCallback(this) {
            // Disabled back press
        }
    }

    /**
     * Reads the extras written by createIntent; the keys "wrapUpInfo" and "contact" must stay in
     * sync with that method.
     */
    private fun loadWrapUpInfo(intent: Intent?) {
        // With no intent or no extras, the view model is never initialized and only a warning is
        // logged.
        val extras = intent?.extras ?: run {
            appLog.logWarning(TAG, "No Intent or Intent extras found.")
            return
        }

        // From API 33 (TIRAMISU), the typed getParcelable overload is used; older versions use the
        // deprecated untyped call with a safe cast, so a value of the wrong type becomes null
        // instead of throwing.
        val parcelableWrapUpInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable("wrapUpInfo", ParcelableWrapUpInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable("wrapUpInfo") as? ParcelableWrapUpInfo
        }

        // The contact is optional and passed as null when absent, but a missing or unconvertible
        // wrap-up info skips initialize and logs a warning.
        parcelableWrapUpInfo?.toWrapUpInfo()?.let { wrapUpInfo ->
            val contact = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable("contact", ParcelableContact::class.java)?.toContact()
            } else {
                @Suppress("DEPRECATION")
                (extras.getParcelable("contact") as? ParcelableContact)?.toContact()
            }
            viewModel.initialize(wrapUpInfo, contact)
        } ?: appLog.logWarning(TAG, "No wrap-up info provided in Intent extras.")
    }

    private fun observeWrapUpCompleted(view: View) {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // first { it } suspends past every false emission and resumes on the first true
                // one.
                val hasWrapUpCompleted = viewModel.submitEvents.first { it }
                if (hasWrapUpCompleted) {
                    // The toast is attached to the root view and shown just before finish(), so it
                    // is shown as the screen closes.
                    toastManager.showViewToast(
                        view,
                        getString(R.string.wrap_up_completed),
                        true
                    )
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * simpleName is non-null here because WrapUpActivity is a named class, so the !! cannot
         * throw.
         */
        private val TAG: String = WrapUpActivity::class.simpleName!!

        fun createIntent(context: Context, wrapUpInfo: WrapUpInfo, callingContact: CallingContact?): Intent {
            return Intent(context, WrapUpActivity::class.java)
                .apply { 
                    putExtra("wrapUpInfo", wrapUpInfo.toParcelableWrapUpInfo())
                    // The contact extra is added only for a non-null callingContact, which
                    // loadWrapUpInfo reads back as a null contact.
                    if (callingContact != null) {
                        putExtra(
                            "contact",
                            Contact(
                                email = callingContact.primaryEmail,
                                name = callingContact.displayName,
                                phoneNumber = callingContact.displayPrimaryPhone
                            ).toParcelableContact()
                        )
                    }
                }
        }
    }
}
