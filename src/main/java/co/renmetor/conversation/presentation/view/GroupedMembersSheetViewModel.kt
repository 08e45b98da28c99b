/*
 * Builds the title and the member list for a sheet about one group-membership system event. The
 * title is fixed once, at construction, from the action and name. The member list is a flow that
 * re-reads feed items between from and to each time the observed user changes. It turns each item
 * into a member row. The nested Factory reads every constructor argument except the dependencies
 * from CreationExtras, so callers must build those extras with withProperties before the provider
 * calls create.
 */
package co.renmetor.conversation.presentation.view

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.SimpleContactViewItem
import co.renmetor.conversation.util.SystemAction
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest

class GroupedMembersSheetViewModel(
    private val action: SystemAction,
    private val contactKey: String,
    private val from: Long,
    private val name: String,
    private val targetKey: String,
    private val to: Long,
    private val feedItemRepository: FeedItemRepository,
    private val resources: Resources,
    userRepo: UserRepository,
) : ViewModel() {
    /**
     * Added and removed events format their resource with the name, joined and left events use a
     * fixed resource, and any other action gives an empty title.
     */
    val title: String = when (action) {
        SystemAction.MEMBER_ADDED -> resources.getString(R.string.w2, name)
        SystemAction.MEMBER_JOINED -> resources.getString(R.string.y2)
        SystemAction.MEMBER_REMOVED -> resources.getString(R.string.C2, name)
        SystemAction.MEMBER_LEFT -> resources.getString(R.string.A2)
        else -> ""
    }

    /**
     * Repeated equal user emissions are dropped, and each distinct one starts a new range query.
     * Because of mapLatest, a newer user cancels an unfinished query, so the rows only ever carry
     * the latest user's key.
     */
    val members: Flow<List<SimpleContactViewItem.MemberViewItem>> = userRepo.observeUser()
        .distinctUntilChanged()
        .mapLatest { user ->
            val feedItems = feedItemRepository.getFeedItemsInRange(contactKey, targetKey, from, to)
            // Each feed item becomes one row, with no merging by sender. A missing display name
            // falls back to a core UI string, the phone number is always empty, and both removal
            // flags start false.
            feedItems.map { feedItem ->
                SimpleContactViewItem.MemberViewItem(
                    key = feedItem.senderKey,
                    name = feedItem.senderDisplayName ?: resources.getString(com.garbeno.coreui.R.string.D2),
                    phoneNumber = "",
                    imageSource = feedItem.imageUrl,
                    isRemoved = false,
                    isRemoving = false,
                    userKey = user.key,
                )
            }
        }

    class Factory(
        private val feedItemRepository: FeedItemRepository,
        private val resources: Resources,
        private val userRepo: UserRepository,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // If the extras were not built through withProperties, checkNotNull throws
            // IllegalStateException before any view model is made.
            val properties = checkNotNull(extras[PropertiesKey])
            return GroupedMembersSheetViewModel(
                action = properties.action,
                contactKey = properties.contactKey,
                from = properties.from,
                name = properties.name,
                targetKey = properties.targetKey,
                to = properties.to,
                feedItemRepository = feedItemRepository,
                resources = resources,
                userRepo = userRepo,
            ) as T
        }

        /**
         * Groups the per-sheet arguments so they travel as one CreationExtras entry under a single
         * key.
         */
        private data class Properties(
            val action: SystemAction,
            val contactKey: String,
            val from: Long,
            val name: String,
            val targetKey: String,
            val to: Long,
        )

        companion object {
            fun withProperties(
                action: SystemAction,
                contactKey: String,
                creationExtras: CreationExtras,
                from: Long,
                name: String,
                targetKey: String,
                to: Long,
            ): CreationExtras {
                // Copying the given extras keeps the entries already in them and adds Properties
                // on top.
                val extras = MutableCreationExtras(creationExtras)
                extras[PropertiesKey] = Properties(action, contactKey, from, name, targetKey, to)
                return extras
            }

            /**
             * Because this key is private, only withProperties can supply the value that create
             * reads.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }
    }
}
