package co.renmetor.fragment.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import co.renmetor.R
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.logging.AppLog
import com.garbeno.theme.ThemeProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base of the navigation screens that the pager fragment module contributes (inbox, contacts,
 * coaching group): the tabs of its [pages] above the pages, which its subcomponent's
 * FactoryFragmentModule injects.
 */
abstract class PagerNavigationFragment : DaggerFragment() {

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    /** A tab: its title and how its page is made. */
    class Page(val title: String, val create: () -> Fragment)

    /** The screen's tabs, in order. */
    protected abstract fun pages(): List<Page>

    /** The tab shown first (a saved state shows the tab it saved). */
    protected open fun initialPage(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pager_navigation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = showPages(view, pages())
        if (savedInstanceState == null) pager.setCurrentItem(initialPage(), false)
    }

    companion object {
        const val ARG_SUBTITLE = "subTitle"
        const val ARG_TARGET_KEY = "targetKey"
        const val ARG_TITLE = "title"
    }
}

/** Shows [pages] in this fragment's pager_navigation_fragment [view]: their tabs above the pages. */
internal fun Fragment.showPages(view: View, pages: List<PagerNavigationFragment.Page>): ViewPager2 {
    val pager = view.requireViewById<ViewPager2>(R.id.pager)
    pager.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = pages.size

        override fun createFragment(position: Int) = pages[position].create()
    }
    TabLayoutMediator(view.requireViewById<TabLayout>(R.id.pager_tabs), pager) { tab, position ->
        tab.text = pages[position].title
    }.attach()
    return pager
}
