package co.renmetor.interfaces

/**
 * Hands out one view model per feed item key (the navigation activity keeps the recording
 * players' view models this way).
 */
interface ViewModelStoreInterface<T> {
    fun getViewModel(feedKey: String): T
}
