package co.renmetor.util

import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.auth.CredentialStore
import com.garbeno.core.auth.Credentials
import com.garbeno.core.data.SaveSessionResponse
import com.garbeno.core.data.network.api.UserApi
import com.garbeno.login.domain.LoginResult
import com.garbeno.login.domain.LoginState
import com.garbeno.login.util.toLoginDialpadError
import kotlinx.coroutines.flow.MutableStateFlow
import dagger.Lazy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import retrofit2.HttpException

/**
 * The app's login state. A session counts as logged in while it is marked so and the stored
 * credentials have not expired; it starts logged in when credentials are stored from before.
 */
class LoginUtil(
    private val credentialManager: CredentialManager,
    private val credentialStore: CredentialStore,
    private val userApi: Lazy<UserApi>,
    private val saveSessionResponse: Lazy<SaveSessionResponse>,
) {

    private val state = MutableStateFlow(
        if (credentialManager.credentials != null) LoginState.LOGGED_IN else LoginState.LOGGED_OUT,
    )

    fun loginState(): StateFlow<LoginState> = state

    fun isLoggedIn(): Boolean = state.value == LoginState.LOGGED_IN && credentialManager.credentials != null

    /**
     * Whether the emergency (E911) location goes with this session: the permissions onboarding offers its E911 step to
     * every user who signs in, so it does for a signed-in session.
     */
    fun isEmergencyLocationSupported(): Boolean = isLoggedIn()

    /** Logging out also forgets the stored credentials, so the next start is logged out. */
    fun setLoggedIn(loggedIn: Boolean) {
        if (!loggedIn) credentialStore.clear()
        state.value = if (loggedIn) LoginState.LOGGED_IN else LoginState.LOGGED_OUT
    }

    /**
     * Starts the session with the access token the login API handed out. The token is stored for
     * the signed-in user ("me" until the session names the user) so that the session request
     * carries it; the session (`GET /api/session`) is then saved through SaveSessionResponse: the
     * signed-in user with its push checksum, its device, SIP account, company and office, and the
     * token again under the user's key with the session's expiry. A refused request is the login's
     * HttpError, one that fails on the way its NetworkError; either leaves the app logged out.
     */
    suspend fun login(accessToken: String): LoginResult {
        state.value = LoginState.IN_PROGRESS
        credentialStore.save(CURRENT_USER_KEY, Credentials(accessToken, Long.MAX_VALUE))
        try {
            val response = userApi.get().getSession()
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            saveSessionResponse.get().saveSession(body.string(), response.headers()["push-checksum"].orEmpty(), firstLogin = true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            setLoggedIn(false)
            return e.toLoginDialpadError()
        }
        state.value = LoginState.LOGGED_IN
        return LoginResult.Success
    }

    private companion object {
        const val CURRENT_USER_KEY = "me"
    }
}
