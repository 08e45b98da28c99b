package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.renmetor.interfaces.AdapterObject
import co.renmetor.livedata.network.NetworkLiveData
import co.renmetor.livedata.network.NetworkLiveDataParams
import co.renmetor.livedata.network.NetworkLiveDataResult
import co.renmetor.livedata.presentation.PresentationParams

/**
 * Base of the view models of the group pages' lists (PollingFragment): [provideLiveData] gives the
 * rows the page shows, [provideNetworkLiveData] starts one load from the server and tells how it
 * went (the rows follow from what the load stores).
 */
abstract class NetworkPresentationViewModel : ViewModel() {

    /** The rows the page shows, as [provideAdapterObjects] last gave them (read by the view models' own checks). */
    val pages = MediatorLiveData<List<AdapterObject>>()

    /** The page's rows: those of [provideAdapterObjects], kept in [pages]. */
    open fun provideLiveData(params: PresentationParams): LiveData<List<AdapterObject>> {
        source?.let { pages.removeSource(it) }
        source = provideAdapterObjects(params).also { rows -> pages.addSource(rows) { pages.value = it } }
        return pages
    }

    private var source: LiveData<List<AdapterObject>>? = null

    /** The rows of a view model that leaves [provideLiveData] to this class; none by default. */
    open fun provideAdapterObjects(params: PresentationParams): LiveData<List<AdapterObject>> = MutableLiveData(emptyList())

    abstract fun provideNetworkLiveData(params: NetworkLiveDataParams): NetworkLiveData<NetworkLiveDataResult>
}
