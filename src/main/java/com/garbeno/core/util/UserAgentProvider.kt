/*
 * Supplies the user agent string; the implementation builds it from SDK level and app version.
 */
package com.garbeno.core.util

interface UserAgentProvider {
    val userAgent: String
}
