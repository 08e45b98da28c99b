package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The contact a profile shows (ProfileFragment): the contact as stored for the target with its numbers, or,
 * when it is not stored for it, as the server sends it (ContactRepository.fetchContact, which stores it).
 */
class ProfileNetworkPresentationViewModel(
    private val contactRepository: ContactRepository,
    private val appLog: AppLog,
) : ViewModel() {

    /** What the profile shows; [numbers] are each number's dial string and display form. */
    data class Profile(
        val key: String,
        val name: String,
        val jobTitle: String,
        val numbers: List<Pair<String, String>>,
        val email: String?,
    )

    private val _profile = MutableStateFlow<Profile?>(null)
    val profile: StateFlow<Profile?> = _profile.asStateFlow()

    private val _failed = MutableStateFlow(false)
    val failed: StateFlow<Boolean> = _failed.asStateFlow()

    fun load(contactKey: String, targetKey: String?) {
        viewModelScope.launch {
            val stored = contactRepository.getContactWithDetails(false, contactKey, targetKey).firstOrNull()?.let { details ->
                val contact = details.contact
                Profile(contact.key, contact.displayName.orEmpty(), contact.jobTitle.orEmpty(),
                    details.phoneNumbers.map { it.dialString to it.displayString }.ifEmpty { contact.phones.map { it to it } },
                    contact.primaryEmail)
            }
            val profile = stored ?: contactRepository.fetchContact(contactKey, targetKey)?.let { contact ->
                Profile(contact.key, contact.displayName.orEmpty(), contact.jobTitle.orEmpty(),
                    contact.phones.ifEmpty { listOfNotNull(contact.primaryPhone) }.map { it to it }, contact.primaryEmail)
            }
            if (profile == null) appLog.logError(TAG, "Could not load the contact $contactKey")
            _failed.value = profile == null
            _profile.value = profile
        }
    }

    companion object {
        private const val TAG = "ProfileViewModel"
    }
}
