/*
 * Exposes a Boolean flow that, on each collect, collects the banner source through
 * BannerVisibilityCollector, so no work happens until collection starts.
 */
package co.renmetor.activity.navigation

import com.garbeno.navigation.domain.usecase.DndAndPwhBanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BannerVisibilityFlow(
    private val source: Flow<DndAndPwhBanner>
) : Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BannerVisibilityCollector(collector))
    }

}
