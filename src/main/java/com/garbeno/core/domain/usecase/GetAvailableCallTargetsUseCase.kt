/*
 * Operator invoke lets callers stream Target lists by calling an instance directly.
 */
package com.garbeno.core.domain.usecase

import kotlinx.coroutines.flow.Flow

import com.garbeno.core.domain.model.Target

interface GetAvailableCallTargetsUseCase {
    operator fun invoke(): Flow<List<Target>>
}
