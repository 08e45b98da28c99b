/*
 * Holds a fixed package name string, returned by a computed property.
 */
package com.garbeno.login.util

internal object UcLoginUtil {

    /**
     * App package name.
     */
    val appPackageName: String
        get() = "com.uberconference"
}
