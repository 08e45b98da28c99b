package co.renmetor.livedata.network

import co.renmetor.adapter.DefaultPagerAdapter

/**
 * The outcome of one load of a list page: its [result], whether the load was a refresh ([source]),
 * the page it was for and how many items it brought.
 */
data class NetworkLiveDataResult(
    val result: NetworkResultStatus,
    val source: Boolean,
    val pagerType: DefaultPagerAdapter.Type,
    val numItems: Int = 0,
)
