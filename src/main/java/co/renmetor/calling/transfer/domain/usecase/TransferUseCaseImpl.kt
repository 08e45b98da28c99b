/*
 * Runs a call transfer as a flow that emits Loading and then a final Success or Error, each
 * carrying the original Transfer. putCall looks up the active call by uuid, sends the PATCH with
 * retries, updates the repository from the response body, and sets or clears the shared
 * parkedCallId for Park transfers. mapResult converts its string result into the Transfer-typed
 * Resource.
 */
package co.renmetor.calling.transfer.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import co.renmetor.calling.transfer.domain.Transfer

import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog

internal class TransferUseCaseImpl(
    private val api: CallApi,
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val dispatcher: CoroutineDispatcher,
    private val externalScope: CoroutineScope,
) : TransferUseCase {
    companion object {
        private val TAG = "ActiveCall ${TransferUseCase::class.java.simpleName}"
    }

    /**
     * Collectors receive exactly two emissions; flowOn runs the whole block on the injected
     * dispatcher.
     */
    override fun execute(transfer: Transfer): Flow<Resource<Transfer>> = flow {
        emit(Resource.Loading(transfer))
        val result = putCall(transfer)
        emit(mapResult(result, transfer))
    }
        .flowOn(dispatcher)

    /**
     * The lookup and network calls run in externalScope's coroutine context.
     */
    private suspend fun putCall(data: Transfer): Resource<String> = withContext(externalScope.coroutineContext) {
        // Returns an Error if the repository has no call for this uuid.
        val activeCall = activeCallRepository.getCall(data.uuid)
            ?: return@withContext Resource.Error<String>("Transfer failed")
        // Retry network failures up to 4 times with exponential backoff (100 ms doubling, capped at 1 s),
        // then make one final attempt.
        val response = run {
            // The waits are 100, 200, 400 and 800 ms, so the 1 s cap is never reached within four
            // retries, and at most five calls are made.
            var currentDelay = 100L
            repeat(4) {
                val attempt = api.patchCallAsync(activeCall.id, data.data).await()
                // Any result other than a network error, including an API error, stops the retries
                // at once.
                if (attempt !is ApiNetworkResponseError) return@run attempt
                delay(currentDelay)
                currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
            }
            api.patchCallAsync(activeCall.id, data.data).await()
        }
        when (response) {
            is ApiResponseSuccess -> {
                appLog.info(TAG, "Transfer successful!")
                // A successful park stores the call id in TransferUseCase's shared parkedCallId.
                if (data is Transfer.Park) {
                    TransferUseCase.parkedCallId = activeCall.id
                }
                activeCallRepository.updateCall(response.body)
                Resource.Success("Transfer complete")
            }
            is ApiResponseError -> {
                appLog.error(TAG, "Transfer failed!", response.error)
                // A failed park clears that shared id.
                if (data is Transfer.Park) {
                    TransferUseCase.parkedCallId = null
                }
                Resource.Error<String>("Transfer failed")
            }
        }
    }

    /**
     * A null error message becomes an empty string.
     */
    private fun mapResult(resource: Resource<String>, original: Transfer): Resource<Transfer> {
        return when (resource) {
            is Resource.Success -> Resource.Success(original)
            is Resource.Error -> Resource.Error(resource.message.orEmpty(), original)
            is Resource.Loading -> Resource.Loading(original)
        }
    }
}
