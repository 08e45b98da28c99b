/*
 * Turns a flow of users into a flow of their do-not-disturb flag, one value per emitted user.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMap6(private val source: Flow<User>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HomeViewModelSpecialInlinedMap6Collector(collector))
    }
}
