/*
 * Converts the login module's state flow into the switch RTC layer's own LoginState values,
 * mapping each emitted state one to one by name.
 */
package co.renmetor.calling.rtc

import com.garbeno.login.domain.LoginDelegate
import com.garbeno.switchrtcinfra.rtc.LoginState
import com.garbeno.switchrtcinfra.rtc.LoginStateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoginStateUseCaseImpl(
    private val loginDelegate: LoginDelegate
) : LoginStateUseCase {
    /**
     * With no else branch, this when must stay exhaustive over the three login states, so adding a
     * state there breaks compilation.
     */
    override operator fun invoke(): Flow<LoginState> =
        loginDelegate.stateFlow.map { state ->
            when (state) {
                com.garbeno.login.domain.LoginState.LOGGED_IN -> LoginState.LOGGED_IN
                com.garbeno.login.domain.LoginState.LOGGED_OUT -> LoginState.LOGGED_OUT
                com.garbeno.login.domain.LoginState.IN_PROGRESS -> LoginState.IN_PROGRESS
            }
        }
}
