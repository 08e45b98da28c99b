/*
 * Declares one callback for choosing a caller ID target by key, mobile or not.
 */
package com.garbeno.settings.ui

internal interface CallManager {

    fun selectCallerIdTarget(isMobile: Boolean, targetKey: String)
}
