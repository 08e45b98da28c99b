/*
 * Carries one transfer request: the call, the target's key and the transfer type.
 */
package co.renmetor.calling.transfer.domain.usecase

import co.renmetor.calling.transfer.presentation.TransferType

data class Transfer(
    val callUUID: String,
    val transferTargetKey: String,
    val transferType: TransferType
)
