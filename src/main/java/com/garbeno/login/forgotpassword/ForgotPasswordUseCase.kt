/*
 * Declares the suspending password-reset call and its three possible results.
 */
package com.garbeno.login.forgotpassword

interface ForgotPasswordUseCase {

    sealed class Result {
        object Success : Result()
        object Error : Result()
        object InvalidEmail : Result()
    }

    suspend fun sendPasswordReset(
        email: String,
    ): Result
}
