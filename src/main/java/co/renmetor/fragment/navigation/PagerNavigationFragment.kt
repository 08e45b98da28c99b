package co.renmetor.fragment.navigation

import androidx.lifecycle.ViewModelProvider
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.logging.AppLog
import com.garbeno.theme.ThemeProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base of the navigation screens that the pager fragment module contributes (inbox, contacts,
 * coaching group). Written from PagerNavigationFragment_MembersInjector, which sets the four
 * fields below, and from its subclasses' callers; no file of the tree declares it.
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

    companion object {
        const val ARG_SUBTITLE = "subTitle"
        const val ARG_TARGET_KEY = "targetKey"
        const val ARG_TITLE = "title"
    }
}
