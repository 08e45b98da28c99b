/*
 * Keeps one MFA state token per channel (email and SMS) and threads it through four OTP API calls.
 * Each call reads the stored token for its channel, calls the API, and maps the response to an
 * MfaResult. On success both stored tokens are overwritten from the response body. On a server
 * error only the used channel's token is replaced, and only when the error carries a non-empty
 * one. If the needed token is absent, the call returns InvalidStateTokenError without touching the
 * network.
 */
package com.garbeno.login.domain

import com.garbeno.core.util.api.ApiResponseServerError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.logging.AppLog
import com.garbeno.login.data.local.MfaLocalDataSource
import com.garbeno.login.data.remote.MfaApi
import com.garbeno.login.data.remote.finishSmsRegistration
import com.garbeno.login.data.remote.generateCredential
import com.garbeno.login.data.remote.sendSms
import com.garbeno.login.data.remote.validateCredential
import com.garbeno.login.domain.model.InvalidStateTokenError
import com.garbeno.login.domain.model.MfaOption
import com.garbeno.login.domain.model.MfaResult
import com.garbeno.login.domain.model.UnknownMfaError
import com.garbeno.login.domain.model.errorFromResponse
import com.garbeno.login.domain.model.successFromResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Every method except updateStateTokens switches to ioDispatcher for both the token reads and the
 * API call.
 */
