/*
 * Wraps a downstream collector so that each list it receives becomes a two-item section: a header
 * built from the fixed title and icon, then the labels.
 */
package co.renmetor.livedata.presentation

import androidx.annotation.DrawableRes
import co.renmetor.interfaces.AdapterObject
import co.renmetor.objects.profile.ProfileEmptyLabels
import co.renmetor.objects.profile.ProfileHeader
import co.renmetor.objects.profile.ProfileLabels
import kotlinx.coroutines.flow.FlowCollector

private class ProfileTagCollector(
    private val collector: FlowCollector<List<AdapterObject>>,
    private val tagTitle: String, @DrawableRes private val tagIcon: Int,
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // An empty input still yields a header, followed by ProfileEmptyLabels in place of a
        // ProfileLabels with nothing in it.
        val list = listOf(
            ProfileHeader(tagTitle, tagIcon),
            if (value.isEmpty()) ProfileEmptyLabels else ProfileLabels(value),
        )
        collector.emit(list)
    }
}
