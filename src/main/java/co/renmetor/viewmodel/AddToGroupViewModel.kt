/*
 * Runs the add-to-group use case for a searched contact. It then reports the outcome through one
 * of two callbacks, and both callbacks receive the resulting Contact.
 */
package co.renmetor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.db.entity.Contact
import co.renmetor.db.view.SearchContact
import co.renmetor.usecase.AddToGroupUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddToGroupViewModel(
    private val externalScope: CoroutineScope,
    private val addToGroupUC: AddToGroupUseCase
): ViewModel() {
    fun addToGroup(
        groupKey: String,
        groupTargetKey: String,
        contactToAdd: SearchContact,
        onSuccess: (Contact) -> Unit,
        onFailure: (Contact) -> Unit
    ) {
        viewModelScope.launch {
            // The use case runs under the injected scope's coroutine context, with its job and
            // dispatcher. Then execution resumes in viewModelScope, where the matching callback is
            // invoked with the result's group.
            val result = withContext(externalScope.coroutineContext) {
                addToGroupUC(groupKey, groupTargetKey, contactToAdd)
            }
            when(result) {
                is AddToGroupUseCase.Result.Success -> onSuccess(result.group)
                is AddToGroupUseCase.Result.Failure -> onFailure(result.group)
            }
        }
    }
}
