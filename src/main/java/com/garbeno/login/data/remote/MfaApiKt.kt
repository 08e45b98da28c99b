/*
 * Adds string-argument overloads to MfaApi. Each one builds a map of snake_case body keys, always
 * including state_token, and passes a read-only copy to the interface member of the same name,
 * which posts it.
 */
@file:JvmName("MfaApiKt")

package com.garbeno.login.data.remote

import com.garbeno.core.util.api.ApiResponse

/**
 * Extension functions that build the JSON request body for each [MfaApi] call
 * from named arguments.
 */

suspend fun MfaApi.generateCredential(
    stateToken: String,
): ApiResponse<AuthClientResponse, MfaErrorResponse> {
    val bodyParams = mutableMapOf<String, String>()
    bodyParams["state_token"] = stateToken
    // toMap hands over a copy, so later changes to bodyParams cannot reach the request. The call
    // resolves to the MfaApi member that takes the map.
    return generateCredential(body = bodyParams.toMap())
}

suspend fun MfaApi.sendSms(
    phoneNumber: String,
    stateToken: String,
): ApiResponse<AuthClientResponse, MfaErrorResponse> {
    val bodyParams = mutableMapOf<String, String>()
    // Only the SMS call sends phone_number.
    bodyParams["phone_number"] = phoneNumber
    bodyParams["state_token"] = stateToken
    return sendSms(body = bodyParams.toMap())
}

suspend fun MfaApi.finishSmsRegistration(
    otp: String,
    stateToken: String,
): ApiResponse<AuthClientResponse, MfaErrorResponse> {
    val bodyParams = mutableMapOf<String, String>()
    // validateCredential below builds the same otp and state_token body; only the endpoint
    // differs.
    bodyParams["otp"] = otp
    bodyParams["state_token"] = stateToken
    return finishSmsRegistration(body = bodyParams.toMap())
}

suspend fun MfaApi.validateCredential(
    otp: String,
    stateToken: String,
): ApiResponse<AuthClientResponse, MfaErrorResponse> {
    val bodyParams = mutableMapOf<String, String>()
    bodyParams["otp"] = otp
    bodyParams["state_token"] = stateToken
    return validateCredential(body = bodyParams.toMap())
}
