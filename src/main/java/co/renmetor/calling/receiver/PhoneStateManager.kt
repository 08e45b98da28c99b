/*
 * Listens, for as long as this app-scoped object lives, to the local call states together with the
 * phone state. It combines them into pairs and collects them on the IO dispatcher.
 */
package co.renmetor.calling.receiver

import co.renmetor.core.di.AppScope
import com.garbeno.core.domain.repository.ActiveCallRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

@AppScope
class PhoneStateManager @Inject constructor(
    private val phoneStateProvider: PhoneStateProvider,
    private val activeCallRepository: ActiveCallRepository
) : CoroutineScope {

    companion object {
        val TAG: String = "ActiveCall " + "PhoneStateManager"
    }

    /**
     * A bare dispatcher with no Job, so nothing in this class cancels the launched collection.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    init {
        // combine emits nothing until both flows have emitted once. After that it emits the latest
        // pair whenever either flow emits.
        activeCallRepository.localCallStates.combine(phoneStateProvider.phoneState) { callList, newState ->
            callList to newState
        }.onEach { (callList, newState) ->

        }.launchIn(this)
    }

}
