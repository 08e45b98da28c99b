/*
 * Turns a flow of users into a flow of three flags per user, taken in a fixed order by the
 * companion collector.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMap7(private val source: Flow<User>) : Flow<Triple<Boolean, Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Triple<Boolean, Boolean, Boolean>>) {
        source.collect(HomeViewModelSpecialInlinedMap7Collector(collector))
    }
}
