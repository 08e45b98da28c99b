package co.renmetor.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import co.renmetor.viewmodel.networkpresentation.NetworkPresentationViewModelFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base of the list fragments whose view model is built by the injected network presentation
 * factory and whose rows go through an adapter that the subclass builds. Injected, as a
 * DaggerFragment is, when it attaches.
 */
abstract class EndlessRefreshFragment<A, VM : ViewModel> : Fragment() {

    /** Set by EndlessRefreshFragment_MembersInjector; subclasses build [viewModel] with it. */
    @Inject
    lateinit var viewModelFactory: NetworkPresentationViewModelFactory

    abstract val viewModel: VM

    abstract fun createAdapter(): A

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
