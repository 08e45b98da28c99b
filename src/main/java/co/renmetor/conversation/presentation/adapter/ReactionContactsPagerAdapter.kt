/*
 * Gives ViewPager2 one page per reaction, numberOfReactions in all. It creates a new
 * ReactionContactsFragment for each page without passing the fragment its position.
 */
package co.renmetor.conversation.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import co.renmetor.conversation.presentation.view.ReactionContactsFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *  Pager adapter for reaction contact details
 */

class ReactionContactsPagerAdapter(
    private val fragmentActivity: FragmentActivity,
    private val numberOfReactions: Int
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = numberOfReactions

    override fun createFragment(position: Int): Fragment {
        return ReactionContactsFragment()
    }
}
