/*
 * Sends a password-reset request after checking the address and getting a reCAPTCHA token, and
 * turns every outcome except coroutine cancellation into a ForgotPasswordUseCase.Result instead of
 * throwing. The email is lowercased and validated first, so a bad address returns InvalidEmail
 * before any reCAPTCHA or network call is made. The token from a successful reCAPTCHA run is sent
 * with the cleaned email to AuthApi.requestPasswordReset.
 */
package com.garbeno.login.forgotpassword

import com.garbeno.logging.AppLog
import com.garbeno.login.data.remote.AuthApi
import com.garbeno.login.data.remote.requestPasswordReset
import com.garbeno.login.domain.ThirdPartyLoginException
import com.garbeno.login.forgotpassword.ForgotPasswordUseCase.Result
import com.garbeno.login.util.isValidEmail
import com.garbeno.recaptcha.DialpadRecaptchaAction
import com.garbeno.recaptcha.DialpadRecaptchaClient
import com.garbeno.recaptcha.DialpadRecaptchaResult
import java.util.concurrent.CancellationException

class ForgotPasswordUseCaseImpl(
    private val authApi: AuthApi,
    private val appLog: AppLog,
    private val dialpadRecaptchaClient: DialpadRecaptchaClient
) : ForgotPasswordUseCase {

    companion object {
        private val logTag = ForgotPasswordUseCaseImpl::class.java.simpleName
    }

    override suspend fun sendPasswordReset(email: String): Result {
        val cleanEmail = email.lowercase()
        if (!cleanEmail.isValidEmail()) {
            return Result.InvalidEmail
        }
        return when (val recaptchaResult = dialpadRecaptchaClient.execute(DialpadRecaptchaAction.FORGOT_PASSWORD)) {
            is DialpadRecaptchaResult.Error -> {
                // The reCAPTCHA failure is wrapped so the log keeps its cause, and no reset
                // request is sent without a token.
                val exception = ThirdPartyLoginException("forgot password reCAPTCHA exception", recaptchaResult.exception)
                appLog.logError(logTag, "forgot password reCAPTCHA exception", exception)
                Result.Error
            }
            is DialpadRecaptchaResult.Success -> {
                try {
                    authApi.requestPasswordReset(cleanEmail, recaptchaResult.token)
                    Result.Success
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a cancelled caller stops here; the general catch
                    // below would otherwise report it as Result.Error.
                    throw e
                } catch (e: Exception) {
                    appLog.logError(logTag, "Forgot password failed", e)
                    Result.Error
                }   
            }
        }
    }
}
