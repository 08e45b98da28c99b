package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each user emission produces exactly one triple downstream.
 */
class HomeViewModelSpecialInlinedMap7Collector(private val collector: FlowCollector<Triple<Boolean, Boolean, Boolean>>) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        // The triple is positional: first is coaching, second is coaching team enabled, third is
        // admin.
        collector.emit(Triple(value.coaching, value.isCoachingTeamEnabled, value.isAdmin))
    }
}
