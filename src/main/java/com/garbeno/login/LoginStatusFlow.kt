package com.garbeno.login

import com.garbeno.login.domain.LoginStatus as DomainLoginStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow will map the values emitted from domain's flow & LoginStatusCollector will collect
 * the values.
 */
internal class LoginStatusFlow(
    private val upstream: Flow<DomainLoginStatus>,
    private val viewModel: LoginViewModel
) : Flow<LoginStatus> {
    /**
     * Each collect starts a new upstream collection, mapping every value through the view model.
     */
    override suspend fun collect(collector: FlowCollector<LoginStatus>) {
        upstream.collect(LoginStatusCollector(collector, viewModel))
    }
}
