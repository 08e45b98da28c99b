package co.renmetor.viewmodel.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.db.entity.Contact
import co.renmetor.usecase.SetCallerIdUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Common code to invoke the SetCallerIdUseCase from any ViewModel
 * @receiver is the ViewModel
 * @param externalScope Scope whose context runs the use case, so the action won't get aborted if the VM scope is
 * @param setCallerId The usecase
 * @param contactKey The contact's key
 * @param number The number to set the caller ID to
 */
internal fun ViewModel.setCallerId(
    externalScope: CoroutineScope,
    setCallerId: SetCallerIdUseCase,
    contactKey: String,
    number: String,
    onSuccess: (Contact) -> Unit,
    onFailure: () -> Unit
) {
    viewModelScope.launch {
        // Running under the external scope's job lets the update finish even if viewModelScope is
        // cancelled; the callbacks below still run in viewModelScope.
        val contact = withContext(externalScope.coroutineContext) {
            setCallerId.setCallerId(contactKey, number)
        }
        // A null contact is the only failure signal; onFailure gets no cause.
        if (contact != null) {
            onSuccess(contact)
        } else {
            onFailure()
        }
    }
}
