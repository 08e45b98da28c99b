/*
 * Routes call-control requests either to use cases or to the active-call repository, running each
 * request on a coroutine scope delegated to MainScope. handleUseCase launches one coroutine per
 * request and branches on its subtype. Hold, mute and take-it-here each collect their use case's
 * flow, while recording and voice intelligence call repository suspend functions directly.
 */
package co.renmetor.calling.data

import co.renmetor.calling.CallControlUseCase
import co.renmetor.calling.domain.usecase.UseCaseHandler
import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase
import co.renmetor.calling.domain.usecase.callactions.MuteUserUseCase
import co.renmetor.calling.domain.usecase.callactions.SwitchToDeviceUseCase
import co.renmetor.core.domain.repository.ActiveCallRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class CallControlUseCaseHandler @Inject constructor(
    private val repo: ActiveCallRepository,
    private val switchToDeviceUseCase: SwitchToDeviceUseCase,
    private val holdCallUseCase: HoldCallUseCase,
    private val muteUserUseCase: MuteUserUseCase
) : UseCaseHandler<CallControlUseCase>, CoroutineScope by MainScope() {

    override fun handleUseCase(useCase: CallControlUseCase) {
        // The request runs in its own coroutine on the main dispatcher, so handleUseCase returns
        // before the action finishes.
        launch {
            when (useCase) {
                is CallControlUseCase.TakeItHere -> executeTakeItHere(useCase)
                is CallControlUseCase.AudioRecording -> executeAudioRecording(useCase)
                is CallControlUseCase.VoiceIntelligence -> executeVoiceIntelligence(useCase)
                is CallControlUseCase.Mute -> executeMute(useCase)
                is CallControlUseCase.Hold -> executeHold(useCase)
            }
        }
    }

    private suspend fun executeHold(useCase: CallControlUseCase.Hold) {
        // The empty collect() is what runs the cold flow to completion, and it discards every
        // emitted value; without it the hold would never execute.
        holdCallUseCase.execute(useCase.uuid, useCase.hold).collect()
    }

    private suspend fun executeMute(useCase: CallControlUseCase.Mute) {
        muteUserUseCase.execute(useCase.muted).collect()
    }

    private suspend fun executeTakeItHere(useCase: CallControlUseCase.TakeItHere) {
        switchToDeviceUseCase.execute(useCase.uuid).collect()
    }

    private suspend fun executeAudioRecording(useCase: CallControlUseCase.AudioRecording) {
        repo.executeAudioRecording(useCase.uuid, useCase.isRecording)
    }

    private suspend fun executeVoiceIntelligence(useCase: CallControlUseCase.VoiceIntelligence) {
        repo.executeVoiceIntelligence(useCase.uuid, useCase.isActive)
    }
}
