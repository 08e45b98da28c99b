package co.renmetor.fragment.navigation

import androidx.core.os.bundleOf
import co.renmetor.R
import co.renmetor.fragment.pager.EventsFragment
import co.renmetor.usecase.GetFeedUseCase

/**
 * The inbox tab (INBOX and INBOX_RECENT): the user's conversations and events by kind, one
 * EventsFragment page each (all, unread, missed, voicemails), on the page of all events, the latest
 * first (the home screen's "view all" of its recents, INBOX_RECENT, opens it too).
 */
class InboxNavigationFragment : PagerNavigationFragment() {

    override fun pages(): List<Page> {
        val targetKey = arguments?.getString(ARG_TARGET_KEY)
        return PAGES.map { (title, type) -> Page(getString(title)) { EventsFragment.newInstance(type, targetKey) } }
    }

    companion object {
        const val ARG_IS_RECENT = "isRecent"

        /** The pages: their titles and the feed each lists. */
        internal val PAGES = listOf(
            R.string.inbox_tab_all to GetFeedUseCase.Type.ALL,
            R.string.inbox_tab_unread to GetFeedUseCase.Type.UNREAD,
            R.string.inbox_tab_missed to GetFeedUseCase.Type.MISSED,
            R.string.inbox_tab_voicemails to GetFeedUseCase.Type.VOICEMAILS,
        )

        fun newInstance(isRecent: Boolean, subTitle: String?, targetKey: String?, title: String): InboxNavigationFragment =
            InboxNavigationFragment().apply {
                arguments = bundleOf(
                    ARG_IS_RECENT to isRecent,
                    ARG_SUBTITLE to subTitle,
                    ARG_TARGET_KEY to targetKey,
                    ARG_TITLE to title
                )
            }
    }
}