internal class MfaRepositoryImpl(
    private val appLog: AppLog,
    private val mfaApi: MfaApi,
    private val dataStore: MfaLocalDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : MfaRepository {

    companion object {}

    /**
     * Writes each map entry into its channel's slot on the caller's dispatcher. Channels missing
     * from the map keep their stored token, and an empty map writes nothing.
     */
    override suspend fun updateStateTokens(stateTokens: Map<MfaOption, String>) {
        stateTokens.forEach { (option, stateToken) ->
            when (option) {
                MfaOption.EMAIL -> dataStore.saveEmailStateToken(stateToken)
                MfaOption.SMS -> dataStore.saveSmsStateToken(stateToken)
            }
        }
    }

    override suspend fun requestOtp(phoneNumber: String): MfaResult =
        withContext(ioDispatcher) {
            // Sending a code always reads and updates the SMS slot, whatever token the email slot
            // holds.
            val mfaOption = MfaOption.SMS
            // first() takes the current stored value. A null token stops here with
            // InvalidStateTokenError, before any request is made.
            val stateToken = when (mfaOption) {
                MfaOption.EMAIL -> dataStore.emailStateToken.first()
                MfaOption.SMS -> dataStore.smsStateToken.first()
            } ?: return@withContext MfaResult.Error(InvalidStateTokenError)

            val response = try {
                mfaApi.sendSms(phoneNumber, stateToken)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                // Any other exception, such as a network failure, is logged and reported as
                // UnknownMfaError, and both stored tokens stay unchanged.
                appLog.logError("MfaRepository", "Failed to execute MFA API call", e)
                return@withContext MfaResult.Error(UnknownMfaError)
            }
            // Responses that are neither a success nor a server error map to UnknownMfaError and
            // write no tokens.
            when (response) {
                is ApiResponseSuccess -> {
                    val result = response.body.successFromResponse()
                    // Both slots take the tokens returned by the server, so the next call on
                    // either channel sends the fresh token rather than the one just used.
                    dataStore.saveEmailStateToken(result.emailStateToken)
                    dataStore.saveSmsStateToken(result.smsStateToken)
                    result
                }

                is ApiResponseServerError -> {
                    val body = response.body
                    val result = body?.errorFromResponse()
                    // The !! is reached only when isNullOrEmpty is false, which implies result and
                    // stateToken are non-null. An error body whose stateToken is empty saves
                    // nothing, but its error result is still returned.
                    if (mfaOption == MfaOption.EMAIL && !result?.stateToken.isNullOrEmpty()) {
                        dataStore.saveEmailStateToken(result!!.stateToken!!)
                    }
                    if (mfaOption == MfaOption.SMS && !result?.stateToken.isNullOrEmpty()) {
                        dataStore.saveSmsStateToken(result!!.stateToken!!)
                    }
                    // A server error with no body yields UnknownMfaError.
                    result ?: MfaResult.Error(UnknownMfaError)
                }

                else -> MfaResult.Error(UnknownMfaError)
            }
        }

    /**
     * Asks the server for a new code on the given channel, sending that channel's stored token.
     * Response handling and token rotation match requestOtp, with option choosing which slot a
     * server error may replace.
     */
    override suspend fun resendOtp(option: MfaOption): MfaResult =
        withContext(ioDispatcher) {
            val stateToken = when (option) {
                MfaOption.EMAIL -> dataStore.emailStateToken.first()
                MfaOption.SMS -> dataStore.smsStateToken.first()
            } ?: return@withContext MfaResult.Error(InvalidStateTokenError)

            val response = try {
                mfaApi.generateCredential(stateToken)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                appLog.logError("MfaRepository", "Failed to execute MFA API call", e)
                return@withContext MfaResult.Error(UnknownMfaError)
            }
            when (response) {
                is ApiResponseSuccess -> {
                    // A successful resend rotates both tokens, even though only one channel's
                    // token was sent.
                    val result = response.body.successFromResponse()
                    dataStore.saveEmailStateToken(result.emailStateToken)
                    dataStore.saveSmsStateToken(result.smsStateToken)
                    result
                }

                is ApiResponseServerError -> {
                    val body = response.body
                    val result = body?.errorFromResponse()
                    // For example, an SMS resend that fails with a non-empty token replaces only
                    // the SMS slot, and the email slot is kept.
                    if (option == MfaOption.EMAIL && !result?.stateToken.isNullOrEmpty()) {
                        dataStore.saveEmailStateToken(result!!.stateToken!!)
                    }
                    if (option == MfaOption.SMS && !result?.stateToken.isNullOrEmpty()) {
                        dataStore.saveSmsStateToken(result!!.stateToken!!)
                    }
                    result ?: MfaResult.Error(UnknownMfaError)
                }

                else -> MfaResult.Error(UnknownMfaError)
            }
        }

    /**
     * Checks a user-entered code against the chosen channel's stored token. The token read,
     * exception handling and rotation follow the same steps as resendOtp.
     */
    override suspend fun validateOtp(code: String, option: MfaOption): MfaResult =
        withContext(ioDispatcher) {
            val stateToken = when (option) {
                MfaOption.EMAIL -> dataStore.emailStateToken.first()
                MfaOption.SMS -> dataStore.smsStateToken.first()
            } ?: return@withContext MfaResult.Error(InvalidStateTokenError)

            val response = try {
                mfaApi.validateCredential(code, stateToken)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                appLog.logError("MfaRepository", "Failed to execute MFA API call", e)
                return@withContext MfaResult.Error(UnknownMfaError)
            }
            when (response) {
                is ApiResponseSuccess -> {
                    // Tokens from a successful validation replace both slots before the result is
                    // returned, so callers see the store already updated.
                    val result = response.body.successFromResponse()
                    dataStore.saveEmailStateToken(result.emailStateToken)
                    dataStore.saveSmsStateToken(result.smsStateToken)
                    result
                }

                is ApiResponseServerError -> {
                    val body = response.body
                    val result = body?.errorFromResponse()
                    // A rejected code can still carry a new token. Storing it lets the user retry
                    // with the server's current token for that channel.
                    if (option == MfaOption.EMAIL && !result?.stateToken.isNullOrEmpty()) {
                        dataStore.saveEmailStateToken(result!!.stateToken!!)
                    }
                    if (option == MfaOption.SMS && !result?.stateToken.isNullOrEmpty()) {
                        dataStore.saveSmsStateToken(result!!.stateToken!!)
                    }
                    result ?: MfaResult.Error(UnknownMfaError)
                }

                else -> MfaResult.Error(UnknownMfaError)
            }
        }

    /**
     * Finishes SMS registration by sending the code with the stored SMS token. Any server-error
     * token can only replace the SMS slot.
     */
    override suspend fun verifyOtp(code: String): MfaResult =
        withContext(ioDispatcher) {
            val mfaOption = MfaOption.SMS
            val stateToken = when (mfaOption) {
                MfaOption.EMAIL -> dataStore.emailStateToken.first()
                MfaOption.SMS -> dataStore.smsStateToken.first()
            } ?: return@withContext MfaResult.Error(InvalidStateTokenError)

            val response = try {
                // Exceptions here get the same handling as the other calls: cancellation is
                // rethrown and other failures are logged as UnknownMfaError.
                mfaApi.finishSmsRegistration(code, stateToken)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                appLog.logError("MfaRepository", "Failed to execute MFA API call", e)
                return@withContext MfaResult.Error(UnknownMfaError)
            }
            when (response) {
                is ApiResponseSuccess -> {
                    // On success both slots are overwritten, as in the other three calls.
                    val result = response.body.successFromResponse()
                    dataStore.saveEmailStateToken(result.emailStateToken)
                    dataStore.saveSmsStateToken(result.smsStateToken)
                    result
                }

                is ApiResponseServerError -> {
                    val body = response.body
                    val result = body?.errorFromResponse()
                    if (mfaOption == MfaOption.EMAIL && !result?.stateToken.isNullOrEmpty()) {
                        dataStore.saveEmailStateToken(result!!.stateToken!!)
                    }
                    if (mfaOption == MfaOption.SMS && !result?.stateToken.isNullOrEmpty()) {
                        dataStore.saveSmsStateToken(result!!.stateToken!!)
                    }
                    // If the server error has no body, the caller gets UnknownMfaError instead of
                    // a parsed error.
                    result ?: MfaResult.Error(UnknownMfaError)
                }

                else -> MfaResult.Error(UnknownMfaError)
            }
        }
}
