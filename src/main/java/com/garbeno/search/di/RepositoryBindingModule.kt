/*
 * Exposes a companion-object factory that turns a supplied Retrofit instance into a
 * Retrofit-generated SearchApi implementation.
 */
package com.garbeno.search.di

import com.garbeno.search.data.network.SearchApi
import retrofit2.Retrofit

/** Provides the search API client. */
interface RepositoryBindingModule {
  companion object {
    fun providesSearchApi(retrofit: Retrofit): SearchApi = retrofit.create(SearchApi::class.java)
  }
}
