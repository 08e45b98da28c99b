/*
 * Shows a bottom sheet listing who reacted to one feed item, with one pager page and one tab per
 * reaction. onAttach injects the factory, and onViewCreated passes the feed key from the
 * navigation args to a view model shared with the activity. Each non-null reactions emission
 * rebuilds the pager adapter and the tab mediator. onDestroyView clears the feed key, unregisters
 * the page callback and detaches the mediator before dropping the binding.
 */
package co.renmetor.conversation.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import co.renmetor.conversation.databinding.FragmentFeedItemReactionSheetBinding
import co.renmetor.conversation.presentation.adapter.ReactionContactsPagerAdapter
import co.renmetor.conversation.presentation.viewmodel.FeedItemReactionsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FeedItemReactionSheetFragment : BottomSheetDialogFragment() {
    private var binding: FragmentFeedItemReactionSheetBinding? = null
    private val args: FeedItemReactionSheetFragmentArgs by navArgs()
    private lateinit var pagerChangeListener: ViewPager2.OnPageChangeCallback
    private var tabMediator: TabLayoutMediator? = null

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * This view model is scoped to the activity, so the host and other fragments share it. The
     * lazy delegate reads viewModelProviderFactory, so injection must have run before the first
     * access.
     */
    private val viewModel: FeedItemReactionsViewModel by activityViewModels {
        viewModelProviderFactory
    }

    override fun onDestroyView() {
        viewModel.setFeedKey("")
        // The binding is set in onCreateView, so it is non-null here. The callback must be
        // unregistered before the binding is released.
        binding!!.reactionPager.unregisterOnPageChangeCallback(pagerChangeListener)
        tabMediator?.detach()
        tabMediator = null
        binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedItemReactionSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is ready before any view model
        // lookup.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.setFeedKey(args.feedKey)
        // Forwards each selected page index to the view model.
        pagerChangeListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageChanged(position)
            }
        }
        binding!!.also { fragmentBinding ->
            viewModel.reactions.observe(viewLifecycleOwner) { reactions ->
                reactions?.let {
                    // Unregistering before registering keeps exactly one callback on the pager,
                    // however many times reactions emits.
                    fragmentBinding.reactionPager.unregisterOnPageChangeCallback(pagerChangeListener)
                    fragmentBinding.reactionPager.registerOnPageChangeCallback(pagerChangeListener)
                    // The old mediator is detached before the adapter is replaced, so it never
                    // links the tabs to a stale adapter.
                    tabMediator?.detach()
                    // There is one page per reaction: three reactions give three pages.
                    fragmentBinding.reactionPager.adapter = ReactionContactsPagerAdapter(requireActivity(), it.size)
                    tabMediator = TabLayoutMediator(
                        fragmentBinding.reactionTabs,
                        fragmentBinding.reactionPager
                    ) { tab, position ->
                        val reaction = it[position]
                        // The label is the reaction code, then its count, for example a code
                        // followed by 4.
                        tab.text = "${reaction.reactionCode} ${reaction.reaction.num}"
                        // This runs for each tab as the mediator attaches. When a tab's code
                        // matches the requested initial code, the pager jumps to that tab without
                        // animation.
                        if (args.initialReactionCode == reaction.reactionCode) {
                            fragmentBinding.reactionPager.setCurrentItem(position, false)
                        }
                    }.apply { attach() }
                }
            }
        }
    }
}
