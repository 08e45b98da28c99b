package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The contact a profile shows (ProfileFragment): the stored contact with its numbers, fetched from the server
 * when it is not stored yet (ContactRepository.getContactWithDetails). Written from the screen's callers: no
 * file of the tree declares it.
 */
class ProfileNetworkPresentationViewModel(
    private val contactRepository: ContactRepository,
    private val appLog: AppLog,
) : ViewModel() {

    private val _contact = MutableStateFlow<ContactWithDetails?>(null)
    val contact: StateFlow<ContactWithDetails?> = _contact.asStateFlow()

    fun load(contactKey: String, targetKey: String?) {
        viewModelScope.launch {
            contactRepository.getContactWithDetails(true, contactKey, targetKey)
                .catch { appLog.logError(TAG, "Could not load the contact $contactKey", it) }
                .collect { _contact.value = it }
        }
    }

    companion object {
        private const val TAG = "ProfileViewModel"
    }
}
