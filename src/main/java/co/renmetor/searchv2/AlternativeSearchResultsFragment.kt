package co.renmetor.searchv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import co.renmetor.searchv2.airecaps.SearchAiRecapsFragment
import com.garbeno.airecap.analytics.AiRecapAnalytics
import com.garbeno.airecap.analytics.SearchAction
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.searchui.R as SearchUiR
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

/**
 * The dialer's other results for the query typed in its search header (the host's SearchFieldHost): the
 * messages and calls that hold it and, for users with AI recaps, the recap moments, each in a tab. The
 * destination of CachedDialpadContactsFragmentDirections.actionAlternativeResults, which DialerSearchFragment
 * navigates to when SharedSearchViewModel publishes AlternativeResultsSelected. A tapped result is published
 * to the host, which opens it.
 */
class AlternativeSearchResultsFragment : BaseFragment() {

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var aiRecapAnalytics: AiRecapAnalytics

    private var pagerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val tabs = mutableListOf<Pair<Int, () -> Fragment>>(
            SearchUiR.string.search_messages to ::SearchMessagesFragment,
            SearchUiR.string.search_calls to ::SearchCallsFragment,
        )
        if (arguments?.getBoolean(ARG_AI_RECAP_ENABLED) == true) {
            tabs += SearchUiR.string.search_ai_recaps to ::SearchAiRecapsFragment
        }
        val tabLayout = TabLayout(context)
        val pager = ViewPager2(context).apply {
            id = pagerId.takeIf { it != View.NO_ID } ?: View.generateViewId().also { pagerId = it }
            adapter = object : FragmentStateAdapter(this@AlternativeSearchResultsFragment) {
                override fun getItemCount() = tabs.size
                override fun createFragment(position: Int) = tabs[position].second()
            }
        }
        TabLayoutMediator(tabLayout, pager) { tab, position -> tab.setText(tabs[position].first) }.attach()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // AiRecapAnalytics.trackSearchEvent: a click on the search's AI recaps tab.
                if (tabs.getOrNull(tab.position)?.first == SearchUiR.string.search_ai_recaps) {
                    aiRecapAnalytics.trackSearchEvent(action = SearchAction.TAB_CLICK)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    private companion object {
        /** The argument of actionAlternativeResults (CachedDialpadContactsFragmentDirections) that adds the AI recaps tab. */
        const val ARG_AI_RECAP_ENABLED = "isAiRecapEnabled"
    }
}
