/*
 * Converts each domain login status into the UI LoginStatus and passes it on to the wrapped
 * downstream collector. The InProgress, input-validation and error cases are built by calling back
 * into the view model's mapping methods.
 */
package com.garbeno.login

import com.garbeno.login.domain.LoginDialpadError
import com.garbeno.login.domain.LoginStatus as DomainLoginStatus

import kotlinx.coroutines.flow.FlowCollector

internal class LoginStatusCollector(
    private val collector: FlowCollector<LoginStatus>,
    private val viewModel: LoginViewModel
) : FlowCollector<DomainLoginStatus> {

    override suspend fun emit(value: DomainLoginStatus) {
        // Google and Microsoft errors pass null to mapLoginError, so they end in the generic
        // dialog. Only a LoginDialpadError carries its message, status code and type into the
        // mapping.
        when (value) {
            is DomainLoginStatus.Idle -> collector.emit(LoginStatus.Idle)
            is DomainLoginStatus.InProgress -> collector.emit(viewModel.mapInProgressStatus(value.type))
            is DomainLoginStatus.Success -> collector.emit(LoginStatus.Success)
            is DomainLoginStatus.Cancelled -> collector.emit(LoginStatus.Cancelled)
            is DomainLoginStatus.InputValidationError ->
                collector.emit(viewModel.mapInputValidationErrorData(value))
            is DomainLoginStatus.GoogleError -> collector.emit(viewModel.mapLoginError(null))
            is DomainLoginStatus.MicrosoftError -> collector.emit(viewModel.mapLoginError(null))
            is LoginDialpadError -> collector.emit(viewModel.mapLoginError(value))
        }
    }
}
