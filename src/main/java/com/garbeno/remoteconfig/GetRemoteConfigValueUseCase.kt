package com.garbeno.remoteconfig

/**
 * Each getter returns a non-null value; the key carries no type, so the caller picks the getter.
 */
interface GetRemoteConfigValueUseCase {

    /**
     * Gets the value of a boolean remote config key
     */
    fun getBooleanValue(key: RemoteConfigKeys): Boolean

    /**
     * Gets the value of a string remote config key
     */
    fun getStringValue(key: RemoteConfigKeys): String

    /**
     * Gets the value of a long remote config key
     */
    fun getLongValue(key: RemoteConfigKeys): Long

    /**
     * Gets the value of a double remote config key
     */
    fun getDoubleValue(key: RemoteConfigKeys): Double

    /**
     * Gets the value of a boolean remote config key, called as getRemoteConfigValue(key)
     */
    operator fun invoke(key: RemoteConfigKeys): Boolean = getBooleanValue(key)
}
