/*
 * Starts one load as soon as it is constructed, picked by the view model's type, and reports each
 * outcome by posting a NetworkLiveDataResult with postValue. The same type also picks the pager
 * type stamped on every result, so success and failure results from one instance share that pager
 * type and params.source. A success reports only how many items were loaded, not the items.
 */
package co.renmetor.viewmodel.networkpresentation

import co.renmetor.adapter.DefaultPagerAdapter
import co.renmetor.livedata.network.NetworkLiveData
import co.renmetor.livedata.network.NetworkLiveDataParams
import co.renmetor.livedata.network.NetworkLiveDataResult
import co.renmetor.livedata.network.NetworkResultStatus

internal class GroupCallsNetworkLiveData(
    model: GroupCallsNetworkPresentationViewModel,
    private val params: NetworkLiveDataParams,
) : NetworkLiveData<NetworkLiveDataResult>() {
    /**
     * This is declared above the init block, so it is already set if a load callback fires
     * synchronously while init runs; note that ACTIVE_CALLS maps to LIVE_CALLS.
     */
    private val pageType = when (model.viewModelType) {
        GroupCallsNetworkPresentationViewModel.Type.HOLD_QUEUE -> DefaultPagerAdapter.Type.HOLD_QUEUE
        GroupCallsNetworkPresentationViewModel.Type.COACHING_GROUP -> DefaultPagerAdapter.Type.COACHING_GROUP_LIVE_CALLS
        GroupCallsNetworkPresentationViewModel.Type.ACTIVE_CALLS -> DefaultPagerAdapter.Type.LIVE_CALLS
    }

    /**
     * HOLD_QUEUE and ACTIVE_CALLS pass model.targetKey, while COACHING_GROUP loads without a key.
     */
    init {
        when (model.viewModelType) {
            GroupCallsNetworkPresentationViewModel.Type.HOLD_QUEUE -> {
                model.loadQueuedCalls(
                    model.targetKey,
                    success = { list -> setCount(list.size) },
                    failure = ::onFailure,
                )
            }

            GroupCallsNetworkPresentationViewModel.Type.COACHING_GROUP -> {
                model.loadCoachableCalls(
                    success = { items -> setCount(items.size) },
                    failure = ::onFailure,
                )
            }

            GroupCallsNetworkPresentationViewModel.Type.ACTIVE_CALLS -> {
                model.loadActiveCalls(
                    model.targetKey,
                    success = { list -> setCount(list.size) },
                    failure = ::onFailure,
                )
            }
        }
    }

    /**
     * A failure carries the exception and leaves numItems unset.
     */
    private fun onFailure(exception: Exception) {
        val id = NetworkLiveDataResult(
            result = NetworkResultStatus.Failure(exception),
            source = params.source,
            pagerType = pageType,
        )
        postValue(id)
    }

    /**
     * For example, three loaded calls post a Success with numItems 3.
     */
    private fun setCount(numItems: Int) {
        val id = NetworkLiveDataResult(
            result = NetworkResultStatus.Success,
            source = params.source,
            pagerType = pageType,
            numItems = numItems,
        )
        postValue(id)
    }
}
