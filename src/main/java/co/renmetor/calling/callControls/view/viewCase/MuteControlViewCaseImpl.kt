/*
 * Keeps a mute call control in step with the selected call and sends user toggles to the mute use
 * case. A call id pushed through setCallToControl feeds a flow that loads that call and copies its
 * target's muted flag into the model's selection. The model's action flips that selection and runs
 * the mute use case. The observation runs in a private main-dispatcher scope that release cancels.
 */
package co.renmetor.calling.callControls.view.viewCase

import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat

import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControl
import co.renmetor.calling.callControls.model.CallControlViewModel
import co.renmetor.calling.callControls.model.DescriptionStates
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import co.renmetor.calling.domain.usecase.callactions.MuteUserUseCase
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.di.MainDispatcher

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

internal class MuteControlViewCaseImpl @Inject constructor(
    private val callUseCase: SelectedCallUseCase,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @AppCoroutineScope private val externalScope: CoroutineScope,
    private val muteUserUseCase: MuteUserUseCase,
    private val resources: Resources
) : MuteControlViewCase {

    /**
     * A scope of its own lets release stop the call observation without touching the app-wide
     * scope.
     */
    private val viewCaseScope by lazy {
        CoroutineScope(mainDispatcher)
    }

    private val model: CallControlViewModel.SelectableCallControlViewModel by lazy {
        CallControlViewModel.SelectableCallControlViewModel(
            control = CallControl.SelectableCallControl.Mute(
                descriptions = DescriptionStates(
                    default = resources.getString(R.string.call_control_mute_default_description),
                    selected = resources.getString(R.string.call_control_mute_selected_description)
                ),
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_mic, null)
            )
        )
    }

    /**
     * Starts blank, and blank ids are filtered out, so no call is loaded until setCallToControl
     * gives a non-blank id.
     */
    private val uuid: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Started at construction. flatMapLatest drops the previous call's flow when the id changes,
     * and repeated equal call values are skipped.
     */
    private val callObserved: Job = uuid
        .filter { it.isNotBlank() }
        .flatMapLatest { callUseCase.getCall(it) }
        .distinctUntilChanged()
        .onEach {
            // A call with no target shows as unmuted.
            model.selected = it.target?.muted ?: false
        }
        .launchIn(viewCaseScope)

    init {
        model.onAction = {
            if (model.enabledState.value) {
                // Read before the flip, so the use case gets the new state: an unselected control
                // becomes selected and calls execute(true).
                val isMuted = model.selectedState.value
                model.selected = !isMuted

                // Launched in the external scope so that release does not cut off the request.
                externalScope.launch {
                    muteUserUseCase.execute(!isMuted).collect()
                }
            }
        }
    }

    override fun getControl(): CallControlViewModel.SelectableCallControlViewModel {
        return model
    }

    override fun setCallToControl(uuid: String) {
        this.uuid.value = uuid
    }

    override fun release() {
        viewCaseScope.cancel()
    }
}
