/*
 * Turns a Retrofit instance supplied by the caller into the authentication and MFA API
 * implementations, using Retrofit's interface-based create.
 */
package com.garbeno.login.di

import com.garbeno.login.data.remote.AuthApi
import com.garbeno.login.data.remote.MfaApi
import retrofit2.Retrofit

class RetrofitClientModule {

    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    fun provideMfaApi(retrofit: Retrofit): MfaApi {
        return retrofit.create(MfaApi::class.java)
    }
}
