/*
 * Drives the call screen's audio-output control for one call. The id given to setCallToControl
 * feeds one replayed stream of telecom audio state. The available routes, the selected route, the
 * enabled flag and the shown view model are all derived from that stream. A tap either toggles
 * directly between earpiece and speaker or runs the caller's action with the current control.
 * Every stream and launch runs in one scope that lives until release cancels it.
 */
package co.renmetor.calling.callControls.view.viewCase

import android.content.res.Resources
import co.renmetor.calling.callControls.asCallControlViewModel
import co.renmetor.calling.callControls.model.CallControl.SelectableCallControl
import co.renmetor.calling.callControls.model.CallControlViewModel.MultiOptionCallControlViewModel
import co.renmetor.calling.callControls.model.CallControlViewModel.SelectableCallControlViewModel
import co.renmetor.calling.callControls.model.OptionsProvider
import co.renmetor.calling.data.TelecomAudioStates
import co.renmetor.calling.telecom.TelecomAudioUseCase
import co.renmetor.core.data.store.model.CallLocationNetworkType
import co.renmetor.core.data.store.model.UserCallLocation
import co.renmetor.core.di.MainDispatcher
import co.renmetor.core.domain.model.Call.AudioState
import co.renmetor.core.domain.repository.UserRepository
import co.renmetor.core.util.AppLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

/**
 * class responsible to controls ot audio/speaker in the call screen
 *
 */
internal class AudioControlViewCaseImpl @Inject constructor(
  private val appLog: AppLog,
  @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
  private val resources: Resources,
  private val telecomAudioUseCase: TelecomAudioUseCase,
  userRepository: UserRepository,
) : AudioControlViewCase, OptionsProvider {
  companion object {
    private const val TAG = "ActiveCall: " + "AudioControlViewCase"
  }

  /**
   * Created lazily with this class as its OptionsProvider, and the same instance is returned by
   * control.
   */
  private val model: MultiOptionCallControlViewModel by lazy {
    MultiOptionCallControlViewModel(this)
  }

  private val viewCaseScope: CoroutineScope by lazy {
    CoroutineScope(mainDispatcher)
  }

  /**
   * Starts empty and stays filtered out until setCallToControl, so no telecom query runs before a
   * call id is known.
   */
  private val uuid = MutableStateFlow("")

  /**
   * This is shared eagerly with a replay of 1, so the first() calls below get the latest state at
   * once, or suspend until the first one arrives. flatMapLatest drops the previous call's stream
   * whenever the id changes.
   */
  private val audioState: SharedFlow<TelecomAudioStates> =
    uuid
      .filter { it.isNotBlank() }
      .flatMapLatest { telecomAudioUseCase.getCallAudio(it) }
      .shareIn(viewCaseScope, SharingStarted.Eagerly, 1)

  private val availableAudio: Flow<List<AudioState>> = audioState.map { it.availableAudioList }
  private val selectedAudio =
    audioState.map { it.currentAudio }

  /**
   * The control is disabled when the user's location is Here with the Carrier network type, or
   * when the audio state reports audio disabled. The onEach pushes the result into the model,
   * which is why this flow is shared eagerly even if nothing collects it.
   */
  private val isEnabled: SharedFlow<Boolean> =
    userRepository.getCallLocation()
      .map { UserCallLocation.Here(CallLocationNetworkType.Carrier) == it }
      .combine(audioState) { isCallingOnCarrier, audioState ->
        !isCallingOnCarrier && !audioState.isAudioDisabled()
      }
      .onEach { model.setEnabled(it) }
      .shareIn(viewCaseScope, SharingStarted.Eagerly, 1)

  /**
   * Each read builds a new mapped flow. The second argument tells the view model whether only
   * earpiece and speaker exist.
   */
  override val currentViewModel: Flow<SelectableCallControlViewModel>
    get() =
      audioState.map {
        it.currentAudio.asCallControlViewModel(
          resources,
          it.availableAudioList.onlyTwoBasicAudioSourcesPresent(),
        )
      }

  override val control: MultiOptionCallControlViewModel
    get() = model

  override fun setCallToControl(uuid: String) {
    this.uuid.value = uuid
  }

  override fun setAction(action: () -> Unit) {
    model.setOnAction {
      // Enabled state is checked at tap time, so taps on a disabled control do nothing.
      val isEnabled = model.enabledState.value
      if (isEnabled) {
        viewCaseScope.launch {
          // The caller's action runs only when the handler returns a control, that is, when no
          // direct toggle took place.
          handleMultiAudioStateControlAction()?.run { action() }
        }
      }
    }
  }

  override fun chooseAudioOutput(output: AudioState) {
    viewCaseScope.launch {
      // The output is checked against the latest replayed list. A route that is not listed is
      // logged, not requested.
      if (availableAudio.first().contains(output)) {
        telecomAudioUseCase.changeAudioRoute(uuid.value, output)
      } else {
        appLog.e(TAG, "Cannot set audio source to $output, because this source is not available!")
      }
    }
  }

  /**
   * For example, [EARPIECE, SPEAKER] gives true, while [EARPIECE, SPEAKER, WIRED_HEADSET] fails
   * the size check and [SPEAKER, SPEAKER] fails containsAll.
   */
  private fun List<AudioState>.onlyTwoBasicAudioSourcesPresent(): Boolean = size == 2 && containsAll(
    listOf(AudioState.EARPIECE, AudioState.SPEAKER),
  )

  // With only earpiece and speaker available the control toggles between them instead of offering a choice
  private suspend fun handleMultiAudioStateControlAction(): SelectableCallControl? {
    val state = selectedAudio.first()
    if (availableAudio.first().onlyTwoBasicAudioSourcesPresent()) {
      val toState =
        when (state) {
          AudioState.SPEAKER -> AudioState.EARPIECE
          AudioState.EARPIECE -> AudioState.SPEAKER
          // A wired headset is not toggled, so its control is returned and the caller's action
          // runs.
          AudioState.WIRED_HEADSET -> return state.asCallControlViewModel(
            resources,
          ).control
          else -> AudioState.UNKNOWN
        }
      // Any other state maps to UNKNOWN, which chooseAudioOutput applies only if the available
      // list contains it and otherwise logs.
      chooseAudioOutput(toState)
      return null
    }
    return state.asCallControlViewModel(
      resources,
    ).control
  }

  /**
   * Cancelling stops the eagerly shared flows and any pending route changes, so nothing launched
   * after this will run.
   */
  override fun release() {
    viewCaseScope.cancel()
  }
}
