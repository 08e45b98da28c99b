package co.renmetor.util

import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.auth.CredentialStore
import com.garbeno.core.auth.Credentials
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.login.domain.LoginResult
import com.garbeno.login.domain.LoginState
import kotlinx.coroutines.flow.MutableStateFlow
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's login state. A session counts as logged in while it is marked so and the stored
 * credentials have not expired; it starts logged in when credentials are stored from before.
 */
class LoginUtil(
    private val credentialManager: CredentialManager,
    private val credentialStore: CredentialStore,
    private val userRepository: Lazy<UserRepository>,
    private val externalScope: CoroutineScope,
) {

    private val state = MutableStateFlow(
        if (credentialManager.credentials != null) LoginState.LOGGED_IN else LoginState.LOGGED_OUT,
    )

    fun loginState(): StateFlow<LoginState> = state

    fun isLoggedIn(): Boolean = state.value == LoginState.LOGGED_IN && credentialManager.credentials != null

    /** Logging out also forgets the stored credentials, so the next start is logged out. */
    fun setLoggedIn(loggedIn: Boolean) {
        if (!loggedIn) credentialStore.clear()
        state.value = if (loggedIn) LoginState.LOGGED_IN else LoginState.LOGGED_OUT
    }

    /**
     * Starts the session with the access token the login API handed out. The token is stored for
     * the signed-in user ("me" until the user's own key is read from the API, then under that key,
     * which the repositories read as the default user's) without an expiry of its own: the API
     * ends the session. The signed-in user is then loaded into the store in the app scope; the
     * screens after the login read it from the user repository as it arrives.
     */
    fun login(accessToken: String): LoginResult {
        state.value = LoginState.IN_PROGRESS
        credentialStore.save(CURRENT_USER_KEY, Credentials(accessToken, Long.MAX_VALUE))
        externalScope.launch {
            val user = userRepository.get().fetchUser()
            credentialStore.save(user.key, Credentials(accessToken, Long.MAX_VALUE))
        }
        state.value = LoginState.LOGGED_IN
        return LoginResult.Success
    }

    private companion object {
        const val CURRENT_USER_KEY = "me"
    }
}
