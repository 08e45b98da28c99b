/*
 * Maps keypad keys to tone codes and to display labels.
 */
package co.renmetor.calling.components.callControls.view

interface KeyCodeMapper {
    fun getDigitCode(keyCode: KeypadDigits): Int
    fun getDigitLabel(keyCode: KeypadDigits): String
}
