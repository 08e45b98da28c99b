package co.renmetor.calling.components.callControls.view.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import co.renmetor.calling.components.callControls.view.KeyCodeMapper
import co.renmetor.calling.components.callControls.view.KeypadDigits
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.callanalytics.models.Properties
import com.garbeno.core.util.LocalTonePlayer
import com.garbeno.logging.AppLog
import com.garbeno.switchrtcinfra.rtc.DtmfController

/**
 * Accumulates the typed keypad digits for display and, on each press, plays a local tone and sends
 * the same tone as DTMF on the call.
 */
class KeypadSheetViewModel(
    private val analytics: CallingAnalytics,
    private val appLog: AppLog,
    private val dtmfController: DtmfController,
    private val keyCodeMapper: KeyCodeMapper,
    private val tonePlayer: LocalTonePlayer,
    private val externalScope: CoroutineScope,
) : ViewModel() {

    // Digits that are already accumulated
    private val mutableDigits = MutableStateFlow("")

    val digits: StateFlow<String> = mutableDigits.asStateFlow()

    /**
     * Only the local player is stopped here; tones already launched on externalScope are not tied
     * to this view model's lifetime.
     */
    override fun onCleared() {
        tonePlayer.stop()
    }

    /**
     * A null input leaves the current digits unchanged; it never clears them.
     */
    fun setDigits(digits: String?) {
        digits?.let {
            mutableDigits.value = it
        }
    }

    /**
     * If the key code is ZERO and a long key press is detected, emit a plus instead
     */
    fun handleZeroLongPress(callId: Long, digit: KeypadDigits): Boolean {
        // Returns true only for ZERO, marking the long press as consumed; PLUS then goes through
        // the same tone and append path as a normal press.
        return if (digit == KeypadDigits.ZERO) {
            // Push the plus key
            onKeyPressed(callId, KeypadDigits.PLUS)
            true
        } else {
            false
        }
    }

    /**
     * Every time a new key is pressed the digits are updated
     */
    fun onKeyPressed(callId: Long, digit: KeypadDigits) {
        // Errors from tracking or label lookup are logged here, and the digit is then not
        // appended; tone errors are caught inside playTone.
        try {
            // Play the tone asynchronously
            playTone(callId, digit)
            mutableDigits.value += keyCodeMapper.getDigitLabel(digit)
        } catch (throwable: Throwable) {
            appLog.logError(TAG, "It was not possible to process the key code $digit", throwable)
        }
    }

    /**
     * Tracks a DTMF control event on every press, including a PLUS produced by a long press.
     */
    private fun playTone(callId: Long, digit: KeypadDigits) {
        // Send an analytics event to track the digit pressed
        analytics.trackCallControlSelected(
            callId = Properties.CallId(callId),
            callControlType = Properties.CallControlType(AnalyticsCallControlType.DTMF),
            displayMethod = Properties.DisplayMethod(ActiveCallDisplayMethod.KEY_PAD)
        )

        // Make a double tone, one on the speakers and one to be sent in the audio stream
        try {
            // The code is resolved before launching, so a mapping failure is caught by this try;
            // exceptions inside the launched coroutine are not.
            val digitCode = keyCodeMapper.getDigitCode(digit)
            // Launch on the external scope
            externalScope.launch {
                // Playing the tone in the mobile speakers
                tonePlayer.playTone(
                    tone = digitCode,
                    async = true
                )
                // Sending the audio tone within the video / voice stream
                dtmfController.sendDtmfTone(digitCode)
            }
        } catch (throwable: Throwable) {
            appLog.logError(TAG, "It was not possible to emit a tone for the key code $digit", throwable)
        }
    }

    companion object {
        private val TAG = "ActiveCall: " + KeypadSheetViewModel::class.java.simpleName
    }
}
