package com.garbeno.core.domain.usecase

import Oi.g_2

interface ShouldShowCarrierNumberDialogUseCase {
    operator fun invoke() : g_2<Boolean>
}
