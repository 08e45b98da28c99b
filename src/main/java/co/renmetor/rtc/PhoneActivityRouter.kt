package co.renmetor.rtc

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.PhoneNumberUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import co.renmetor.R
import co.renmetor.calling.domain.repository.CallingIdentificationCreator
import co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCase
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.db.dao.PhoneNumberDao
import co.renmetor.db.dao.ProfileContactDao
import co.renmetor.db.entity.Contact
import co.renmetor.fragment.dialog.OutboundOptionsDialogFragment
import co.renmetor.interfaces.BaseTarget
import co.renmetor.interfaces.SearchTarget
import co.renmetor.usecase.GatherUserLocationUseCase
import co.renmetor.usecase.GetContactByPhoneNumberUseCase
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.analytics.GroupInboxTabsAnalytics
import com.garbeno.callanalytics.models.CallTrigger
import com.garbeno.callanalytics.models.FirebasePerformanceTracer
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.ShouldCallBePreventedUseCase
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.model.VoipCallingState
import com.garbeno.util.toast.ToastManager
import dagger.Lazy
import java.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Places the app's outgoing calls and texts: over VoIP through the calling module, or through the
 * device's phone and messaging apps, by the user's preferred calling method (VoIP, carrier, or ask
 * with the outbound options dialog). The calling module hands over its use case and repository
 * through the companion once the new calling flow is initialised (InitializeNewActiveCall).
 */
