package com.garbeno.navigation.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Returns banners for Do Not Disturb and Personal Working Hours.
 */
interface GetDndAndPwhBannersUseCase {

    operator fun invoke(
        personalWorkingHoursFlow: Flow<Boolean>,
        snoozeTimeFormattedFlow: Flow<String>,
    ): Flow<DndAndPwhBanner>
}
