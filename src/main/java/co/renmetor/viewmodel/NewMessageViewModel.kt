/*
 * ViewModel for a new-message screen that exposes a loading flag and a quick-reply flag and wraps
 * contact use cases behind callback methods. Each action method launches in viewModelScope, runs
 * its use case inside externalScope's coroutine context, then inspects the result and calls
 * onSuccess or onFailure. Because that context carries externalScope's Job, the use-case work runs
 * under that scope and can keep going after the ViewModel is cleared; the callbacks only run if
 * the launching coroutine is still active when the work returns. The loading flag is never changed
 * by the action methods, so callers must pair showLoading and hideLoading themselves.
 */
package co.renmetor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.db.entity.Contact
import co.renmetor.interfaces.BaseTarget
import co.renmetor.usecase.CloneContactUseCase
import co.renmetor.usecase.CreateContactUseCase
import co.renmetor.usecase.CreateShadowMappingUseCase
import co.renmetor.usecase.GetContactUseCase
import co.renmetor.usecase.SetCallerIdUseCase
import co.renmetor.util.ContactUtil
import co.renmetor.viewmodel.common.setCallerId
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.Office
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.CreateGroupContactUseCase
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase
import com.garbeno.settings.provider.SettingsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewMessageViewModel(
    private val externalScope: CoroutineScope,
    private val cloneContactUseCase: CloneContactUseCase,
    private val createContactUseCase: CreateContactUseCase,
    private val createGroupContactUseCase: CreateGroupContactUseCase,
    private val createShadowMappingUseCase: CreateShadowMappingUseCase,
    private val getContactUseCase: GetContactUseCase,
    private val setCallerIdUseCase: SetCallerIdUseCase,
    private val setSelectedPhoneUseCase: SetSelectedPhoneUseCase,
    private val userRepository: UserRepository,
    private val settingsProvider: SettingsProvider
) : ViewModel() {

    private val mutableLoading = MutableStateFlow(false)
    /**
     * Read-only view of mutableLoading; only showLoading and hideLoading write it, and it starts
     * as false.
     */
    val loading = mutableLoading.asStateFlow()

    fun hideLoading() {
        mutableLoading.value = false
    }

    fun showLoading() {
        mutableLoading.value = true
    }

    /**
     * Suspends until observeGroup emits once, returns that value and stops collecting, so later
     * changes to the group are not seen.
     */
    suspend fun getGroup(key: String): Group? = userRepository.observeGroup(key).first()

    suspend fun getOffice(): Office? = userRepository.observeOffice().first()

    /**
     * Eagerly starts collecting at construction and keeps going for the ViewModel's life; reads
     * false until the user flow first emits, and mapLatest drops an in-progress mapping when a
     * newer user arrives.
     */
    val quickReplyEnabled: StateFlow<Boolean> =
        userRepository.observeUser()
            .mapLatest { it.isQuickReplyEnabled() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setCallerId(
        contactKey: String,
        number: String,
        onSuccess: (Contact) -> Unit,
        onFailure: () -> Unit
    ) {
        // Delegates to the shared setCallerId helper with externalScope, which handles the
        // launching and the callbacks.
        setCallerId(
            externalScope = externalScope,
            contactKey = contactKey,
            callerId = number,
            onSuccess = onSuccess,
            onFailure = onFailure,
            setCallerIdUseCase = setCallerIdUseCase
        )
    }

    /**
     * onFailure defaults to null, in which case a failed update is dropped silently.
     */
    fun setSelectedPhone(
        contactKey: String,
        targetKey: String,
        number: String,
        onSuccess: (Contact) -> Unit,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        viewModelScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                setSelectedPhoneUseCase.setSelectedPhone(contactKey, targetKey, number)
            }
            // The success value is cast to Contact, so the use case must return a Contact here.
            when(result) {
                is SetSelectedPhoneUseCase.Result.Success -> onSuccess(result.value as Contact)
                is SetSelectedPhoneUseCase.Result.Failure -> onFailure?.invoke(result.error)
            }
        }
    }

    /**
     * phoneNumberKey may be null and is passed to the use case unchanged.
     */
    fun cloneContact(
        sourceContactKey: String,
        targetKey: String,
        phoneNumberKey: String?,
        onSuccess: (Contact) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        viewModelScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                cloneContactUseCase.cloneContact(sourceContactKey, targetKey, phoneNumberKey)
            }
            when(result) {
                is CloneContactUseCase.Result.Success -> onSuccess(result.value)
                is CloneContactUseCase.Result.Failure -> onFailure(result.error)
            }
        }
    }

    fun createGroupContact(
        contactKeys: List<String>,
        targetKey: String,
        onSuccess: (Contact) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        viewModelScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                createGroupContactUseCase.createGroupContact(contactKeys, targetKey)
            }
            // As in setSelectedPhone, the success value is cast to Contact.
            when(result) {
                is CreateGroupContactUseCase.Result.Success -> onSuccess(result.value as Contact)
                is CreateGroupContactUseCase.Result.Failure -> onFailure(result.error)
            }
        }
    }

    /**
     * Unlike the other actions, this one has no Result type to check: a null contact from
     * resolveContact is the only failure signal.
     */
    fun generateShadowNumberOrContact(
        target: BaseTarget,
        number: String,
        targetKey: String,
        onSuccess: (Contact) -> Unit,
        onFailure: () -> Unit
    ) {
        viewModelScope.launch {
            withContext(externalScope.coroutineContext) {
                ContactUtil.resolveContact(
                    target = target,
                    destination = number,
                    targetKey = targetKey,
                    createContactUseCase = createContactUseCase,
                    createShadowMappingUseCase = createShadowMappingUseCase,
                    settingsProvider = settingsProvider
                )
            }.let { contact ->
                if (contact != null) {
                    onSuccess(contact)
                } else {
                    // onFailure gets no exception, so the caller cannot tell why no contact was
                    // resolved.
                    onFailure()
                }
            }
        }
    }

    /**
     * Looks up an existing contact by contactKey and targetKey; the use case's error is passed to
     * onFailure.
     */
    fun getContact(
        contactKey: String,
        targetKey: String,
        onSuccess: (Contact) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        viewModelScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                getContactUseCase.getContact(contactKey, targetKey)
            }
            when(result) {
                is GetContactUseCase.Result.Success -> onSuccess(result.value)
                is GetContactUseCase.Result.Failure -> onFailure(result.error)
            }
        }
    }
}
