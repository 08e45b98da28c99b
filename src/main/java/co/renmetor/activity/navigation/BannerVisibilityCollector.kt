/*
 * Turns each incoming value into a Boolean, true when dndBanner or personalWorkingHoursBanner is
 * non-null, and emits it to the wrapped collector.
 */
package co.renmetor.activity.navigation

import com.garbeno.navigation.domain.usecase.DndAndPwhBanner
import kotlinx.coroutines.flow.FlowCollector

internal class BannerVisibilityCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val banner = value as DndAndPwhBanner
        collector.emit(banner.dndBanner != null || banner.personalWorkingHoursBanner != null)
    }
}
