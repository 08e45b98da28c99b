/*
 * Shows two tabs for one department, operators and live calls, through the shared showPages
 * helper, since this base is not a PagerNavigationFragment. Each page gets its own Bundle holding
 * the department's target key under PollingFragment's key.
 */
package co.renmetor.fragment.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import co.renmetor.R
import co.renmetor.fragment.pager.GroupCallsFragment
import co.renmetor.fragment.pager.OperatorsTraineesFragment
import co.renmetor.fragment.pager.PollingFragment

/**
 * The department screen (DEPARTMENT): its operators and its live calls, a page each (the pages that
 * FactoryFragmentModule contributes for it).
 */
class DepartmentNavigationFragment : GroupNavigationFragment() {

    /**
     * Inflates the pager layout, which showPages needs for its pager and pager_tabs views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pager_navigation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A lambda, so each page gets a fresh Bundle; requireArguments throws if the fragment has
        // no arguments.
        val pageArguments = { bundleOf(PollingFragment.ARG_TARGET_KEY to requireArguments().getString(ARG_TARGET_KEY)) }
        // No starting page is set, so the pager's own default or restored position applies.
        showPages(view, listOf(
            PagerNavigationFragment.Page(getString(R.string.department_tab_operators)) {
                OperatorsTraineesFragment().apply { arguments = pageArguments() }
            },
            PagerNavigationFragment.Page(getString(R.string.department_tab_live_calls)) {
                GroupCallsFragment().apply { arguments = pageArguments() }
            },
        ))
    }

    companion object {
        /**
         * Takes non-null values, unlike the contacts and coaching-group factories.
         */
        fun newInstance(subTitle: String, targetKey: String, title: String): DepartmentNavigationFragment =
            DepartmentNavigationFragment().apply {
                arguments = bundleOf(ARG_SUBTITLE to subTitle, ARG_TARGET_KEY to targetKey, ARG_TITLE to title)
            }
    }
}
