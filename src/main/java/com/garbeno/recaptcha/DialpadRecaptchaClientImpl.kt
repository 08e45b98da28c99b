package com.garbeno.recaptcha

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DialpadRecaptchaClientImpl(
    private val application: Application,
    externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val siteKey: String
) : DialpadRecaptchaClient {

    private val mutex = Mutex()
    /**
     * Starts true so that calls arriving before the launched first initialization finishes wait
     * for it instead of starting a second one.
     */
    private val initializing = MutableStateFlow(true)
    /**
     * A failure placeholder, so a later call retries unless a client was obtained.
     */
    private var clientResult: Result<RecaptchaClient> = Result.failure(Exception())

    init {
        externalScope.launch { initClient() }
    }

    override suspend fun execute(action: DialpadRecaptchaAction): DialpadRecaptchaResult {
        val clientResult = awaitInitClient()
        val recentToken = clientResult.getOrNull()
            ?: return DialpadRecaptchaResult.Error(
                clientResult.exceptionOrNull() ?: Exception("getClient failure with null exception")
            )

        val recaptchaAction = when (action) {
            DialpadRecaptchaAction.LOGIN -> RecaptchaAction.LOGIN
            else -> RecaptchaAction.custom(action.actionString)
        }

        val tokenResult = withContext(mainDispatcher) {
            try {
                recentToken.execute(recaptchaAction)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
        return tokenResult.getOrNull()?.let {
            DialpadRecaptchaResult.Success(it)
        } ?: DialpadRecaptchaResult.Error(
            tokenResult.exceptionOrNull() ?: Exception("execute failure with null exception")
        )
    }

    /**
     * Used to prevent any calls to API before the client is initialized. If client is not
     * initializing then either it's initialized or there was an error. Then new attempt can be
     * started.
     */
    private suspend fun awaitInitClient(): Result<RecaptchaClient> {
        // Only one caller under the lock can flip the flag and retry after a failure; the others
        // fall through and wait for that attempt.
        val shouldInit = mutex.withLock {
            if (!initializing.value && clientResult.isFailure) {
                initializing.value = true
                true
            } else {
                false
            }
        }
        if (shouldInit) {
            initClient()
        }
        initializing.first { !it }
        return clientResult
    }

    /**
     * Creates the reCAPTCHA client on the main dispatcher.
     */
    private suspend fun initClient() {
        try {
            withContext(mainDispatcher) {
                clientResult = try {
                    Recaptcha.getClient(application, siteKey)
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
        } finally {
            // Cleared after clientResult is assigned, so waiters released by this read the new
            // result; also cleared if this attempt is cancelled, so a later call can retry.
            initializing.value = false
        }
    }
}
