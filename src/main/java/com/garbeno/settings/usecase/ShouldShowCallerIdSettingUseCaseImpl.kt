/*
 * Decides whether the caller-ID setting is visible. It is hidden only when the user's
 * isDialpadistan flag is true and some license has the lite-support-agents value.
 */
package com.garbeno.settings.usecase

import com.garbeno.core.data.store.dao.LicenseDao
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ShouldShowCallerIdSettingUseCaseImpl(
    private val userRepository: UserRepository,
    private val licenseDao: LicenseDao,
) : ShouldShowCallerIdSettingUseCase {

    override operator fun invoke(): Flow<Boolean> {
        // Emits only after both sources have emitted. Equal results in a row are dropped, so
        // collectors see a new value only when visibility changes. An empty license list keeps the
        // setting shown.
        return combine(
            userRepository.observeUser().map { it.isDialpadistan }.distinctUntilChanged(),
            licenseDao.observeAll().distinctUntilChanged(),
        ) { isDialpadistan, licenses ->
            !isDialpadistan || licenses.none { it.value == LITE_SUPPORT_AGENTS }
        }.distinctUntilChanged()
    }

    private companion object {
        const val LITE_SUPPORT_AGENTS = "lite_support_agents"
    }
}
