package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renmetor.di.DaggerViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * The view-model factory the network presentation fragments (EndlessRefreshFragment and the home
 * navigation fragments) are injected with: it builds view models from the same bound map as
 * [DaggerViewModelFactory].
 */
class NetworkPresentationViewModelFactory @Inject constructor(
    viewModelsMap: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory by DaggerViewModelFactory(viewModelsMap)
