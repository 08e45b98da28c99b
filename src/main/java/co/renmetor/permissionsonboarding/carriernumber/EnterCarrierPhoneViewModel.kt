/*
 * Builds the carrier phone entry screen state by combining a permissions flag, the phone number
 * route argument from saved state, and the text the user types. Whenever any input changes, the
 * device number use case is queried again. A state is then chosen in priority order: typed text
 * first, then the route argument, then whatever the device reports. The permissions value itself
 * is never read; setting it only forces that re-query. The state is collected eagerly from
 * creation and starts as Empty.
 */
package co.renmetor.permissionsonboarding.carriernumber

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.garbeno.settings.ui.domain.GetUserDevicePhoneNumberUseCase
import com.garbeno.settings.ui.domain.PhoneNumberState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class EnterCarrierPhoneViewModel(
    val getUserDevicePhoneNumber: GetUserDevicePhoneNumberUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val permissionsGranted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val phoneNumberInput: MutableStateFlow<String?> = MutableStateFlow(null)

    val uiState: StateFlow<LinkCarrierNumberScreenUiState> = combine(
        permissionsGranted,
        savedStateHandle.getStateFlow("phoneNumberArg", ""),
        phoneNumberInput
    ) { _, phoneNumberArg, enteredPhoneNumber ->
        val phoneNumberState = getUserDevicePhoneNumber.invoke()
        // Example: with argument "5551234" and nothing typed the state is Filled; typing " +1
        // (555)" gives Filling("+1555"). Any typed value, even an empty one, keeps the state in
        // Filling.
        when {
            enteredPhoneNumber != null -> LinkCarrierNumberScreenUiState.Filling(enteredPhoneNumber)
            phoneNumberArg.isNotEmpty() -> LinkCarrierNumberScreenUiState.Filled(phoneNumberArg)
            else -> when (phoneNumberState) {
                is PhoneNumberState.Acquired -> if (phoneNumberState.devicePhoneNumber.isNotEmpty()) {
                    LinkCarrierNumberScreenUiState.Acquired(phoneNumberState.devicePhoneNumber)
                } else {
                    LinkCarrierNumberScreenUiState.Empty
                }

                PhoneNumberState.MalformedNumber -> LinkCarrierNumberScreenUiState.MalformedNumber
                PhoneNumberState.MissingPermissions -> LinkCarrierNumberScreenUiState.MissingPermissions
            }
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LinkCarrierNumberScreenUiState.Empty)

    fun setPermissionsResult(permissionsResult: Boolean) {
        permissionsGranted.value = permissionsResult
    }

    fun onPhoneNumberEntered(phoneNumber: String) {
        // Keep digits only, plus a leading '+'
        phoneNumberInput.value = phoneNumber.trim()
            .filterIndexed { index, c -> c.isDigit() || index == 0 && c == '+' }
    }

    /**
     * Creates the SavedStateHandle from CreationExtras, which is how the route's phoneNumberArg
     * reaches the view model.
     */
    class Factory(
        private val getUserDevicePhoneNumber: GetUserDevicePhoneNumberUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            EnterCarrierPhoneViewModel(getUserDevicePhoneNumber, extras.createSavedStateHandle()) as T
    }
}
