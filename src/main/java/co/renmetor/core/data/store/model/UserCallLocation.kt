/*
 * Closed set of call-location outcomes; only Here carries data, a CallLocationNetworkType.
 */
package co.renmetor.core.data.store.model

sealed class UserCallLocation {
    data class Here(val networkType: CallLocationNetworkType) : UserCallLocation()
    object Elsewhere : UserCallLocation()
    object Unknown : UserCallLocation()
    object CallDoesNotExist : UserCallLocation()
}
