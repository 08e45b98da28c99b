/*
 * Maps each transfer type to string resources, so the same type always yields the same label and
 * status under one configuration.
 */
package co.renmetor.calling.transfer.presentation

import android.content.res.Resources
import co.renmetor.calling.R

class TransferringMessagesProviderImpl(private val resources: Resources) : TransferringMessagesProvider {
    override fun getTransferLabel(transferType: TransferType): String {
        // Only PARK gets its own label; every other type shares the generic one through else.
        return when (transferType) {
            TransferType.PARK -> resources.getString(R.string.transfer_label_park)
            else -> resources.getString(R.string.transfer_label)
        }
    }

    override fun getTransferStatus(transferType: TransferType): String {
        // This when has no else, so adding a TransferType constant breaks compilation here until
        // it has a status; COLD and WARM share one status.
        return when (transferType) {
            TransferType.COLD, TransferType.WARM -> resources.getString(R.string.transfer_status_cold_warm)
            TransferType.VOICEMAIL -> resources.getString(R.string.transfer_status_voicemail)
            TransferType.HOLD_STATE -> resources.getString(R.string.transfer_status_hold_state)
            TransferType.PARK -> resources.getString(R.string.transfer_status_park)
        }
        }
}
