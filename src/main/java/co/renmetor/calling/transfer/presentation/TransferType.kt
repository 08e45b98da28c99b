/*
 * Lists the five transfer kinds; @Keep stops shrinking from removing or renaming them.
 */
package co.renmetor.calling.transfer.presentation

import androidx.annotation.Keep

@Keep
enum class TransferType {
    COLD, WARM, VOICEMAIL, HOLD_STATE, PARK
}
