/*
 * Cuts strings of length three or more to their first two characters plus "...", so "abc" becomes
 * "ab...".
 */
package com.garbeno.core.util

fun String.abbreviate(): String {
    return this.run { if (this.length >= 3) this.substring(0, 2) + "..." else this }
}
