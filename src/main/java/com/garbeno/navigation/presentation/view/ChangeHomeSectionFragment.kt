/*
 * Shows a screen where the user reorders home-screen sections. When the view is created it logs a
 * menu-opened event, installs an insets listener, then asks the activity-scoped HomeViewModel for
 * the current section order inside a coroutine tied to the view lifecycle. A Compose header is
 * shown only when that order contains the thread section. The reorderable section types feed a
 * drag-enabled RecyclerView, and each new order it reports is tracked and sent back through the
 * view model. The binding exists only between onCreateView and onDestroyView, so all access goes
 * through requireBinding.
 */
package com.garbeno.navigation.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.coreui.util.systemBarInsets
import com.garbeno.navigation.databinding.FragmentChangeHomeSectionBinding
import com.garbeno.navigation.presentation.view.adapter.HomeSectionsAdapter
import com.garbeno.navigation.presentation.view.adapter.ItemMoveCallback
import com.garbeno.navigation.presentation.view.adapter.StartDragListener
import com.garbeno.navigation.presentation.viewmodel.HomeScreenOrderSection
import com.garbeno.navigation.presentation.viewmodel.HomeViewModel
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangeHomeSectionFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * activityViewModels scopes the view model to the host activity, so it is shared with other
     * fragments there; the injected factory must be set before the first access.
     */
    private val viewModel: HomeViewModel by activityViewModels {
        viewModelProviderFactory
    }

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var defaultAnalytics: DefaultAppAnalytics

    private var binding: FragmentChangeHomeSectionBinding? = null

    /**
     * Throws IllegalStateException when called outside the view's lifetime, for example after
     * onDestroyView.
     */
    private fun requireBinding() = checkNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeHomeSectionBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for instance on the back stack, so the binding is
        // dropped to avoid holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultAnalytics.trackMenuOpened()

        // A listener is used rather than a one-off read, so the padding is reapplied whenever the
        // system bar insets change.
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().root, ::applyWindowInsets)

        // This scope is cancelled with the view rather than with the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            val homeScreenSectionOrder = viewModel.getHomeScreenOrderSectionsForReorder()
            requireBinding().composeView.setContent {
                // remember keeps one flow across recompositions, and collectAsState recomposes the
                // content whenever the system theme emits a new value.
                val theme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
                DialtoneTheme(theme) {
                    HomeScreenSectionThreadsComponent()
                }
            }
            requireBinding().composeView.isVisible =
                homeScreenSectionOrder.contains(HomeScreenOrderSection.ThreadSection)
            // With an empty order, no adapter or drag helper is installed and the list stays
            // empty.
            if (homeScreenSectionOrder.isNotEmpty()) {
                // Set once the helper is created; drags before that are ignored.
                var itemTouchHelper: ItemTouchHelper? = null
                // The second argument receives each new order from the adapter, logs a sync event
                // and hands the order to the view model.
                val sectionsAdapter =
                    HomeSectionsAdapter(
                        homeScreenSectionOrder
                            .filterIsInstance<HomeScreenOrderSection.ReordableSection>()
                            .map { it.type },
                        { homeScreenSectionOrder ->
                            defaultAnalytics.trackSync()
                            viewModel.changeHomeScreenSectionOrder(homeScreenSectionOrder)
                        },
                        object : StartDragListener {
                            // The adapter and the helper need each other, so the listener reads
                            // itemTouchHelper when a drag starts instead of capturing it when the
                            // adapter is built.
                            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
                                val helper = itemTouchHelper
                                if (helper != null && viewHolder != null) {
                                    helper.startDrag(viewHolder)
                                }
                            }
                        },
                        themeProvider
                    )

                itemTouchHelper = ItemTouchHelper(ItemMoveCallback(sectionsAdapter)).apply {
                    attachToRecyclerView(requireBinding().sectionsRecyclerView)
                }
                requireBinding().sectionsRecyclerView.adapter = sectionsAdapter
            }
        }
    }

    /**
     * Both views take the left and right bar insets and keep their own top padding. Only the list
     * also takes the bottom inset, so its last items can sit clear of the navigation bar. The
     * insets are returned unconsumed, so child views still receive them.
     */
    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = windowInsets.systemBarInsets()
        requireBinding().composeView.apply {
            setPadding(
                systemBarsInsets.left,
                paddingTop,
                systemBarsInsets.right,
                paddingBottom
            )
        }
        requireBinding().sectionsRecyclerView.apply {
            setPadding(
                systemBarsInsets.left,
                paddingTop,
                systemBarsInsets.right,
                systemBarsInsets.bottom
            )
        }
        return windowInsets
    }
}
