/*
 * Creates ViewModels for ViewModelProvider by looking up the Dagger Provider that the multibound
 * map holds under the requested class, and then calling it. A new provider call is made for each
 * create request.
 */
package co.renmetor.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Custom ViewModelProvider Factory that maps keys to their associated ViewModel Providers
 */
class DaggerViewModelFactory @Inject constructor(
    private val viewModelsMap: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact key is tried first. Otherwise the first entry whose key is a subclass of the
        // requested class wins, so asking for ViewModel itself matches whichever entry iterates
        // first. If nothing matches, an IllegalArgumentException is thrown.
        val creator = viewModelsMap[modelClass]
            ?: viewModelsMap.entries
                .firstOrNull { modelClass.isAssignableFrom(it.key) }
                ?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // Any exception from the provider, such as a failing constructor dependency, is rethrown
        // wrapped in a RuntimeException.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
