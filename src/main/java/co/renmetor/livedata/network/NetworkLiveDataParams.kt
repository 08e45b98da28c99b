package co.renmetor.livedata.network

/**
 * How a list page asks for a load (NetworkPresentationViewModel.provideNetworkLiveData): [refresh]
 * when it reloads what it already shows (the view models pass it on as the request's loadMore),
 * [force] to ask the server even inside the use case's cache window.
 */
data class NetworkLiveDataParams(
    val refresh: Boolean,
    val force: Boolean,
)
