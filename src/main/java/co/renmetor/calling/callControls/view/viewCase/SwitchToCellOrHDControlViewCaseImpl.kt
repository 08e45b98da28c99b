/*
 * Drives one call-control button that moves the current call between carrier and HD calling. The
 * user's call location picks which option is shown: a carrier call offers switch-to-HD, and any
 * other location offers switch-to-cell. A tap reads the option on show, the user's phone number
 * and, for HD, the selected call's keys, then asks the place-call use case to place the call the
 * other way. setCallToControl must supply a non-blank uuid before an HD switch can finish, and
 * release cancels the scope the shared streams and tap handler run in.
 */
package co.renmetor.calling.callControls.view.viewCase

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControl
import co.renmetor.calling.callControls.model.CallControlViewModel
import co.renmetor.calling.callControls.model.OptionsProvider
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCase
import co.renmetor.calling.presentation.viewModel.SelectedCall
import co.renmetor.core.data.store.model.CallLocationNetworkType
import co.renmetor.core.data.store.model.UserCallLocation
import co.renmetor.core.di.DefaultDispatcher
import co.renmetor.core.domain.model.User
import co.renmetor.core.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class SwitchToCellOrHDControlViewCaseImpl @Inject constructor(
    private val placeCallUseCase: PlaceCallUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    userRepository: UserRepository,
    private val resources: Resources,
    private val selectedCallUseCase: SelectedCallUseCase
) : SwitchToCellOrHDControlViewCase, OptionsProvider {

    /**
     * One scope for all shared streams and launched actions; once release cancels it, the streams
     * stop and later launches do not run.
     */
    private val viewCaseScope: CoroutineScope by lazy { CoroutineScope(dispatcher) }
    /**
     * Starts blank and the call stream ignores blank values, so no call is looked up until
     * setCallToControl gives a real uuid.
     */
    private val uuid : MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Replays the latest user to late collectors; upstream starts on the first collector and runs
     * until the scope is cancelled.
     */
    private val user: SharedFlow<User> =
        userRepository.get().shareIn(viewCaseScope, SharingStarted.Lazily, 1)
    /**
     * flatMapLatest drops the old call's stream when the uuid changes, so call.first() yields the
     * call for the newest uuid.
     */
    private val call: SharedFlow<SelectedCall> =
        uuid.filter { it.isNotBlank() }
            .flatMapLatest { selectedCallUseCase.getCall(it) }
            .shareIn(viewCaseScope, SharingStarted.Lazily, 1)

    /**
     * Eager, so the latest location is already cached at tap time; only Here(Carrier) maps to
     * true, and every other location maps to false.
     */
    private val isCarrierCall: SharedFlow<Boolean> = userRepository.getCallLocation()
        .map { UserCallLocation.Here(CallLocationNetworkType.Carrier) == it }
        .shareIn(viewCaseScope, SharingStarted.Eagerly, 1)

    private val model: CallControlViewModel.MultiOptionCallControlViewModel by lazy {
        CallControlViewModel.MultiOptionCallControlViewModel(this)
    }

    override val control: CallControlViewModel.MultiOptionCallControlViewModel
        get() = model

    init {
        // The enabled check runs at tap time, before launching, so taps on a disabled control do
        // nothing.
        model.onAction = {
            if (model.enabledState.value) {
                viewCaseScope.launch {
                    // Uses the option shown at tap time; e.g. a carrier location yields
                    // SwitchToHd, which leads to executeVoip.
                    val staticModel = currentViewModel.first()
                    val phoneNumber = user.map { it.uberPhone }.first()
                    when (staticModel.control) {
                        is CallControl.StaticCallControl.SwitchToCell -> executeSwitchToCell(phoneNumber)
                        is CallControl.StaticCallControl.SwitchToHd -> {
                            // Suspends until a non-blank uuid has been set and its call has
                            // emitted.
                            val selectedCall = call.first()
                            executeSwitchToHd(phoneNumber, selectedCall.contactKey, selectedCall.targetKey)
                        }
                        else -> throw IllegalStateException("Is not possible for the SwitchToCellOrHDViewModel to have other controls besides SwitchToCell or SwitchToHD and currently the control is ${staticModel.control}")
                    }
                }
            }
        }
    }

    /**
     * A getter, so each read builds a new mapped flow and resolves the strings and drawables again
     * on every location emission.
     */
    override val currentViewModel: Flow<CallControlViewModel.StaticCallControlViewModel>
        get() = isCarrierCall.map { isCarrierCall ->
            if (isCarrierCall) {
                CallControlViewModel.StaticCallControlViewModel(
                    CallControl.StaticCallControl.SwitchToHd(
                        description = resources.getString(R.string.call_control_switch_to_hd_description),
                        drawable = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_hd,
                            null
                        )
                    )
                )
            } else {
                CallControlViewModel.StaticCallControlViewModel(
                    CallControl.StaticCallControl.SwitchToCell(
                        description = resources.getString(R.string.call_control_switch_to_cell_description),
                        drawable = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_cellular_signal,
                            null
                        )
                    )
                )
            }
        }

    /**
     * Setting an equal uuid again triggers no new lookup, since MutableStateFlow skips equal
     * values.
     */
    override fun setCallToControl(uuid: String) {
        this.uuid.value = uuid
    }

    private suspend fun executeSwitchToCell(phoneNumber: String) {
        placeCallUseCase.executeCarrier(phoneNumber)
    }

    private suspend fun executeSwitchToHd(
        phoneNumber: String,
        contactKey: String,
        targetKey: String
    ) {
        placeCallUseCase.executeVoip(phoneNumber, contactKey, targetKey)
    }

    override fun release() {
        viewCaseScope.cancel()
    }
}
