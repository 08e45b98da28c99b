package co.renmetor.livedata.network

import androidx.lifecycle.LiveData

/**
 * What a list page's network call came to: a page's view model makes one for each load
 * (NetworkPresentationViewModel.provideNetworkLiveData), starts the call as it is made and posts
 * the call's result to it, from whatever thread the call ends on.
 */
open class NetworkLiveData<T> : LiveData<T>() {

    /** Hands the call's [result] to the observers (on the main thread). */
    protected fun postResult(result: T) = postValue(result)
}
