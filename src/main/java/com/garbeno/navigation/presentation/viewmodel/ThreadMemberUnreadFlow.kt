package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.usecase.ThreadMemberUnreadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThreadMemberUnreadFlow(private val upstream: Flow<ThreadMemberUnreadState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { state ->
            collector.emit(state is ThreadMemberUnreadState.ThreadMemberUnreadInfo)
        }
    }
}
