/*
 * Shows a toolbar screen whose exit path and call-rating routing are driven by injected
 * collaborators. On create it applies the theme, inflates the layout and sets up the toolbar, then
 * starts a collector that turns call-rating events into a route to a conversation. Both the system
 * back press and the toolbar home button call viewModel.showWarningPrompt and then finish.
 * Configuration changes resize the toolbar, and permission results are handed to the injected
 * orchestrator.
 */
package co.renmetor.conversation.presentation.view

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import co.renmetor.calling.callrating.CallRatingNotifier
import co.renmetor.conversation.databinding.ActivityViewMmsV2Binding
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.theme.DialpadThemeProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class ViewMmsActivity : BaseActivity() {

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var orchestrator: PermissionsOrchestrator

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var callRatingNotifier: CallRatingNotifier

    @Inject
    lateinit var conversationRouter: ConversationRouter

    /**
     * Created lazily on first access with the injected factory, so that field must be set before
     * the view model is first used.
     */
    private val viewModel: ViewMmsViewModel by viewModels { viewModelProviderFactory }

    /**
     * Assigned in onMAMCreate; reading it earlier throws UninitializedPropertyAccessException,
     * which the catch in onConfigurationChanged would log.
     */
    private lateinit var binding: ActivityViewMmsV2Binding

    private fun setupShowCallRatingObserver() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and restarted from scratch on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                callRatingNotifier.events.collect { event ->
                    val data = event?.getContentIfNotHandled() ?: return@collect
                    // The call id is converted to a string for the router, and the activity itself
                    // is the launching context.
                    conversationRouter.routeToConversationWithTrigger(
                        this@ViewMmsActivity,
                        data.contactKey,
                        null,
                        null,
                        data.targetKey,
                        ConversationRouter.Trigger.SHOW_CALL_RATING,
                        data.callId.toString(),
                        true
                    )
                }
            }
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // The theme is applied before inflation so the inflated views pick up its styles.
        setTheme(dialpadThemeProvider.getThemeStyle())
        binding = ActivityViewMmsV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Launched in lifecycleScope, so the collector is cancelled when this activity is
        // destroyed.
        setupShowCallRatingObserver()
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Same sequence as the home button: the prompt call comes before finish.
                    viewModel.showWarningPrompt()
                    finish()
                }
            }
        )
    }

    // Stretch the toolbar to the current display width
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Width is in raw pixels; for example, a display 1080 pixels wide sets the toolbar
            // width to 1080.
            binding.toolbar.layoutParams.width = displayMetrics.widthPixels
            binding.toolbar.requestLayout()
        } catch (ex: Exception) {
            // Failures are logged under TAG and not rethrown, so a resize error leaves the old
            // toolbar width in place.
            appLog.logError(TAG, "onConfigurationChanged", ex)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.showWarningPrompt()
            finish()
            return true
        }
        // Only the home item returns true here; every other item falls through to the base class.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Called after super, with the same request code and arrays, so the orchestrator sees
        // every result this activity receives.
        orchestrator.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        private val TAG = ViewMmsActivity::class.java.simpleName
    }
}
