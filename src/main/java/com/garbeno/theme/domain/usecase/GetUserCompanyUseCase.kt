package com.garbeno.theme.domain.usecase

import com.garbeno.theme.domain.model.Company
import kotlinx.coroutines.flow.Flow

/**
 * Interface for obtaining the current user's company asynchronously.
 *
 * Usage:
 * val getUserCompanyUseCase = object : GetUserCompanyUseCase { override fun invoke(): Flow<Company> = ... }
 */
fun interface GetUserCompanyUseCase {
    /**
     * Returns a Flow, so the company can be emitted again when it changes.
     */
    operator fun invoke(): Flow<Company>
}
