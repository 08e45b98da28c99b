/*
 * Contract for obtaining the app version string, with a trimming flag.
 */
package com.garbeno.core.util

interface AppMetadataProvider {
    fun getVersion(stripAfterDash: Boolean): String
}
