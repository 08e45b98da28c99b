/*
 * Exposes phone selector items and a caller-id selection for the dialer screen. Selector items are
 * rebuilt whenever the user, the office's caller-id blocking permission or the group styles
 * change. The caller id is a pair of target key and number. At construction it is seeded with the
 * current user's key and "default", unless updateCallerId set it first. Setting a caller id on a
 * contact is handed to a shared helper.
 */
package co.renmetor.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.db.dao.UserDao
import co.renmetor.db.entity.Contact
import co.renmetor.layout.PhoneSelector
import co.renmetor.usecase.SetCallerIdUseCase
import co.renmetor.viewmodel.common.setCallerId
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

internal class DialerViewModel(
    private val externalScope: CoroutineScope,
    private val resources: Resources,
    private val userRepository: UserRepository,
    userDao: UserDao,
    private val setCallerId: SetCallerIdUseCase
) : ViewModel() {
    /**
     * Nothing is emitted until all three sources have produced a value. Each source is
     * deduplicated, so buildItems reruns only on a real change. Emissions without a user are
     * dropped, and a missing office counts as unable to block the caller id.
     */
    val phoneSelectorItems: Flow<List<PhoneSelector.PhoneSelectorItem>> = combine(
        userDao.observeUserWithRelationalObjects().mapNotNull { objects ->
            objects?.user?.let { PhoneSelector.PhoneSelectorUser(it) }
        }.distinctUntilChanged(),
        userRepository.observeOffice().map { it?.canBlockCallerId == true }.distinctUntilChanged(),
        userRepository.observeGroupStyles().distinctUntilChanged()
    ) { user, canBlockCallerId, groupStyles ->
        PhoneSelector.buildItems(resources, user, groupStyles, canBlockCallerId)
    }
    /**
     * Null means no caller id has been chosen or seeded yet.
     */
    private val _callerId = MutableStateFlow<Pair<String, String>?>(null)
    val callerId: StateFlow<Pair<String, String>?> = _callerId.asStateFlow()

    fun setCallerId(
        contactKey: String,
        number: String,
        onSuccess: (Contact) -> Unit,
        onFailure: () -> Unit
    ) {
        // Resolves to the shared common helper, not this method, with this view model as receiver.
        setCallerId(
            externalScope = externalScope,
            setCallerId = setCallerId,
            contactKey = contactKey,
            number = number,
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }
    fun updateCallerId(targetKey: String, number: String) {
        _callerId.value = targetKey to number
    }

    init {
        // Seed with a default value
        viewModelScope.launch {
            val user = userRepository.observeUser().first()
            val targetKey = user.key
            // The seed applies only if updateCallerId has not run before the first user arrives,
            // so an explicit choice is never overwritten.
            if(_callerId.value == null) {
                _callerId.value = targetKey to "default"
            }
        }
    }
}
