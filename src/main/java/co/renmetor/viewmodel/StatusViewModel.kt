/*
 * Passes a new status message to the status use case together with the user's current one, which
 * it reads once from the repository.
 */
package co.renmetor.viewmodel

import androidx.lifecycle.ViewModel
import co.renmetor.usecase.SetStatusUseCase
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class StatusViewModel(
    private val externalScope: CoroutineScope,
    private val setStatus: SetStatusUseCase,
    val userRepository: UserRepository
) : ViewModel() {

    fun setStatus(statusMessage: String) {
        // The work runs on the injected external scope, not viewModelScope, so clearing this
        // ViewModel does not cancel it.
        externalScope.launch {
            // first() waits for the first emission, takes only that user, and then stops
            // collecting.
            val user = userRepository.observeUser().first()
            // A null status message becomes an empty string, so the use case always receives a
            // non-null previous message.
            val currentStatusMessage = user.statusMessage ?: ""
            setStatus.invoke(statusMessage, currentStatusMessage)
        }
    }
}
