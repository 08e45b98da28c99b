/*
 * Holds the transfer activity's screen state as three read-only StateFlows backed by private
 * mutable ones. The primary message, secondary message and call uuid all start as null and stay
 * null until updateMessages or setUuid runs. Collectors must therefore handle null before either
 * method is called.
 */
package co.renmetor.calling.transfer.presentation.viewModel

import androidx.lifecycle.ViewModel
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.TransferringMessagesProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TransferActivityViewModel(
    private val transferringMessagesProvider: TransferringMessagesProvider,
) : ViewModel() {

    private val mutablePrimaryMessage = MutableStateFlow<String?>(null)
    val primaryMessage = mutablePrimaryMessage.asStateFlow()

    private val mutableSecondaryMessage = MutableStateFlow<String?>(null)
    val secondaryMessage = mutableSecondaryMessage.asStateFlow()

    private val mutableUuid = MutableStateFlow<String?>(null)
    val uuid = mutableUuid.asStateFlow()

    /**
     * Both messages come from the same transfer type: the provider's status becomes the primary
     * message and its label becomes the secondary one.
     */
    fun updateMessages(transferType: TransferType) {
        mutablePrimaryMessage.value = transferringMessagesProvider.getTransferStatus(transferType)
        mutableSecondaryMessage.value = transferringMessagesProvider.getTransferLabel(transferType)
    }

    /**
     * The value replaces any earlier uuid, and StateFlow skips the emission when the new value
     * equals the current one.
     */
    fun setUuid(uuid: String) {
        mutableUuid.value = uuid
    }
}
