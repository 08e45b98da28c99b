package com.garbeno.navigation.domain.usecase

import kotlinx.coroutines.flow.Flow
import com.garbeno.navigation.domain.model.DisplayPhoneNumber

/** Use case responsible for retrieving a user's phone numbers. */

interface  GetUserPhoneNumbersUseCase {
    /**
     * Declared without operator, so callers must call invoke() by name.
     */
    operator fun invoke(): Flow<List<DisplayPhoneNumber>>
}
