package com.garbeno.remoteconfig

/**
 * With the default forceFetch of false, a fetch happens only once the cached config expires.
 */
interface RemoteConfig {

    /**
     * Fetch new request and activate it.
     * @param forceFetch true to fetch new config regardless of cached expiration date, false to fetch only when current config is expire.
     */
    suspend fun fetchAndActivate(forceFetch: Boolean = false)
}
