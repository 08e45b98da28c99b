/*
 * Forwards only the do-not-disturb flag of each user; repeated equal values are not filtered.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMap6Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        collector.emit(value.doNotDisturb)
    }
}
