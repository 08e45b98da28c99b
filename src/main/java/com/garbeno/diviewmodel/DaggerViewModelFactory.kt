/*
 * Creates ViewModels for ViewModelProvider from an injected map of class-to-provider entries. It
 * tries an exact class match before scanning for a registered subclass.
 */
package com.garbeno.diviewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class DaggerViewModelFactory(
    private val viewModelsMap: @JvmSuppressWildcards Map<Class<out ViewModel?>?, Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = viewModelsMap[modelClass]
        if (creator == null) {
            // Fall back to the first registered class that modelClass can be assigned from
            for ((key, value) in viewModelsMap) {
                // Scan order follows map iteration, so when several subclasses are registered the
                // first one found wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        // The provider's instance is cast unchecked to T. Any exception it throws is rethrown
        // wrapped in a RuntimeException.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
