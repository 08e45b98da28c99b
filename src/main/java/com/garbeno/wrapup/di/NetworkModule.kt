/*
 * Turns a supplied Retrofit instance into an implementation of the dispositions group API
 * interface.
 */
package com.garbeno.wrapup.di

import retrofit2.Retrofit

import com.garbeno.wrapup.data.network.api.DispositionsGroupApi

internal class NetworkModule {
    public fun provideDispositionsGroupApi(retrofit: Retrofit): DispositionsGroupApi =
        retrofit.create(DispositionsGroupApi::class.java)
}
