/*
 * Lists the in-call keypad keys, each with a string resource for its main label and an optional
 * resource for secondary letters.
 */
package co.renmetor.calling.components.callControls.view

import androidx.annotation.StringRes
import com.garbeno.coreui.R

enum class KeypadDigits(@StringRes val resourceId: Int, @StringRes val lettersResourceId: Int? = null) {
    /**
     * ZERO's secondary text reuses the plus digit string, the same resource that PLUS uses as its
     * main label.
     */
    ZERO(R.string.keypad_digit_zero, R.string.keypad_digit_plus),
    /**
     * ONE, STAR, POUND and PLUS leave the letters resource null, so callers must handle its
     * absence.
     */
    ONE(R.string.keypad_digit_one),
    TWO(R.string.keypad_digit_two, R.string.keypad_letters_two),
    THREE(R.string.keypad_digit_three, R.string.keypad_letters_three),
    FOUR(R.string.keypad_digit_four, R.string.keypad_letters_four),
    FIVE(R.string.keypad_digit_five, R.string.keypad_letters_five),
    SIX(R.string.keypad_digit_six, R.string.keypad_letters_six),
    SEVEN(R.string.keypad_digit_seven, R.string.keypad_letters_seven),
    EIGHT(R.string.keypad_digit_eight, R.string.keypad_letters_eight),
    NINE(R.string.keypad_digit_nine, R.string.keypad_letters_nine),
    STAR(R.string.keypad_digit_star),
    POUND(R.string.keypad_digit_pound),
    PLUS(R.string.keypad_digit_plus)
}
