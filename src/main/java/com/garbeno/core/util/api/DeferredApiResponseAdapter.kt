/*
 * Adapts a Retrofit call into a Deferred that completes with an ApiResponse rather than throwing.
 * The call is enqueued asynchronously, HTTP responses go through ResponseHandler, and transport
 * failures are mapped by toApiResponse.
 */
package com.garbeno.core.util.api

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

internal class DeferredApiResponseAdapter<T, U>(
    private val successBodyType: Type,
    private val errorConverter: Converter<ResponseBody, U>
) : CallAdapter<T, Deferred<ApiResponse<T, U>>> {
    override fun responseType(): Type = successBodyType

    override fun adapt(call: Call<T>): Deferred<ApiResponse<T, U>> {
        val deferredResponse = CompletableDeferred<ApiResponse<T, U>>()

        // Cancelling the returned Deferred also cancels the network call; normal completion leaves
        // the call alone, because isCancelled is false then.
        deferredResponse.invokeOnCompletion {
            if (deferredResponse.isCancelled) call.cancel()
        }

        call.enqueue(
            object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    deferredResponse.complete(
                        ResponseHandler.handle(response, successBodyType, errorConverter)
                    )
                }

                override fun onFailure(call: Call<T>, throwable: Throwable) {
                    // If mapping the failure itself throws, the Deferred completes exceptionally,
                    // so callers awaiting it still resume.
                    runCatching {
                        deferredResponse.complete(throwable.toApiResponse(errorConverter))
                    }.onFailure { deferredResponse.completeExceptionally(it) }
                }
            }
        )

        return deferredResponse
    }
}
