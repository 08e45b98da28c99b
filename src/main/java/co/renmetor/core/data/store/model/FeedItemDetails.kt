/*
 * Holds a pair of strings, a new value and the old value it replaces.
 */
package co.renmetor.core.data.store.model

data class FeedItemDetails(
    val newValue: String,
    val oldValue: String
)
