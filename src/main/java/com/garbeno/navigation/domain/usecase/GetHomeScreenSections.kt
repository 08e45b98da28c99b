package com.garbeno.navigation.domain.usecase

import kotlinx.coroutines.flow.StateFlow
import com.garbeno.core.domain.model.Section

/**
 * Returns the list of [Section] which should be displayed
 * in the home screen of the app.
 */
interface GetHomeScreenSections {

    /**
     * @return A flow with the list of [Section] objects.
     */
    fun invoke(): StateFlow<List<Section>>
}
