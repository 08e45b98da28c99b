package co.renmetor.interfaces

/**
 * An item of the legacy list adapters: its id and view type, and what the adapters' diffing asks
 * of two items.
 */
interface AdapterObject {
    val id: String
    val viewType: Int

    /** The same item when the ids match. */
    fun areItemsTheSame(other: AdapterObject): Boolean = id == other.id

    fun areContentsTheSame(other: AdapterObject): Boolean = this == other

    /** No partial-change payload: a changed item is rebound whole. */
    fun getChangePayload(other: AdapterObject): Any? = null
}
