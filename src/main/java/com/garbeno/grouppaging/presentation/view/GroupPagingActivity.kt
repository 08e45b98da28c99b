/*
 * Hosts a Compose screen that lists paging groups from the view model and passes a tapped group to
 * selectGroup. On create it applies the dialpad theme and sets the Compose content, which follows
 * the system theme variant. It then asks for microphone permission if that is not yet granted, and
 * collects the view model's toast messages while the activity is at least started. A denied
 * permission shows a toast and closes the screen. Callers open the screen with the intent from
 * createIntent.
 */
package com.garbeno.grouppaging.presentation.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garbeno.coreui.util.setSystemBarColors
import com.garbeno.grouppaging.R
import com.garbeno.grouppaging.presentation.viewmodel.GroupPagingViewModel
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.toast.ToastManager
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import dialtone.theme.DialtoneTheme
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GroupPagingActivity : MAMAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: GroupPagingViewModel.Factory

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var toastManager: ToastManager

    /**
     * The delegate reads the factory only on first access of viewModel, so that access must come
     * after viewModelFactory has been injected.
     */
    private val viewModel: GroupPagingViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)

        // Theme needs to be set before the views are inflated
        setTheme(dialpadThemeProvider.getThemeStyle())

        val composeView = ComposeView(this).apply {
            setContent {
                // remember keeps one flow instance across recompositions, so collection is not
                // restarted on every recomposition.
                val themeVariant by remember { themeProvider.getSystemThemeFlow() }
                    .collectAsState()
                // Collection of groups pauses whenever the lifecycle drops below STARTED.
                val groups by remember { viewModel.groups }
                    .collectAsStateWithLifecycle()
                DialtoneTheme(themeVariant) {
                    GroupPagingActivityContent(
                        activity = this@GroupPagingActivity,
                        groups = groups,
                        onGroupSelected = viewModel::selectGroup,
                    )
                }
            }
        }

        setContentView(composeView)
        setSystemBarColors()

        // Request the permission for recording audio
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer arrives in onPermissionResult. When permission is already granted, no
            // request is made and no callback runs.
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }

        lifecycleScope.launch {
            // The block is cancelled on stop and relaunched on each start, so toasts are only
            // shown while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Listen for any toast messages and display them.
                    viewModel.toasts.collect { showToast(it) }
                }
            }
        }
    }

    fun showToast(message: String) {
        // Falls back to the decor's root view if the content container is not found.
        val viewToUseForSnackbar = window.decorView.findViewById<View>(android.R.id.content)
            ?: window.decorView.rootView
        toastManager.showViewToast(viewToUseForSnackbar, message)
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // A granted result needs no action; only a denial ends the screen.
        if (!isGranted) {
            // The user denied recording permission. Closing Group Paging.
            toastManager.showActivityToast(
                activity = this,
                text = this.getString(R.string.record_audio_permission_denied)
            )
            finish()
        }
    }

    companion object {
        /**
         * Creates the intent needed to start group paging.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, GroupPagingActivity::class.java)
    }
}
