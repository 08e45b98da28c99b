package com.garbeno.core.util.api

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Call Adapter Factory for [CallAdapter] implementation
 * It is responsible for instantiating the supported call wrappers and their parameters.
 *
 * Supported call wrappers are: 
 * - [Call] wrapped inside the custom adapter [ApiResponseAdapter]
 * - [Deferred] wrapped inside the custom adapter [DeferredApiResponseAdapter]
 */
class ApiResponseAdapterFactory : CallAdapter.Factory() {

    /**
     * Returns  the nearest return type, upper bound for parameters of the type [type]
     */
    private fun splitTypes(type: ParameterizedType): Pair<Type, Type> {
        // ApiResponse<User, ApiError> gives User to ApiError. Wildcards such as out User resolve
        // to their upper bound.
        val successType = getParameterUpperBound(0, type)
        val errorType = getParameterUpperBound(1, type)
        return successType to errorType
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // This throws instead of returning null for any unparameterized return type, so later
        // factories never see raw types.
        check(returnType is ParameterizedType) {
            "$returnType must be parameterized. Raw types are not supported"
        }

        // For Call<ApiResponse<User, ApiError>> this is ApiResponse<User, ApiError>. Anything else
        // returns null, so Retrofit tries the next factory.
        val upperBoundType = getParameterUpperBound(0, returnType)
        if (getRawType(upperBoundType) != ApiResponse::class.java) {
            // Wrong return type. It's not an apiResponse
            return null
        }

        check(upperBoundType is ParameterizedType) {
            "This Type: $upperBoundType is not supported! Type has to be parameterized"
        }
        val bodyTypes: Pair<Type, Type> = splitTypes(upperBoundType)

        val successType: Type = bodyTypes.first
        // The error converter is picked for the second type argument, searching converter
        // factories from the first.
        val errorBodyConverter: Converter<ResponseBody, Any> =
            retrofit.nextResponseBodyConverter(null, bodyTypes.second, annotations)

        val rawReturnType = getRawType(returnType)
        // Only Deferred and Call outer types are adapted. Any other returns null.
        return if (rawReturnType == Deferred::class.java) {
            DeferredApiResponseAdapter<Any, Any>(successType, errorBodyConverter)
        } else if (rawReturnType == Call::class.java) {
            ApiResponseAdapter<Any, Any>(successType, errorBodyConverter)
        } else {
            // Wrong adapter
            null
        }
    }
}
