package co.renmetor.livedata.presentation

/**
 * What a list page asks its rows for (NetworkPresentationViewModel.provideLiveData): the target
 * whose rows it shows, when the page has one.
 */
data class PresentationParams(
    val targetKey: String?,
)
