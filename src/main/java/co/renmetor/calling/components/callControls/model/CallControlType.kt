/*
 * Names the kinds of call controls that tag each control view model.
 */
package co.renmetor.calling.components.callControls.model

enum class CallControlType {
    AUDIO,
    MORE,
    KEYPAD,
    HOLD,
    SWITCH_TO_CELL,
    SWITCH_TO_HD,
    MUTE,
    ADD_CALLER,
    TRANSFER,
    MERGE_CALL,
    PARK_TO_MAINLINE,
}
