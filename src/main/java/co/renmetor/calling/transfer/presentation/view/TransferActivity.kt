/*
 * Shows a call transfer as two call-detail panes, one for the party being transferred and one for
 * the transfer target, above a navigation host that runs the transfer steps. On create it applies
 * the theme, inflates the layout and pads it for the system bars. It then places both panes and
 * sets up the navigation graph, with the start screen chosen by the transfer type. While the
 * activity is resumed, it copies the view model's banner and status messages into the views. For a
 * warm transfer it also waits for the view model's call uuid and selects that call in the target
 * pane.
 */
package co.renmetor.calling.transfer.presentation.view

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import co.renmetor.calling.R
import co.renmetor.calling.components.contactOnCall.ContactWithCallDetailsFragment
import co.renmetor.calling.contacts.presentation.view.ContactViewContentType
import co.renmetor.calling.databinding.ActivityTransferBinding
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.viewModel.TransferActivityViewModel
import com.garbeno.coreui.util.setOrientationForDevice
import com.garbeno.coreui.util.systemBarInsets
import com.garbeno.theme.DialpadThemeProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class TransferActivity : BaseActivity() {
    private val args: TransferActivityArgs by navArgs()

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * This is lazy, so the lookup runs only on first use, after setContentView has inflated
     * third_fragment. Reading it earlier would make the cast throw on the missing fragment.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.third_fragment) as NavHostFragment).navController
    }
    /**
     * The injected factory is read only when the view model is first accessed, so the field must
     * be set before then.
     */
    private val viewModel: TransferActivityViewModel by viewModels { viewModelProviderFactory }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setOrientationForDevice()
        // The theme is set before the layout is inflated so the new views take its style.
        setTheme(dialpadThemeProvider.getThemeStyle())
        enableEdgeToEdge()
        val binding = ActivityTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBarInsets = insets.systemBarInsets()
            // Edge-to-edge drawing puts the content under the status and navigation bars, so the
            // root is padded by the bar insets on every side.
            binding.root.setPadding(
                systemBarInsets.left,
                systemBarInsets.top,
                systemBarInsets.right,
                systemBarInsets.bottom,
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Call detail fragments for both parties
        val transferInfo = args.transferInfo
        val firstPartyCallUuid = transferInfo.callUuid
        val firstPartyFragment = ContactWithCallDetailsFragment.newInstance(
            contactKey = transferInfo.transferee.id,
            dialNumber = transferInfo.transferee.phoneNumber,
            callUuid = firstPartyCallUuid,
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.first_fragment, firstPartyFragment)
            .commit()
        // If the target has no dial number, its pane shows company content; otherwise it shows the
        // phone number.
        val contactViewContentType =
            if (transferInfo.transferTo.dialNumber == null) ContactViewContentType.COMPANY else ContactViewContentType.PHONE_NUMBER
        val secondPartyFragment = ContactWithCallDetailsFragment.newInstance(
            transferInfo.transferTo.contactKey,
            contactViewContentType,
            dialNumber = transferInfo.transferTo.dialNumber,
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.second_fragment, secondPartyFragment)
            .commit()
        // Passes the activity's extras so the graph's start destination receives the same
        // arguments.
        // A park has its group already: it starts at the transferring screen, not the transfer-type one.
        navController.setGraph(navController.navInflater.inflate(R.navigation.nav_transfer).apply {
            // Every other transfer type keeps the graph's own start destination.
            if (args.transferType == TransferType.PARK) setStartDestination(R.id.transferringFragment)
        }, intent.extras)
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity drops below RESUMED and restart when
            // it resumes. A null message is skipped, so the last text stays on screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.primaryMessage.collect { primaryMessage ->
                        primaryMessage?.let {
                            binding.banner.setBannerText(primaryMessage)
                        }
                    }
                }
                launch {
                    viewModel.secondaryMessage.collect { secondaryMessage ->
                        secondaryMessage?.let {
                            binding.statusText.text = secondaryMessage
                        }
                    }
                }
            }
        }
        // The view model builds both messages from the transfer type, and they reach the views
        // through the collectors above.
        viewModel.updateMessages(args.transferType)
        if (args.transferType == TransferType.WARM) {
            lifecycleScope.launch {
                // This suspends until uuid emits a non-null, non-blank value and takes only that
                // first value. For emissions null, "", "abc", it selects "abc".
                val selectedCallUUID = viewModel.uuid.filterNotNull()
                    .filter { it.isNotBlank() }.first()
                secondPartyFragment.selectCall(selectedCallUUID)
            }
        }
        // Registered disabled; does nothing
        onBackPressedDispatcher.addCallback(this, false) {
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These flags are added once the window exists so the transfer screen can show over the
        // lock screen and ignore cheek touches during a call.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES,
        )
    }
}
