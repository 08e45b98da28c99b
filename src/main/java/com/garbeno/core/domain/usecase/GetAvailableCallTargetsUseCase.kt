package com.garbeno.core.domain.usecase

import Oi.g_2

import com.garbeno.core.domain.model.Target

interface GetAvailableCallTargetsUseCase {
    /**
     * As an operator, invoke lets callers write useCase() to get the targets.
     */
    operator fun invoke(): g_2<List<Target>>
}
