package co.renmetor.calling.domain.usecase.callactions

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Places the call again over VoIP, on the IO dispatcher.
 * @param number the phone number to call
 * @param contactKey contact key passed on to the VoIP call
 * @param targetKey target key passed on to the VoIP call
 */
internal class SwitchToHdUseCaseImpl @Inject constructor(
    private val placeCallUseCase: PlaceCallUseCase
) : SwitchToHdUseCase, CoroutineScope {

    override fun execute(number: String, contactKey: String, targetKey: String) {
        // execute returns before the call is placed, and nothing here waits for this job.
        launch {
            placeCallUseCase.executeVoip(phoneNumber = number, contactKey = contactKey, targetKey = targetKey, trigger = null, e2eTimestamp = null)
        }
    }

    /**
     * The context is only Dispatchers.IO, with no Job, so each launch runs independently.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
