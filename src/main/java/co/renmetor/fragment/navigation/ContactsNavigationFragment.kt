/*
 * Lays out four contact lists as tabs of a PagerNavigationFragment, each page made afresh by its
 * Page lambda.
 */
package co.renmetor.fragment.navigation

import androidx.core.os.bundleOf
import co.renmetor.R
import co.renmetor.directory.DirectoryFragment
import co.renmetor.fragment.pager.AlphabeticalPhoneContactFragment
import co.renmetor.fragment.pager.ContactFragment
import co.renmetor.fragment.pager.DepartmentListFragment

/**
 * The contacts tab: the server's contacts, the user's departments, the company directory and the
 * device's own contacts, a page each.
 */
class ContactsNavigationFragment : PagerNavigationFragment() {

    /**
     * The list order is the tab order, and the first tab opens first because initialPage keeps its
     * default. Each lambda runs only when the pager needs that page, so no page is built up front.
     */
    override fun pages(): List<Page> = listOf(
        Page(getString(R.string.contacts_tab_contacts)) { ContactFragment() },
        Page(getString(R.string.contacts_tab_departments)) { DepartmentListFragment() },
        Page(getString(R.string.contacts_tab_directory)) { DirectoryFragment() },
        Page(getString(R.string.contacts_tab_device)) { AlphabeticalPhoneContactFragment() },
    )

    companion object {
        fun newInstance(subTitle: String?, targetKey: String?, title: String): ContactsNavigationFragment =
            ContactsNavigationFragment().apply {
                // None of these pages read the arguments set here.
                arguments = bundleOf(ARG_SUBTITLE to subTitle, ARG_TARGET_KEY to targetKey, ARG_TITLE to title)
            }
    }
}
