/*
 * OTP operations, each suspending and returning an MfaResult. State tokens are supplied separately
 * as a map keyed by MfaOption.
 */
package com.garbeno.login.domain

import com.garbeno.login.domain.model.MfaOption
import com.garbeno.login.domain.model.MfaResult

interface MfaRepository {
    suspend fun requestOtp(phoneNumber: String): MfaResult
    suspend fun resendOtp(mfaOption: MfaOption): MfaResult
    suspend fun verifyOtp(otp: String): MfaResult
    suspend fun validateOtp(otp: String, mfaOption: MfaOption): MfaResult
    suspend fun updateStateTokens(stateTokens: Map<MfaOption, String>)
}
