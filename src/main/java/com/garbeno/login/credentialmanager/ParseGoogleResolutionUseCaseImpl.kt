package com.garbeno.login.credentialmanager

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import lb.g_2

/**
 * Work runs on ioDispatcher; every outcome except coroutine cancellation comes back as a Result
 * rather than a thrown exception.
 */
class ParseGoogleResolutionUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher
) : ParseGoogleResolutionUseCase {

    override suspend operator fun invoke(
        activity: Activity,
        resolutionData: Intent
    ): ParseGoogleResolutionUseCase.Result = withContext(ioDispatcher) {
        try {
            val signInCredential = g_2.a(activity).d(resolutionData)
            // A missing email or auth code makes !! throw NullPointerException, which the
            // catch-all below returns as Failure.
            ParseGoogleResolutionUseCase.Result.Success(
                email = signInCredential.t()!!,
                serverAuthCode = signInCredential.g()!!
            )
        } catch (cancellationException: CancellationException) {
            // Rethrown so the catch-all below cannot swallow coroutine cancellation.
            throw cancellationException
        } catch (exception: Exception) {
            ParseGoogleResolutionUseCase.Result.Failure(exception)
        }
    }

}
