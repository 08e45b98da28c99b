/*
 * Maps each emitted channel list through toInternalChannel, element by element, keeping list order
 * and size.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.data.store.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<Channel>>.toInternalChannels(): Flow<List<InternalChannel>> {
    return map { channels -> channels.map(::toInternalChannel) }
}
