/*
 * Keeps a single nullable operation key in a state flow. Setting a key replaces any earlier one,
 * and clear resets it to null, which is also its starting value.
 */
package co.renmetor.conversation.usecase

import kotlinx.coroutines.flow.MutableStateFlow

class ContactDeleteOrArchiveOperationProviderImpl : ContactDeleteOrArchiveOperationProvider {

    private val _operationKey = MutableStateFlow<String?>(value = null)

    override val operationKey: MutableStateFlow<String?>
        get() = _operationKey

    override fun setOperationKey(key: String) {
        _operationKey.value = key
    }
    override fun clear() {
        _operationKey.value = null
    }
}
