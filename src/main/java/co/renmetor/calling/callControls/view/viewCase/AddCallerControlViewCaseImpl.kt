/*
 * Supplies the add-caller control, whose model is built once from string and drawable resources
 * and whose enabled flag follows the selected call. setCallToControl pushes a call id into a state
 * flow, and a pipeline then watches that call and the count of merged calls, writing the result
 * into the model. The pipeline runs in a private scope until release cancels it.
 */
package co.renmetor.calling.callControls.view.viewCase

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControl
import co.renmetor.calling.callControls.model.CallControlViewModel
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import co.renmetor.core.di.DefaultDispatcher
import co.renmetor.core.domain.model.LocalCallState
import co.renmetor.core.domain.repository.ActiveCallRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class AddCallerControlViewCaseImpl @Inject constructor(@DefaultDispatcher private val dispatcher: CoroutineDispatcher,
                                                       internal val activeCallRepository: ActiveCallRepository,
                                                       private val resources: Resources,
                                                       internal val selectedCallUseCase: SelectedCallUseCase)
    : AddCallerControlViewCase {
    
    /**
     * Initialized at construction, since isEnabled below shares into it right away.
     */
    private val viewCaseScope by lazy { CoroutineScope(dispatcher) }
    
    /**
     * Blank until setCallToControl runs; the filter below ignores blank ids, so nothing is
     * computed before then.
     */
    private val uuid = MutableStateFlow("")
    
    private val model by lazy {
        val controlDescription = resources.getString(R.string.call_control_add_caller_description)
        val controlState = ResourcesCompat.getDrawable(resources, R.drawable.ic_person_add, null)
        CallControlViewModel.StaticCallControlViewModel(
            CallControl.StaticCallControl.AddCaller(
                controlDescription,
                controlState
            )
        )
    }
    
    /**
     * Enabled only when the call is not on HOLD and no call is in MERGED state: a held call, or a
     * merged count of 2, gives false. flatMapLatest drops the previous call's streams when a new
     * id arrives, and eager sharing keeps the pipeline running with no subscriber.
     */
    private val isEnabled: SharedFlow<Boolean> = uuid
        .filter { it.isNotBlank() }
        .flatMapLatest {
            selectedCallUseCase.getCall(it)
                .combine(activeCallRepository.countCallsInState(LocalCallState.MERGED)) { call, conferenceSize ->
                    val conferenceSizeAcceptable = conferenceSize == 0
                    val callStateAcceptable = call.localCallState != LocalCallState.HOLD
                    callStateAcceptable && conferenceSizeAcceptable
                }
        }
        .onEach { model.enabled = it }
        .shareIn(
            scope = viewCaseScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )
    
    /**
     * Returns the same lazily built model on every read.
     */
    override val control get() = model
    
    override fun setCallToControl(uuid: String) {
        this.uuid.value = uuid
    }
    
    override fun release() {
        viewCaseScope.cancel()
    }
}
