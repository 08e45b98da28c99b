/*
 * Holds the user flags that decide which transfer options are allowed.
 */
package co.renmetor.calling.transfer.domain

data class TransferConfiguration(
    val canTransferInternational: Boolean,
    val externalTransferEnabled: Boolean,
    val outboundTransferEnabled: Boolean,
    val internalTransferOnlyExperimentEnabled: Boolean
)
