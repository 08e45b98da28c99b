/*
 * Drives the forgot-password screen. forgotPassword runs the use case and publishes its progress
 * through status: Idle, then InProgress, then Success or an Error holding a string resource.
 * connected exposes the connectivity manager's flow for the screen to observe.
 */
package com.garbeno.login.forgotpassword

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.core.R as CoreR
import com.garbeno.login.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordViewModel(
    dialpadConnectivityManager: DialpadConnectivityManager,
    private val externalScope: CoroutineScope,
    private val forgotPasswordUC: ForgotPasswordUseCase
) : ViewModel() {

    /**
     * Error holds a string resource id rather than text, so the view resolves the message.
     */
    sealed class Status {
        object Idle : Status()
        object InProgress : Status()
        data class Error(@StringRes val message: Int) : Status()
        object Success : Status()
    }

    private val mutableStatus = MutableStateFlow<Status>(Status.Idle)
    val status = mutableStatus.asStateFlow()

    val connected: StateFlow<Boolean> = dialpadConnectivityManager.observeHasConnectivity()

    fun forgotPassword(email: String) {
        // Calls made while status is InProgress return without starting another request.
        if (status.value == Status.InProgress) return
        viewModelScope.launch {
            mutableStatus.value = Status.InProgress
            // run in the external scope's context so the request is not tied to the view model's scope
            val result: ForgotPasswordUseCase.Result = withContext(externalScope.coroutineContext) {
                forgotPasswordUC.sendPasswordReset(email)
            }
            // Generic failures show the shared error title from the core module, while a rejected
            // address shows the login module's invalid-email text.
            mutableStatus.value = when(result) {
                is ForgotPasswordUseCase.Result.Error -> Status.Error(CoreR.string.error_dialog_title)
                is ForgotPasswordUseCase.Result.InvalidEmail -> Status.Error(R.string.invalid_email)
                is ForgotPasswordUseCase.Result.Success -> Status.Success
            }
        }
    }
}
