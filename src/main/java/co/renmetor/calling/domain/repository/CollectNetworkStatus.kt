/*
 * Collects network statuses, splits each into a pair and passes both halves to onNetworkChanged.
 */
package co.renmetor.calling.domain.repository

import kotlinx.coroutines.flow.collect

internal suspend fun RtcWrapperImpl.collectNetworkStatus() {
    dialpadConnectivityManager.networkConnectionStatus.collect {
        val pair = toNetworkStatusPair(it)
        onNetworkChanged(pair.first, pair.second)
    }
}
