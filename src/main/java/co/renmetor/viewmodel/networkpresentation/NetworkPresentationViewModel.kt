package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.renmetor.interfaces.AdapterObject
import co.renmetor.livedata.network.NetworkLiveData
import co.renmetor.livedata.network.NetworkLiveDataParams
import co.renmetor.livedata.network.NetworkLiveDataResult
import co.renmetor.livedata.presentation.PresentationParams

/**
 * Base of the view models of the group pages' lists (PollingFragment): [provideLiveData] gives the
 * rows the page shows, [provideNetworkLiveData] starts one load from the server and tells how it
 * went (the rows follow from what the load stores). Written from its subclasses and callers; no
 * file of the tree declares it.
 */
abstract class NetworkPresentationViewModel : ViewModel() {

    abstract fun provideLiveData(params: PresentationParams): LiveData<List<AdapterObject>>

    abstract fun provideNetworkLiveData(params: NetworkLiveDataParams): NetworkLiveData<NetworkLiveDataResult>
}
