/*
 * Turns a transfer type into a display label and a status text.
 */
package co.renmetor.calling.transfer.presentation

interface TransferringMessagesProvider {
    fun getTransferLabel(transferType: TransferType): String
    fun getTransferStatus(transferType: TransferType): String
}
