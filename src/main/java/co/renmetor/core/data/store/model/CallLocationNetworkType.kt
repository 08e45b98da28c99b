/*
 * A closed set of two singleton network kinds: Carrier and Voip.
 */
package co.renmetor.core.data.store.model

sealed class CallLocationNetworkType {
    object Carrier : CallLocationNetworkType()
    object Voip : CallLocationNetworkType()
}
