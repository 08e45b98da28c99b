package co.renmetor.interfaces

/**
 * Hands out one view model per feed item key (the navigation activity keeps the recording
 * players' view models this way). Written from its callers: no file of the tree declared it.
 */
interface ViewModelStoreInterface<T> {
    fun getViewModel(feedKey: String): T
}
