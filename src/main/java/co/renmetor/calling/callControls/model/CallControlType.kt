/*
 * Lists eight call-control kinds as plain constants that carry no data.
 */
package co.renmetor.calling.callControls.model

enum class CallControlType {
    AUDIO,
    MORE,
    KEYPAD,
    HOLD,
    SWITCH_TO_CELL_OR_HD,
    MUTE,
    ADD_CALLER,
    TRANSFER
}
