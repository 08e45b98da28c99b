package co.renmetor.searchv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

import com.garbeno.core.util.EventWrapper
import com.garbeno.core.util.SingleUseActionPublisher

internal class SingleUseActionPublisherForSearch :
    SingleUseActionPublisher<SearchClickAction> {

    /**
     * Keeps only the latest action and is null until the first publish, which events skips; new
     * collectors receive that last value again.
     */
    private val mutableEvents = MutableStateFlow<EventWrapper<SearchClickAction>?>(null)
    override val events: Flow<EventWrapper<SearchClickAction>> = mutableEvents.asStateFlow().filterNotNull()

    override fun publish(action: SearchClickAction) {
        mutableEvents.value = EventWrapper(action)
    }
}
