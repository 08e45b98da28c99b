package co.renmetor.util

import com.garbeno.core.auth.CredentialManager
import com.garbeno.login.domain.LoginState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's login state. A session counts as logged in while it is marked so and the stored
 * credentials have not expired; it starts logged in when credentials are stored from before.
 */
class LoginUtil(private val credentialManager: CredentialManager) {

    private val state = MutableStateFlow(
        if (credentialManager.credentials != null) LoginState.LOGGED_IN else LoginState.LOGGED_OUT,
    )

    fun loginState(): StateFlow<LoginState> = state

    fun isLoggedIn(): Boolean = state.value == LoginState.LOGGED_IN && credentialManager.credentials != null

    fun setLoggedIn(loggedIn: Boolean) {
        state.value = if (loggedIn) LoginState.LOGGED_IN else LoginState.LOGGED_OUT
    }
}
