/*
 * Builds the action-sheet model for one feed item. A flow pairs the current user with the
 * experiment flag. On each new pair it reloads the item by key, works out delete permission and a
 * subtitle, and converts the item with toFeedItemForActions. Each emitted value is also cached in
 * selectedItem, which updates only while something collects selected. The nested Factory reads
 * contactType and feedKey from CreationExtras, so callers must build those extras with
 * createExtras before requesting the ViewModel.
 */
package co.renmetor.conversation.presentation.view

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.conversation.R
import co.renmetor.conversation.util.toFeedItemForActions
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedSendState
import com.garbeno.core.data.store.model.FeedType
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.DateUtil
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel responsible for loading and converting Feed Item data into a [FeedItemForActions] object for the Action Sheet.
 */
class FeedItemActionSheetViewModel internal constructor(
    private val contactType: ContactType,
    private val feedKey: String,
    private val feedItemRepository: FeedItemRepository,
    private val getRemoteConfigValue: GetRemoteConfigValueUseCase,
    val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val resources: Resources,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Items still in the Sending state can never be deleted, whatever the user's rights.
     */
    private suspend fun canDeleteItem(item: FeedItem, user: User): Boolean {
        if (item.state == FeedSendState.Sending) return false

        // Reads the office once rather than observing it. A null office or missing flag counts as
        // false.
        val canUserDeletePersonalFeed = userRepository.observeOffice().first()
            ?.canUserDeletePersonalFeed ?: false

        // Equal contact and target keys mark a personal feed. There the user needs the office
        // flag, must be the sender, and the item must not be a system message.
        return if (item.contactKey == item.targetKey) {
            //personal feed item. If the item is not sent by the signed in user,
            //the user will not have permission to delete it.
            canUserDeletePersonalFeed &&
                    item.senderKey == user.key &&
                    item.type != FeedType.SYSTEM_MESSAGE
        } else {
            // Group rights are looked up by the item's targetKey. A user with no entry for that
            // group falls back to the office-wide personal-feed flag.
            val groupDetails = user.groupDetails?.get(item.targetKey)
            if (groupDetails == null) {
                canUserDeletePersonalFeed
            } else if (user.isRecordingAndSummaryAccessControlEnabled) {
                // With access control on, the group details are treated as WithAccessControl.
                // Rights then split on whether the user is the item's operator target: own call
                // data versus all call data.
                val acl = groupDetails as GroupDetails.WithAccessControl
                if (item.operatorTarget?.key == user.key) {
                    acl.canDeleteOwnCallData
                } else {
                    acl.canDeleteAllCallData
                }
            } else {
                groupDetails.canUserDeleteGroupFeed
            }
        }
    }

    /**
     * Emits null when the repository has no item for feedKey. mapLatest cancels an unfinished
     * conversion once a newer user or flag value arrives. distinctUntilChanged skips reloads for
     * repeated equal users.
     */
    private val _selected =
        combine(userRepository.observeUser().distinctUntilChanged(), isTractorSupplyExperimentEnabled.observeEnabled()) { user, isTractorSupplyExperimentEnabled ->
            user to isTractorSupplyExperimentEnabled
        }
            .mapLatest { pair ->
                val user = pair.first
                val isTractorSupplyExperimentEnabled = pair.second
                feedItemRepository.getFeedItem(feedKey)?.let { selectedItem ->
                    selectedItem.toFeedItemForActions(
                        user = user,
                        canDelete = canDeleteItem(selectedItem, pair.first),
                        contactType = contactType,
                        isRcReminderEnabled = getRemoteConfigValue.getBooleanValue(
                            RemoteConfigKeys.ENABLE_CREATE_REMINDERS
                        ),
                        isTractorSupply = isTractorSupplyExperimentEnabled,
                        timestamp = selectedItem.buildFeedSubtitle()
                    )
                }
            }
            .onEach {
                // Caches the latest result, including null, for synchronous reads by the sheet.
                selectedItem = it
            }

    /**
     * Only items with a non-empty feedParentKey get a subtitle, formatted from feedDate as date
     * and time of day. A null or empty parent key gives null.
     */
    private fun FeedItem.buildFeedSubtitle(): String? {
        if (!feedParentKey.isNullOrEmpty()) {
            return resources.getString(
                R.string.E4,
                DateUtil.formatDate(feedDate),
                DateUtil.formatTimeOfDay(feedDate)
            )
        }

        return null
    }

    /**
     * Cold flow: each collector runs its own pipeline and repository reads.
     */
    val selected = _selected
    var selectedItem: FeedItemForActions? = null
        private set

    class Factory(
        private val feedItemRepository: FeedItemRepository,
        private val getRemoteConfigValue: GetRemoteConfigValueUseCase,
        private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
        private val resources: Resources,
        private val userRepository: UserRepository,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            // Throws IllegalStateException if the extras were not built through createExtras.
            val properties = checkNotNull(extras[PropertiesKey])
            return FeedItemActionSheetViewModel(
                contactType = properties.contactType,
                feedKey = properties.feedKey,
                feedItemRepository = feedItemRepository,
                getRemoteConfigValue = getRemoteConfigValue,
                isTractorSupplyExperimentEnabled = isTractorSupplyExperimentEnabled,
                resources = resources,
                userRepository = userRepository,
            ) as T
        }

        companion object {
            /**
             * Private key, so only createExtras can store Properties in the extras.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>

            fun createExtras(
                parent: CreationExtras,
                contactType: ContactType,
                feedKey: String
            ): CreationExtras = MutableCreationExtras(parent).apply {
                /**
                 * Copies the parent extras, then adds the properties the create method requires.
                 */
                this[PropertiesKey] = Properties(
                    contactType = contactType,
                    feedKey = feedKey,
                )
            }
        }

        private data class Properties(
            val contactType: ContactType,
            val feedKey: String,
        )
    }
}
