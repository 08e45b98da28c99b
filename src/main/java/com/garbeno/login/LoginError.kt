package com.garbeno.login

import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Represents errors that may be produced in the authentication flow.
 *
 * Instances of [LoginError] are meant to be interpreted and handled by the UI layer.
 */
sealed class LoginError : LoginStatus() {
    /**
     * Error caused by invalid user input, shown inline next to the email or password field.
     */
    data class InputValidation(
        @StringRes
        val emailError: Int? = null,
        @StringRes
        val passwordError: Int? = null
    ) : LoginError()

    /**
     * Error that is represented as a dialog.
     *
     * @property title resource id for the dialog to be shown
     * @property message resource id for the dialog to be shown
     */
    data class Dialog(
        @StringRes
        val title: Int,
        @StringRes
        val message: Int
    ) : LoginError()

    /**
     *  Error that is shown as a snackbar, with an optional action
     */
    data class Snackbar(
        @StringRes
        val message: Int,
        @StringRes
        val textAction: Int? = null,
        val actionIntent: Intent? = null,
        val sticky: Boolean = false
    ) : LoginError()

    /**
     * Dialog offering to launch third-party authentication
     */
    data class RequireThirdPartyAuthDialog(
        @StringRes
        val title: Int,
        @StringRes
        val message: Int,
        @StringRes
        val buttonText: Int,
        val launchThirdPartyAuth: (AppCompatActivity) -> Unit
    ) : LoginError()

    /**
     * This flag is declared in the sealed base class, so equals, hashCode and toString ignore it,
     * and copy() resets it to false. Since it is mutable, marking an error handled affects every
     * holder of that instance.
     */
    var hasBeenHandled: Boolean = false
}
