/*
 * Creates the WidgetApiClient proxy from whatever Retrofit instance the caller configures.
 */
package com.garbeno.widget.di

import com.garbeno.widget.network.WidgetApiClient
import retrofit2.Retrofit

class RetrofitClientModule {

    fun createWidgetApiClient(retrofit: Retrofit): WidgetApiClient =
        retrofit.create(WidgetApiClient::class.java)
}
