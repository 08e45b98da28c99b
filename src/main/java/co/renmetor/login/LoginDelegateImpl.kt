package co.renmetor.login

import co.renmetor.util.LoginUtil
import com.garbeno.login.domain.LoginDelegate
import com.garbeno.login.domain.LoginResult
import com.garbeno.login.domain.LoginState
import kotlinx.coroutines.flow.StateFlow

/**
 * The login module's way into the app's session: LoginUtil holds the login state and signs in
 * with the access token the login API handed out.
 */
class LoginDelegateImpl(private val loginUtil: LoginUtil) : LoginDelegate {

    override val stateFlow: StateFlow<LoginState>
        get() = loginUtil.loginState()

    override suspend fun login(accessToken: String): LoginResult = loginUtil.login(accessToken)
}
