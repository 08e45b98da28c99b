/*
 * Builds a cache-first flow of Resource states: it emits Loading, then reads one database value
 * and asks shouldFetch whether to hit the network. If not, it streams the database as Success.
 * Otherwise it emits Loading with the cached value and runs the call. A success body is saved and
 * the database is streamed as Success; either error response calls onFetchFailed and streams the
 * database as Error with the response message. All work runs on the given dispatcher.
 */
package co.renmetor.core.util.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

abstract class NetworkBoundResource<ResultType, RequestType>(
    private val dispatcher: CoroutineDispatcher
) {

    fun asFlow(): Flow<Resource<ResultType>> = flow {
        emit(Resource.Loading())

        // Only the first value is taken for the decision; each later branch calls loadFromDb again
        // for a new stream.
        val dbValue = loadFromDb().first()

        if (!shouldFetch(dbValue)) {
            emitAll(loadFromDb().map {
                Resource.Success(it) // TODO - Handle Null
            })

            // Leaves the flow builder so the fetch path is skipped; this is reached only once the
            // database flow completes.
            return@flow
        }

        emit(Resource.Loading(dbValue))

        when (val response = createNetworkCall()) {
            is ApiResponseSuccess -> {
                saveNetworkResult(response.body)

                emitAll(loadFromDb().map {
                    Resource.Success(it) // TODO - Handle Null
                })
            }
            is ApiResponseServerError -> {
                onFetchFailed()

                // Falls back to the error type's name when the error carries no message.
                val apiMessage = response.error.message ?: "ApiResponseServerError"

                emitAll(loadFromDb().map {
                    Resource.Error(
                        message = apiMessage,
                        data = it
                    ) // TODO - Handle Null
                })
            }
            is ApiResponseUnknownError -> {
                onFetchFailed()

                val apiMessage = response.error.message ?: "ApiResponseUnknownError"

                emitAll(loadFromDb().map {
                    Resource.Error(
                        message = apiMessage,
                        data = it
                    ) // TODO - Handle Null
                })
            }
        }
    }.flowOn(dispatcher)

    protected abstract fun loadFromDb(): Flow<ResultType>

    protected abstract suspend fun shouldFetch(data: ResultType): Boolean

    protected abstract suspend fun onFetchFailed()

    protected abstract suspend fun createNetworkCall(): ApiResponse<RequestType, RequestType>

    protected abstract suspend fun saveNetworkResult(item: RequestType)
}
