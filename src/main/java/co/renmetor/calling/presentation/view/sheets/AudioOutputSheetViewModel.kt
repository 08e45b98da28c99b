/*
 * Turns a call's uuid into a shared stream of selectable audio outputs for that call, with the
 * current output marked. Sharing starts with the first collector, runs in viewModelScope and
 * replays the latest list.
 */
package co.renmetor.calling.presentation.view.sheets

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.callControls.asSelectableViewModels
import co.renmetor.calling.telecom.TelecomAudioUseCase
import co.renmetor.core.domain.model.Call
import javax.inject.Inject
import kotlinx.coroutines.flow.*

class AudioOutputSheetViewModel @Inject constructor(
    private val resources: Resources,
    private val telecomAudioUseCase: TelecomAudioUseCase
) : ViewModel() {
    // The uuid starts blank and blanks are filtered out, so nothing is emitted before
    // setCallToObserve.
    private val uuid = MutableStateFlow<String>("")

    fun setCallToObserve(uuid: String) {
        this.uuid.value = uuid
    }

    val audio: SharedFlow<List<SelectableOptionViewModel<Call.AudioState>>> = uuid
        .filter { it.isNotBlank() }
        .transformLatest {
            emitAll(telecomAudioUseCase.getCallAudio(it))
        }
        .map {
            asSelectableViewModels(
                it.availableAudioList,
                resources,
                it.currentAudio
            )
        }.shareIn(viewModelScope,SharingStarted.Lazily,1)
}
