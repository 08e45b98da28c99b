/*
 * Declares shared, observable storage for one delete-or-archive operation key that can be cleared
 * to null.
 */
package co.renmetor.conversation.usecase

import kotlinx.coroutines.flow.StateFlow

interface ContactDeleteOrArchiveOperationProvider {
    fun setOperationKey(key: String)
    fun clear()

    val operationKey: StateFlow<String?>
}
