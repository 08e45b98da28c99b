/*
 * Builds the switch states for the recording and AI toggles on a call's "more" sheet, and carries
 * out taps on those toggles. It follows one call by its uuid. The latest call is shared once and
 * replayed, and the recording info, both switch states and both toggle actions all read from it.
 * Each toggle sets its own loading flag while its request runs, and the flag feeds back into that
 * switch's state. The Factory takes the uuid through CreationExtras, so callers must build their
 * extras with withUuid before asking for the view model.
 */
package co.renmetor.calling.components.callControls.view.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.calling.domain.model.ActiveCallRecordingInfo.RecordingToggleMode
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import co.renmetor.calling.domain.usecase.callactions.SetAudioRecordingUseCase
import co.renmetor.calling.domain.usecase.callactions.SetDialpadAiUseCase
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.callanalytics.models.AnalyticsCallControlType.TOGGLE_AI
import com.garbeno.callanalytics.models.AnalyticsCallControlType.TOGGLE_GROUP_AUTO_RECORDING
import com.garbeno.callanalytics.models.AnalyticsCallControlType.TOGGLE_MANUAL_RECORDING
import com.garbeno.callanalytics.models.Properties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MoreSheetMainViewModel(
    private val uuid: String,
    private val callingAnalytics: CallingAnalytics,
    private val selectedCallUseCase: SelectedCallUseCase,
    private val setAudioRecording: SetAudioRecordingUseCase,
    private val setDialpadAi: SetDialpadAiUseCase
) : ViewModel() {

    // Latest selected call, replayed to late collectors
    private val selectedCall = selectedCallUseCase.getCall(uuid).filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    /**
     * Only changes to recording info pass through, so other changes on the call do not rebuild the
     * recording switch.
     */
    private val recordingInfo = selectedCall.map { it.recordingInfo }.distinctUntilChanged()

    /**
     * True only while a recording toggle request runs.
     */
    private val recordingLoading = MutableStateFlow(false)
    /**
     * Example: with mode null and admin recording active, the switch is capable and active but not
     * pausable, and a tap does nothing because mode is null. With mode PERSONAL and personal
     * recording off, it is capable, pausable and inactive, and a tap turns personal recording on.
     * The value is null until the first non-null call arrives.
     */
    val recordingState = recordingInfo.combine(recordingLoading) { info, isLoading ->
        val mode = info.recordingToggleMode
        val anyRecordingActive = info.isAdminRecordingActive || info.isPersonalRecordingActive
        val isCapable = mode != null || anyRecordingActive
        val isPausable = mode != null
        val isActive = when (mode) {
            RecordingToggleMode.ADMIN -> info.isAdminRecordingActive
            RecordingToggleMode.PERSONAL -> info.isPersonalRecordingActive
            null -> anyRecordingActive
        }
        MoreSheetSwitchState(
            isCapable = isCapable,
            isPausable = isPausable,
            isActive = isActive,
            isLoading = isLoading,
            onToggleClicked = { mode?.let { toggleRecording(it) } }
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True only while an AI toggle request runs.
     */
    private val dialpadAiLoading = MutableStateFlow(false)
    /**
     * isPausable also turns false while a request is loading, so the switch reports itself as not
     * pausable until that request ends.
     */
    val dialpadAiState = selectedCall.combine(dialpadAiLoading) { call, isLoading ->
        MoreSheetSwitchState(
            isCapable = call.callAiCapable,
            isPausable = call.callAiPausable && isLoading.not(),
            isActive = call.callAiActive,
            isLoading = isLoading,
            onToggleClicked = ::toggleDialpadAi
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The switches' states as MoreSheetMainContent reads them. */
    fun getAiState() = dialpadAiState

    @JvmName("getRecordingStateFlow") // the recordingState property's getter holds getRecordingState on the JVM
    fun getRecordingState() = recordingState

    /**
     * The call is read once at tap time and the request asks for the opposite of its current
     * callAiActive. The finally block clears loading even when the request throws or the coroutine
     * is cancelled.
     */
    private fun toggleDialpadAi() = viewModelScope.launch {
        val call = selectedCall.first()
        trackCallControl(callId = call.callId, type = TOGGLE_AI)
        try {
            dialpadAiLoading.value = true
            setDialpadAi.setCallManualRecording(uuid = uuid, shouldBeActive = call.callAiActive.not())
        } finally {
            dialpadAiLoading.value = false
        }
    }

    private fun toggleRecording(mode: RecordingToggleMode) {
        viewModelScope.launch {
            // The shared flow replays the latest call, so first() returns at once after a call has
            // arrived. Before that it suspends.
            val callId = selectedCall.first().callId
            val info = recordingInfo.first()

            // The analytics event is sent before the request starts, whether or not the request
            // later succeeds.
            trackCallControl(
                callId = callId,
                type = when (mode) {
                    RecordingToggleMode.ADMIN -> TOGGLE_GROUP_AUTO_RECORDING
                    RecordingToggleMode.PERSONAL -> TOGGLE_MANUAL_RECORDING
                }
            )

            try {
                recordingLoading.value = true
                // ADMIN goes through updateAudioRecording and PERSONAL through setAudioRecording.
                // Each one asks for the opposite of its own active flag as read when the user
                // tapped.
                when (mode) {
                    RecordingToggleMode.ADMIN -> setAudioRecording.updateAudioRecording(
                        uuid = uuid,
                        shouldBeActive = info.isAdminRecordingActive.not()
                    )

                    RecordingToggleMode.PERSONAL -> setAudioRecording.setAudioRecording(
                        uuid = uuid,
                        shouldBeActive = info.isPersonalRecordingActive.not()
                    )
                }
            } finally {
                // Runs on failure and on cancellation too, so the switch cannot stay stuck in the
                // loading state.
                recordingLoading.value = false
            }
        }
    }

    /**
     * Every event from this sheet is tagged with the MORE_SHEET display method.
     */
    private fun trackCallControl(callId: Long, type: AnalyticsCallControlType) {
        callingAnalytics.trackCallControlSelected(
            Properties.CallId(callId),
            Properties.CallControlType(type),
            Properties.DisplayMethod(ActiveCallDisplayMethod.MORE_SHEET)
        )
    }

    /**
     * Holds the shared dependencies. The uuid comes separately for each view model through
     * CreationExtras.
     */
    class Factory(
        private val callingAnalytics: CallingAnalytics,
        private val selectedCallUseCase: SelectedCallUseCase,
        private val setAudioRecording: SetAudioRecordingUseCase,
        private val setDialpadAi: SetDialpadAiUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            // Throws IllegalStateException if the extras were not built with withUuid. modelClass
            // is ignored, so the cast to T is unchecked.
            checkNotNull(extras[PropertiesKey]).let { properties ->
                @Suppress("UNCHECKED_CAST")
                return MoreSheetMainViewModel(
                    uuid = properties.uuid,
                    callingAnalytics = callingAnalytics,
                    selectedCallUseCase = selectedCallUseCase,
                    setAudioRecording = setAudioRecording,
                    setDialpadAi = setDialpadAi
                ) as T
            }
        }

        companion object {
            /**
             * Copies the given extras and adds the uuid under the private key that create reads.
             */
            fun withUuid(
                creationExtras: CreationExtras,
                uuid: String
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                set(PropertiesKey, Properties(uuid = uuid))
            }

            /**
             * The key is private, so withUuid is the only way to supply it.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }

        private data class Properties(
            val uuid: String
        )
    }
}
