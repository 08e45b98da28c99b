/*
 * Shows the interception caller ID screen inside a fragment, rendered with Compose under the
 * injected theme. Dependencies are injected in onAttach. Then onCreateView builds a ComposeView
 * whose content receives the activity-scoped view model and the host activity cast to CallManager,
 * so the host must implement that interface.
 */
package com.garbeno.settings.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.garbeno.settings.ui.presentation.view.InterceptionCallerIdScreen
import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel
import com.garbeno.theme.DialpadThemeProvider
import dagger.android.support.AndroidSupportInjection

internal class InterceptionCallerIdFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment shares the view model instance with that
     * activity. The factory is read lazily, only after injection has set it.
     */
    private val callerIdViewModel by activityViewModels<CallerIdViewModel> { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var dialpadThemeProvider: DialpadThemeProvider

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            dialpadThemeProvider.Themed {
                InterceptionCallerIdScreen(
                    viewModel = callerIdViewModel,
                    callManager = activity as CallManager
                )
            }
        }
    }

    companion object {
        /**
         * Returns the simple class name, which callers can use as a stable fragment tag.
         */
        fun getClassSimpleName(): String = InterceptionCallerIdFragment::class.java.simpleName
        fun newInstance() = InterceptionCallerIdFragment()
    }
}
