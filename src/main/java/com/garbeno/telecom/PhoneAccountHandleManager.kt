/*
 * Supplies a primary and a fallback phone account handle result.
 */
package com.garbeno.telecom

interface PhoneAccountHandleManager {
    fun getPrimaryHandle(): PhoneAccountHandleResult
    fun getFallbackHandle(): PhoneAccountHandleResult
}
