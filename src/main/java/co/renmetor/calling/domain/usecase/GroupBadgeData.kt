/*
 * Holds a group badge's title text and an optional style.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.coreui.domain.model.GroupStyle

data class GroupBadgeData(
    val title: String,
    val groupStyle: GroupStyle?,
)
