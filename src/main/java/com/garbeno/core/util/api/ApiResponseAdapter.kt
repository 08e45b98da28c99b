package com.garbeno.core.util.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

/**
 * A Wrapper class for the [Call] that will convert the network response to
 * an [ApiResponse] wrapped inside a [Call] for both success [T] and error responses [U]
 */
class ApiResponseAdapter<T : Any, U : Any>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, U>,
) : CallAdapter<T, Call<ApiResponse<T, U>>> {
    /**
     * Retrofit converts the body to this inner success type. The ApiResponse wrapper is added
     * afterwards by adapt.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<T>): Call<ApiResponse<T, U>> = ApiCallResponse(
        call,
        errorConverter,
        successType,
    )
}
