package com.garbeno.login.credentialmanager

import R1.e_2
import R1.j_2
import android.app.Activity
import androidx.credentials.exceptions.CreateCredentialCancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class SavePasswordUseCaseImpl(
    private val credentialManager: j_2,
    private val ioDispatcher: CoroutineDispatcher
) : SavePasswordUseCase {

    override suspend fun savePassword(activity: Activity, username: String, password: String): SavePasswordUseCase.Result = withContext(ioDispatcher) {
        try {
            credentialManager.i(activity, e_2(username, password))
            SavePasswordUseCase.Result.Success
        } catch (cancellationException: CancellationException) {
            // Coroutine cancellation is rethrown so the generic catch below cannot turn it into a
            // Failure.
            throw cancellationException
        } catch (exception: CreateCredentialCancellationException) {
            // This clause must stay ahead of the Exception clause, or a cancelled save would be
            // reported as Failure.
            SavePasswordUseCase.Result.Cancellation
        } catch (exception: Exception) {
            SavePasswordUseCase.Result.Failure(exception)
        }
    }
}
