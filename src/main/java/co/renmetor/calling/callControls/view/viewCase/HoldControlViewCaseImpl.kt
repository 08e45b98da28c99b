/*
 * Builds a selectable hold control for one call and keeps it in step with that call.
 * setCallToControl pushes a uuid into a state flow, and a collector on the main-dispatcher scope
 * follows that call and marks the control selected while its local state is HOLD. When the control
 * is tapped while enabled, its selection flips at once and the hold use case runs on the app
 * scope. release cancels only the observer.
 */
package co.renmetor.calling.callControls.view.viewCase

import androidx.core.content.res.ResourcesCompat

import android.content.res.Resources

import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControl
import co.renmetor.calling.callControls.model.CallControlViewModel
import co.renmetor.calling.callControls.model.DescriptionStates
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.di.MainDispatcher
import co.renmetor.core.domain.model.LocalCallState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class HoldControlViewCaseImpl @Inject constructor(
    private val callUseCase: SelectedCallUseCase,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @AppCoroutineScope private val externalScope: CoroutineScope,
    private val holdCallUseCase: HoldCallUseCase,
    private val resources: Resources,
) : HoldControlViewCase {

    /**
     * Created lazily, but first used during construction, because callObserved launches into it.
     */
    private val viewCaseScope by lazy { CoroutineScope(mainDispatcher) }

    private val model: CallControlViewModel.SelectableCallControlViewModel by lazy {
        val descriptionStates = DescriptionStates(
            resources.getString(R.string.call_control_hold_default_description),
            resources.getString(R.string.call_control_hold_selected_description)
        )
        val icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_hold, null)
        val holdControl = CallControl.SelectableCallControl.Hold(descriptionStates, icon)
        return@lazy CallControlViewModel.SelectableCallControlViewModel(holdControl)
    }

    /**
     * Starts blank, and the filter below skips blank values, so no call is observed until
     * setCallToControl runs.
     */
    private val uuid: MutableStateFlow<String> = MutableStateFlow("")

    // Follows the call for the current uuid and mirrors its hold state into the control
    private val callObserved: Job = uuid.filter { it.isNotBlank() }.flatMapLatest {
        // flatMapLatest cancels the previous call's flow whenever the uuid changes.
        callUseCase.getCall(it)
    }.distinctUntilChanged().onEach { call ->
        model.setSelected(call.localCallState == LocalCallState.HOLD)
    }.launchIn(viewCaseScope)

    override fun getControl(): CallControlViewModel.SelectableCallControlViewModel {
        return model
    }

    init {
        model.setOnAction {
            if (model.enabledState.value) {
                // Flips the selection before the request runs. For example, false becomes true and
                // execute(uuid, true) is sent. The observer later sets it again from the call's
                // real state.
                val currentSelectedState = model.selectedState.value
                model.setSelected(!currentSelectedState)
                externalScope.launch {
                    // Reads the uuid at tap time. collect() only drains the flow.
                    holdCallUseCase.execute(uuid.value, !currentSelectedState).collect()
                }
            }
        }
    }


    override fun setCallToControl(uuid: String) {
        this.uuid.value = uuid
    }

    override fun release() {
        // Hold requests already launched on externalScope keep running.
        viewCaseScope.cancel()
    }

}
