/*
 * Maps keys to Android tone generator DTMF constants for tone codes and to string resources for
 * labels.
 */
package co.renmetor.calling.components.callControls.view

import android.content.res.Resources
import android.media.ToneGenerator

/**
 *
 * @param resources [Resources] class used to get digit labels
 */
class KeyCodeMapperImpl(
    private val resources: Resources
) : KeyCodeMapper {
    /**
     * The when covers every enum entry with no else branch, so a new KeypadDigits value will not
     * compile until it is mapped here.
     */
    override fun getDigitCode(keyCode: KeypadDigits) =
        when (keyCode) {
            KeypadDigits.ONE -> ToneGenerator.TONE_DTMF_1
            KeypadDigits.TWO -> ToneGenerator.TONE_DTMF_2
            KeypadDigits.THREE -> ToneGenerator.TONE_DTMF_3
            KeypadDigits.FOUR -> ToneGenerator.TONE_DTMF_4
            KeypadDigits.FIVE -> ToneGenerator.TONE_DTMF_5
            KeypadDigits.SIX -> ToneGenerator.TONE_DTMF_6
            KeypadDigits.SEVEN -> ToneGenerator.TONE_DTMF_7
            KeypadDigits.EIGHT ->  ToneGenerator.TONE_DTMF_8
            KeypadDigits.NINE -> ToneGenerator.TONE_DTMF_9
            KeypadDigits.STAR -> ToneGenerator.TONE_DTMF_S
            KeypadDigits.POUND -> ToneGenerator.TONE_DTMF_P
            // ZERO and PLUS play the same tone, so long-pressing zero for plus still sends the
            // zero DTMF tone.
            KeypadDigits.ZERO, KeypadDigits.PLUS -> ToneGenerator.TONE_DTMF_0
        }

    /**
     * Reads only the main digit resource and ignores lettersResourceId, so ZERO and PLUS get
     * different labels even though they share a tone.
     */
    override fun getDigitLabel(keyCode: KeypadDigits) = resources.getString(keyCode.resourceId)

}
