package co.renmetor.objects.callcenter

import co.renmetor.interfaces.AdapterObject

/**
 * A call waiting in a group's hold queue, as a list row: the call's id, its direction, the caller's
 * key, number and name, when it was queued, its label and state and the group it waits for.
 */
data class QueuedCallItem(
    override val id: String,
    val type: String,
    val shortKey: String,
    val dateQueued: Long?,
    val phone: String,
    val name: String?,
    val label: String,
    val state: String?,
    val targetKey: String,
) : AdapterObject {
    override val viewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 162
    }
}
