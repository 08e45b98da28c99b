package co.renmetor.calling.contacts.presentation.view

import com.garbeno.coreui.domain.model.GroupStyle

/**
 * Group information to display in the contact row.
 *
 * @property groupTitle title of the group.
 * @property groupKey for routing.
 * @property groupStyle style of the group.
 */
data class GroupInfo(
    val groupTitle: String,
    val groupKey: String?,
    val operatorKey: String?,
    val groupNumber: String?,
    val groupStyle: GroupStyle?,
)
