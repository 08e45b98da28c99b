/*
 * Shows a team's tabs, connectivity and loading state as Compose content inside a Dagger-injected
 * fragment. The id stored in the argument bundle reaches the view model factory through
 * creationExtras, and the view model is built on first access. onCreateView turns the view model's
 * three flows and the system theme into Compose state. onViewCreated listens for one-off events
 * and pops the back stack when the screen should close.
 */
package com.garbeno.groupinboxtabs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.android.support.DaggerFragment
import com.garbeno.navigation.presentation.view.StackableFragment
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import java.time.Clock
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.launch

class CoachingTeamFragment : DaggerFragment(), StackableFragment {

    companion object {
        private val ID = "ID"

        /**
         * Create the fragment through this method so the id argument exists, because
         * creationExtras reads it with !! and throws if it is missing.
         */
        fun newInstance(id: String): CoachingTeamFragment {
            val fragment = CoachingTeamFragment()
            fragment.arguments = bundleOf(ID to id)
            return fragment
        }
    }

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var viewModelFactory: CoachingTeamViewModel.Factory

    @Inject
    lateinit var clock: Clock

    /**
     * Adds the id to the default extras so the factory can read it when it builds the view model.
     */
    private fun creationExtras(): CreationExtras {
        var extras = defaultViewModelCreationExtras
        return CoachingTeamViewModel.Factory.withProperties(
            extras,
            this.requireArguments().getString(ID)!!,
        )
    }

    /**
     * The three lambdas run only when viewModel is first used, so it must not be touched before
     * the arguments and injected fields are set.
     */
    private val viewModel: CoachingTeamViewModel by viewModels(
        { this },
        { creationExtras() },
        { viewModelFactory }
    )

    /**
     * Passed as a function reference, so the content gets the current time from the injected clock
     * on each call.
     */
    private fun getInstant(): Instant {
        return this.clock.instant()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return content {
            // remember keeps one flow across recompositions instead of asking for a new one each
            // time.
            val themeFlow = remember { themeProvider.getSystemThemeFlow() }
            val themeState = themeFlow.collectAsState()
            val tabs by viewModel.tabs.collectAsStateWithLifecycle()
            val connectivityState by viewModel.connectivityState.collectAsStateWithLifecycle()
            val loadingState by viewModel.isLoading.collectAsStateWithLifecycle()

            DialtoneTheme(themeState.value) {
                dialpadThemeProvider.Themed {
                    CoachingTeamContent(
                        tabs = tabs,
                        connectivityState = connectivityState,
                        loadingState = loadingState,
                        instant = ::getInstant,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so CloseScreen is only
            // handled while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiEvents.collect {
                        when (it) {
                            is CoachingTeamViewModel.UiEvent.CloseScreen -> {
                                parentFragmentManager.popBackStack()
                            }
                        }
                    }
                }
            }
        }
    }
}
