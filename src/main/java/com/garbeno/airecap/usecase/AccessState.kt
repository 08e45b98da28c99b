/*
 * Access result: restricted, or granted with the access data and its type.
 */
package com.garbeno.airecap.usecase

import com.garbeno.airecap.data.domain.model.CallAccess

sealed class AccessState {
    object Restricted : AccessState()

    data class Granted(
        val access: CallAccess,
        val type: AccessType
    ) : AccessState()
}
