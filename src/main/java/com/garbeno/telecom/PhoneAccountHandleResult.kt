/*
 * Represents the outcome of looking up a phone account handle: the handle itself, permission
 * denied, or telecom unsupported.
 */
package com.garbeno.telecom

import android.telecom.PhoneAccountHandle

sealed class PhoneAccountHandleResult {
    data class Success(val phoneAccountHandle: PhoneAccountHandle) : PhoneAccountHandleResult()
    object PermissionDenied : PhoneAccountHandleResult()
    object TelecomNotSupported : PhoneAccountHandleResult()
}