class PhoneActivityRouter(
    private val analytics: DefaultAppAnalytics,
    private val callingPermissionsManager: CallingPermissionsManager,
    private val callingIdentificationCreator: CallingIdentificationCreator,
    private val dispatcher: CoroutineDispatcher,
    private val externalScope: CoroutineScope,
    private val performanceTracer: FirebasePerformanceTracer,
    private val gatherUserLocationUseCase: Lazy<GatherUserLocationUseCase>,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val placeCallUseCase: Lazy<PlaceCallUseCase>,
    private val settingsProvider: SettingsProvider,
    private val toastManager: ToastManager,
    private val clock: Clock,
    private val getContactByPhoneNumberUseCase: GetContactByPhoneNumberUseCase,
    private val profileContactDao: ProfileContactDao,
    private val eventBus: EventBus,
    private val appLog: AppLog,
    private val connectivityManager: DialpadConnectivityManager,
    private val userRepository: UserRepository,
    private val phoneNumberDao: PhoneNumberDao,
    private val shouldCallBePreventedUseCase: ShouldCallBePreventedUseCase,
    private val groupInboxTabsAnalytics: GroupInboxTabsAnalytics,
    private val contactRepository: ContactRepository,
) {

    companion object {
        private val TAG = PhoneActivityRouter::class.java.simpleName

        private var placeOutgoingCallUseCase: PlaceCallUseCase? = null
        private var callRepo: ActiveCallRepository? = null

        fun setPlaceOutgoingCallUseCase(useCase: PlaceCallUseCase) {
            placeOutgoingCallUseCase = useCase
        }

        fun setCallRepo(repository: ActiveCallRepository) {
            callRepo = repository
        }
    }

    /**
     * The dialer's call: [target] is the contact picked in the dialer, or null for a typed number.
     */
    suspend fun startCall(
        context: FragmentActivity,
        callerIdNumber: String?,
        targetKey: String?,
        number: String,
        target: BaseTarget?,
        isVideoCall: Boolean,
        searchVariant: String,
        callLauncher: ActivityResultLauncher<Intent>?,
    ) {
        val contactKey = (target as? SearchTarget)?.key
        callWithPreferredMethod(
            context, callerIdNumber, targetKey ?: target?.targetKey, number, contactKey, isVideoCall,
            searchVariant, callLauncher,
        )
    }

    /**
     * A contact list's call: the number is the target's selected phone, which is written back
     * through [setSelectedPhone] before the call is placed.
     */
    fun startCall(
        activity: FragmentActivity,
        target: BaseTarget,
        trigger: String,
        setSelectedPhone: (String, String, String, () -> Unit) -> Unit,
    ) {
        val contactKey = (target as? SearchTarget)?.key ?: return
        externalScope.launch(dispatcher) {
            callContactKey(activity, contactKey, target.targetKey, trigger, setSelectedPhone)
        }
    }

    /**
     * True for an emergency number. The caller still places the call; the location that goes with
     * it is gathered then.
     */
    fun handleEmergencyNumber(context: Context, number: String): Boolean {
        val isEmergency = PhoneNumberUtils.isEmergencyNumber(number)
        if (isEmergency) {
            appLog.logInfo(TAG, "Emergency number dialed from ${context.javaClass.simpleName}")
        }
        return isEmergency
    }

    /**
     * Dials an emergency number at once, with no outbound options.
     */
    fun dialEmergencyNumber(
        context: FragmentActivity,
        fragment: Fragment?,
        name: String,
        number: String,
        target: BaseTarget?,
        isVideoCall: Boolean,
        searchVariant: String,
    ) {
        appLog.logInfo(TAG, "Dialing emergency number $name from ${fragment?.javaClass?.simpleName ?: searchVariant}")
        externalScope.launch(dispatcher) {
            if (isVideoCall && settingsProvider.observeVoipMode().first() != VoipCallingState.DISABLED) {
                placeVoipCall(context, number, null, target?.targetKey, searchVariant, null, isEmergencyCall = true)
            } else {
                placeCarrierCall(context, number, isAutoCall = true)
            }
        }
    }

    fun showOutboundOptions(
        from: FragmentActivity,
        contact: Contact,
        analytics: DefaultAppAnalytics,
        trigger: String,
    ) {
        externalScope.launch(dispatcher) {
            val number = getContactNumber(contact.key, contact.targetKey) ?: return@launch showNoNumber(from)
            withContext(Dispatchers.Main) {
                OutboundOptionsDialogFragment.newInstance(number, null, contact.targetKey, contact, analytics, trigger)
                    .show(from.supportFragmentManager, "voip_or_carrier")
            }
        }
    }

    suspend fun callContact(
        from: FragmentActivity,
        contact: Contact,
        trigger: String,
        setSelectedPhone: (String, String, String, () -> Unit) -> Unit,
    ) {
        withContext(dispatcher) {
            callContactKey(from, contact.key, contact.targetKey, trigger, setSelectedPhone)
        }
    }

    /**
     * Calls [phoneNumber] the way the user prefers: VoIP, the carrier, or the outbound options
     * dialog when the user asked to choose each time.
     */
    suspend fun callWithPreferredMethod(
        from: FragmentActivity,
        callerId: String?,
        targetKey: String?,
        phoneNumber: String,
        contact: Contact?,
        isVideoCall: Boolean,
        trigger: String,
        voipActivityResultLauncher: ActivityResultLauncher<Intent>? = null,
    ) {
        callWithPreferredMethod(
            from, callerId, targetKey ?: contact?.targetKey, phoneNumber, contact?.key, isVideoCall, trigger,
            voipActivityResultLauncher,
        )
    }

    /**
     * Calls with the given caller id: it becomes the selected caller id number first.
     */
    suspend fun callWithCallerId(
        from: FragmentActivity,
        callerId: String?,
        targetKey: String,
        phoneNumber: String,
        contactKey: String?,
        trigger: String,
        contact: Contact?,
        voipActivityResultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        callerId?.let { settingsProvider.setCallerIdNumber(it) }
        callWithPreferredMethod(
            from, callerId, targetKey, phoneNumber, contactKey ?: contact?.key, true, trigger,
            voipActivityResultLauncher,
        )
    }

    /**
     * The keypad's carrier call: hands [phoneNumber] to the device's phone app (see placeCarrierCall),
     * or shows the outbound options when [openSmsApp] is false.
     */
    fun openSmsAppOrShowOutboundOptions(
        from: FragmentActivity,
        targetKey: String?,
        contact: Contact?,
        phoneNumber: String,
        openSmsApp: Boolean,
        trigger: String,
    ) {
        if (openSmsApp) {
            placeCarrierCall(from, phoneNumber, isAutoCall = true)
            return
        }
        OutboundOptionsDialogFragment.newInstance(phoneNumber, null, targetKey, contact, analytics, trigger)
            .show(from.supportFragmentManager, "voip_or_carrier")
    }

    /**
     * Places a call through the device's phone app from [fromNumber] (a shadow number that reaches
     * [toNumber], or the number itself). Without [isAutoCall] the phone app only shows the number.
     */
    fun routeCall(
        activity: FragmentActivity,
        uuid: String?,
        fromNumber: String,
        toNumber: String,
        outOfContact: Contact?,
        isAutoCall: Boolean,
        source: String,
    ) {
        appLog.logDebug(
            TAG,
            "routeCall uuid=$uuid to=$toNumber contact=${outOfContact?.key} auto=$isAutoCall source=$source",
        )
        placeCarrierCall(activity, fromNumber, isAutoCall)
    }

    private suspend fun callContactKey(
        from: FragmentActivity,
        contactKey: String,
        targetKey: String,
        trigger: String,
        setSelectedPhone: (String, String, String, () -> Unit) -> Unit,
    ) {
        val number = getContactNumber(contactKey, targetKey) ?: return showNoNumber(from)
        withContext(Dispatchers.Main) {
            setSelectedPhone(contactKey, targetKey, number) {
                externalScope.launch(dispatcher) {
                    callWithPreferredMethod(from, null, targetKey, number, contactKey, true, trigger, null)
                }
            }
        }
    }

    /**
     * The number a contact is called on: the contact's primary phone, else its first phone, from the
     * contact store (ContactRepository.fetchContact reads the stored contact, or fetches it from the
     * API as the target sees it). The legacy DAOs given to the router (ProfileContactDao,
     * PhoneNumberDao) declare no query for a contact's numbers. Null when the contact has none: the
     * caller shows the no-number error.
     */
    private suspend fun getContactNumber(contactKey: String, targetKey: String): String? {
        val contact = contactRepository.fetchContact(contactKey, targetKey, null)
        val number = contact?.primaryPhone?.takeIf { it.isNotBlank() } ?: contact?.phones?.firstOrNull { it.isNotBlank() }
        if (number == null) appLog.logWarning(TAG, "No number to call contact $contactKey")
        return number
    }

    private suspend fun callWithPreferredMethod(
        from: FragmentActivity,
        callerId: String?,
        targetKey: String?,
        phoneNumber: String,
        contactKey: String?,
        isVideoCall: Boolean,
        trigger: String,
        launcher: ActivityResultLauncher<Intent>?,
    ) {
        val isEmergencyCall = PhoneNumberUtils.isEmergencyNumber(phoneNumber)
        val method = if (isVideoCall) settingsProvider.observeVoipMode().first() else VoipCallingState.DISABLED
        when {
            method == VoipCallingState.ASK && !isEmergencyCall -> withContext(Dispatchers.Main) {
                OutboundOptionsDialogFragment.newInstance(phoneNumber, callerId, targetKey, null as Contact?, analytics, trigger)
                    .show(from.supportFragmentManager, "voip_or_carrier")
            }
            method == VoipCallingState.DISABLED -> placeCarrierCall(from, phoneNumber, isAutoCall = true)
            else -> placeVoipCall(from, phoneNumber, contactKey, targetKey, trigger, launcher, isEmergencyCall)
        }
    }

    /**
     * Places the call over VoIP and opens the call screen for it. A call for an agent who is
     * logged out of their call center is refused; without the calling permissions they are asked
     * for and no call is placed.
     */
    internal suspend fun placeVoipCall(
        from: FragmentActivity,
        phoneNumber: String,
        contactKey: String?,
        targetKey: String?,
        trigger: String,
        launcher: ActivityResultLauncher<Intent>?,
        isEmergencyCall: Boolean,
    ) {
        val clickTime = clock.millis()
        val userTargetKey = targetKey ?: userRepository.getUserId()
        if (shouldCallBePreventedUseCase.shouldCallBePrevented(from, userTargetKey) ==
            ShouldCallBePreventedUseCase.Result.AgentLoggedOutError
        ) {
            return showToast(from, from.getString(R.string.coreui_dialog_logged_out_agent_call_message))
        }
        if (!callingPermissionsManager.areAllPermissionsGranted()) {
            return withContext(Dispatchers.Main) { callingPermissionsManager.requestPermissions(from) }
        }
        if (!connectivityManager.observeHasConnectivity().value) {
            return showToast(from, from.getString(R.string.no_internet_connection))
        }
        val resolvedContactKey = contactKey ?: when (
            val result = getContactByPhoneNumberUseCase.getContactByPhoneNumber(phoneNumber, userTargetKey, null)
        ) {
            is GetContactByPhoneNumberUseCase.Result.Success -> result.phone.contact.key
            is GetContactByPhoneNumberUseCase.Result.Failure -> {
                appLog.logError(TAG, "No contact for the number to call: ${result.cause}")
                return showToast(from, from.getString(R.string.call_failed))
            }
        }
        val locationAndWifiData = if (isEmergencyCall) gatherUserLocationUseCase.get().invoke() else null
        val useCase = placeOutgoingCallUseCase ?: placeCallUseCase.get()
        val uuid = callingIdentificationCreator.createCallUUID()
        val result = withContext(backgroundDispatcher) {
            useCase.executeVoip(
                uuid = uuid,
                phoneNumber = phoneNumber,
                contactKey = resolvedContactKey,
                targetKey = userTargetKey,
                trigger = CallTrigger.fromLabel(trigger),
                locationAndWifiData = locationAndWifiData,
                e2eTimestamp = mapOf(E2EKey.E2E_PREFIX_CLICK to clickTime.toString()),
                isEmergencyCall = isEmergencyCall,
            )
        }
        when (result) {
            is Resource.Success -> withContext(Dispatchers.Main) {
                val intent = ActiveCallActivity.createUuidIntent(from, result.data ?: uuid)
                if (launcher != null) launcher.launch(intent) else from.startActivity(intent)
            }
            else -> {
                appLog.logError(TAG, "Placing the VoIP call failed: ${result.message}")
                showToast(from, result.message ?: from.getString(R.string.call_failed))
            }
        }
    }

    /**
     * Hands the call to the device's phone app: dialed at once with the CALL_PHONE permission and
     * [isAutoCall], otherwise shown in the dialer for the user to place.
     */
    internal fun placeCarrierCall(context: Context, number: String, isAutoCall: Boolean) {
        val canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) ==
            PackageManager.PERMISSION_GRANTED
        val action = if (isAutoCall && canCall) Intent.ACTION_CALL else Intent.ACTION_DIAL
        context.startActivity(Intent(action, Uri.fromParts("tel", number, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private suspend fun showNoNumber(from: FragmentActivity) =
        showToast(from, from.getString(R.string.call_failed_no_number))

    private suspend fun showToast(from: FragmentActivity, text: String) =
        withContext(Dispatchers.Main) { toastManager.showActivityToast(from, text) }
}
