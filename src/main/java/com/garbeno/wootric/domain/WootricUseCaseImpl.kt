/*
 * Decides whether survey user data is emitted. A show-request flag, the active-call state, and the
 * user and company streams are chained with flatMapLatest. Before requestShowWootric is called,
 * observeUserData emits mapped user data while no call is active and null during a call; after it
 * is called, it emits null.
 */
package com.garbeno.wootric.domain

import com.garbeno.core.domain.model.Company
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import dagger.Lazy

class WootricUseCaseImpl(
    private val callObserverProvider: Lazy<WootricCallObserver>,
    userRepository: UserRepository,
) : WootricUseCase {
    /**
     * Re-emits whenever either the user or the company changes; the mapping may itself yield null.
     */
    private val userDataFlow = combine(
        userRepository.observeUser(),
        userRepository.observeCompany(),
        ::mapToWootricUserData
    )
    /**
     * Starts false, and a StateFlow drops equal values, so repeated requests cause no new
     * emission.
     */
    private val showRequests = MutableStateFlow(false)
    private val showFlow = showRequests
        .flatMapLatest { showRequested ->
            if (showRequested) {
                // Nothing in this class resets the flag, so once it is set the chain below keeps
                // emitting null.
                flowOf(false)
            } else {
                // The call observer is taken from the Lazy only when this branch runs, that is,
                // once the flow is collected.
                callObserverProvider.get().observeHasActiveCalls().map { !it }
            }
        }.distinctUntilChanged()
        .flatMapLatest { canShow ->
            if (canShow) {
                userDataFlow
            } else {
                flowOf(null)
            }
        }
        .distinctUntilChanged()

    override fun observeUserData(): Flow<WootricUserData?> = showFlow

    override fun requestShowWootric() {
        showRequests.value = true
    }

    private fun mapToWootricUserData(user: User, company: Company?): WootricUserData? {
        // Users who opted out of NPS, or with no company, get null even when showing is allowed.
        if (user.isNpsDisabled || company == null) return null
        val accountType = when (company.accountType) {
            Company.AccountType.ENTERPRISE -> "enterprise"
            Company.AccountType.PRO -> "pro"
            Company.AccountType.FREE -> "free"
            Company.AccountType.DEFAULT -> "default"
        }
        // Seconds are truncated from milliseconds, for example 90500 becomes 90, and a missing
        // login time gives 0. A null or blank country becomes us, a null planState becomes none,
        // and names default to empty strings.
        return WootricUserData(
            planType = accountType,
            billingType = user.planState ?: "none",
            country = user.country.takeUnless { it.isNullOrBlank() } ?: "us",
            email = user.primaryEmail,
            firstName = user.firstName ?: "",
            lastName = user.lastName ?: "",
            id = user.userId.toString(),
            userCreatedAt = TimeUnit.MILLISECONDS.toSeconds(user.dateFirstLogin ?: 0L),
            userType = if (user.isAdmin == true) "Admin" else "Non-Admin"
        )
    }
}
