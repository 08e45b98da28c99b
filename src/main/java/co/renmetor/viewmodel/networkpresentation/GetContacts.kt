/*
 * Loads contacts through the use case on the external scope's context. It then reports back on
 * viewModelScope by calling onSuccess with the list, onFailure with the exception, or neither when
 * the load is skipped.
 */
package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.viewModelScope
import co.renmetor.db.entity.Contact
import co.renmetor.usecase.GetContactsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun NetworkPresentationViewModel.getContacts(
    externalScope: CoroutineScope,
    getContacts: GetContactsUseCase,
    type: GetContactsUseCase.Type,
    targetKey: String,
    includeSelf: Boolean,
    includeYourCoc: Boolean,
    onSuccess: (contacts: List<Contact>) -> Unit,
    onFailure: (e: Exception) -> Unit
) {
    viewModelScope.launch {
        // The use case runs with the external scope's context and Job, so it is not a child of
        // viewModelScope. The callbacks still run in the viewModelScope coroutine.
        val data = withContext(externalScope.coroutineContext) {
            getContacts(type, targetKey, includeSelf, includeYourCoc)
        }
        when (data) {
            is GetContactsUseCase.Result.Success -> {
                onSuccess(data.contacts)
            }
            // A skipped load calls neither callback, so the caller gets no signal in this case.
            GetContactsUseCase.Result.Skipped -> {
                // Nothing to report
            }
            is GetContactsUseCase.Result.Failure -> {
                onFailure(data.e)
            }
        }
    }
}
