package com.garbeno.core.util.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Loads data from the local DB and, when required, refreshes it from the network, saving the
 * API response to the local DB.
 *
 * @param RequestType The type of the object the API will return
 * @param ResultType The type of the object loaded from the local storage
 */
abstract class NetworkBoundResource<ResultType, RequestType>(private val dispatcher: CoroutineDispatcher) {
    /**
     * Returns a [Flow] that first emits Loading without data, then either Loading with the data
     * loaded from DB inside if data should be fetched from the service, or Success with data from
     * DB inside if no data should be fetched. After a fetch, emits the DB data as Success or Error
     * depending on the network result
     * ([ApiResponseSuccess], [ApiResponseServerError], [ApiResponseUnknownError], [ApiNetworkResponseError])
     */
    fun asFlow(): Flow<Resource<ResultType>> = flow {
        emit(Resource.Loading<ResultType>())
        // first() takes one snapshot only to decide on fetching; it suspends until the DB emits
        // and throws if loadFromDb completes without emitting.
        val dbValue = loadFromDb().first()
        if (shouldFetch(dbValue)) {
            emit(Resource.Loading(dbValue))

            when (val apiResponse = fetchFromNetwork()) {
                is ApiResponseSuccess -> {
                    // The body is never emitted directly; saved data reaches callers only by
                    // re-reading loadFromDb below.
                    saveCallResult(apiResponse.body)
                }
                is ApiResponseServerError -> {
                    onFetchFailed(apiResponse)
                    // Falls back to the response type's name when the error carries no message.
                    val message = apiResponse.error.message ?: "ApiResponseServerError"
                    emitAll(loadFromDb().map { Resource.Error(message, it) })
                    // Without this return, a completing error stream would fall through to the
                    // Success stream below.
                    return@flow
                }
                is ApiResponseUnknownError -> {
                    onFetchFailed(apiResponse)
                    val message = apiResponse.error.message ?: "ApiResponseUnknownError"
                    emitAll(loadFromDb().map {
                        Resource.Error(message, it)
                    })
                    return@flow
                }
                is ApiNetworkResponseError -> {
                    onFetchFailed(apiResponse)
                    val message = apiResponse.error.message ?: "ApiNetworkResponseError"
                    emitAll(loadFromDb().map { Resource.Error(message, it) })
                    return@flow
                }
            }
        }

        // Reached after a successful save or when no fetch is needed; it keeps emitting as the DB
        // changes.
        emitAll(loadFromDb().map { Resource.Success(it) })
    }.flowOn(dispatcher)

    @Suppress("RedundantSuspendModifier")
    protected abstract suspend fun saveCallResult(item: RequestType)

    protected abstract suspend fun shouldFetch(data: ResultType?): Boolean

    protected abstract fun loadFromDb(): Flow<ResultType>

    @Suppress("RedundantSuspendModifier")
    protected abstract suspend fun fetchFromNetwork(): ApiResponse<RequestType, *>

    @Suppress("RedundantSuspendModifier")
    protected abstract suspend fun onFetchFailed(apiResponseError: ApiResponseError<*>?)
}
