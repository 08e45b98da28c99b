/*
 * An alert dialog titled with the number offers two choices. The first places a VoIP call through
 * PhoneActivityRouter and the second places a carrier call. The companion's factories put the
 * number, caller ID, target key and search variant into arguments, which survive recreation.
 * contactKey is only a field set right after construction. onAttach injects before the dialog is
 * built, and onCreateDialog reads the arguments back and wires the choice.
 */
package co.renmetor.fragment.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import co.renmetor.R
import co.renmetor.db.entity.Contact
import co.renmetor.interfaces.BaseTarget
import co.renmetor.interfaces.SearchTarget
import co.renmetor.rtc.PhoneActivityRouter
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.util.toast.ToastManager
import dagger.android.support.AndroidSupportInjection
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.EventBus

/**
 * Asks how to call a number: over VoIP with the app, or through the device's phone app. Opened by
 * the dialer, the router and search when the user chose to be asked each time.
 */
class OutboundOptionsDialogFragment : AppCompatDialogFragment() {

    @Inject lateinit var callingPermissionsManager: CallingPermissionsManager

    @Inject lateinit var clock: Clock

    @Inject lateinit var sharedDependency: EventBus

    @Inject lateinit var phoneActivityRouter: PhoneActivityRouter

    @Inject lateinit var settingsProvider: SettingsProvider

    @Inject lateinit var toastManager: ToastManager

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The contact the number belongs to; kept in memory only, like the analytics it came with. */
    private var contactKey: String? = null

    companion object {
        private const val ARG_NUMBER = "numberToCall"
        private const val ARG_CALLER_ID = "callerIdNumber"
        private const val ARG_TARGET_KEY = "targetKey"
        private const val ARG_SEARCH_VARIANT = "searchVariant"

        /**
         * An explicit targetKey wins over the target's own; contactKey is set only when the target
         * is a SearchTarget.
         */
        fun newInstance(
            numberToCall: String,
            callerIdNumber: String?,
            targetKey: String?,
            target: BaseTarget?,
            analytics: DefaultAppAnalytics,
            searchVariant: String,
        ): OutboundOptionsDialogFragment =
            create(numberToCall, callerIdNumber, targetKey ?: target?.targetKey, searchVariant)
                .also { it.contactKey = (target as? SearchTarget)?.key }

        /**
         * Same rule for a Contact: the explicit targetKey wins, else the contact's, and contactKey
         * is the contact's key.
         */
        fun newInstance(
            numberToCall: String,
            callerIdNumber: String?,
            targetKey: String?,
            contact: Contact?,
            analytics: DefaultAppAnalytics,
            searchVariant: String,
        ): OutboundOptionsDialogFragment =
            create(numberToCall, callerIdNumber, targetKey ?: contact?.targetKey, searchVariant)
                .also { it.contactKey = contact?.key }

        /**
         * Both factories end here, so the four argument keys are written in one place.
         */
        private fun create(
            numberToCall: String,
            callerIdNumber: String?,
            targetKey: String?,
            searchVariant: String,
        ) = OutboundOptionsDialogFragment().apply {
            // Null caller ID and target key are stored as null and read back as null.
            arguments = bundleOf(
                ARG_NUMBER to numberToCall,
                ARG_CALLER_ID to callerIdNumber,
                ARG_TARGET_KEY to targetKey,
                ARG_SEARCH_VARIANT to searchVariant,
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so every field is set before any lifecycle code
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing number or search variant becomes an empty string, while callerId and targetKey
        // stay null.
        val number = args.getString(ARG_NUMBER).orEmpty()
        val callerId = args.getString(ARG_CALLER_ID)
        val targetKey = args.getString(ARG_TARGET_KEY)
        val searchVariant = args.getString(ARG_SEARCH_VARIANT).orEmpty()
        // Order matters: index 0 is VoIP and any other index takes the carrier path.
        val options = arrayOf(
            getString(R.string.outbound_option_voip),
            getString(R.string.outbound_option_carrier),
        )
        return AlertDialog.Builder(requireContext())
            .setTitle(number)
            .setItems(options) { _, which ->
                val activity = requireActivity()
                if (which == 0) {
                    // A caller ID is saved to settings only on the VoIP path and only when one was
                    // given, before the call is launched.
                    callerId?.let { settingsProvider.setCallerIdNumber(it) }
                    // The activity's scope is used, so the launch is not tied to this dialog,
                    // which is dismissed by the item click.
                    activity.lifecycleScope.launch {
                        // contactKey is null when none was given or after the fragment was
                        // recreated.
                        phoneActivityRouter.placeVoipCall(activity, number, contactKey, targetKey, searchVariant, null, false)
                    }
                } else {
                    // The carrier path passes only the number and isAutoCall = true; caller ID,
                    // target key and variant are not used.
                    phoneActivityRouter.placeCarrierCall(activity, number, isAutoCall = true)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
