/*
 * Exposes the personal working hours setting as a flow that may emit null.
 */
package com.garbeno.core.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetPersonalWorkingHoursSettingUseCase {
    operator fun invoke(): Flow<PersonalWorkingHoursSetting?>
}
