/*
 * Login error dialog with title, message and button text, tagged Google, Microsoft or SAML.
 */
package com.garbeno.login.presentation

import androidx.annotation.StringRes

data class RequireThirdPartyAuthErrorDialog(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val buttonText: Int,
    val type: Type
) : LoginError() {
    enum class Type { GOOGLE, MICROSOFT, SAML }
}
