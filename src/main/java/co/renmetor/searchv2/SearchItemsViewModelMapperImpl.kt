/*
 * Maps search results into row view models that are rebuilt whenever the active user, group styles
 * or groups change. Contacts become contact rows and channels become channel rows, and both are
 * wired to the shared click-action publisher. A sync-contacts placeholder may be put in front
 * before the list is made immutable.
 */
package co.renmetor.searchv2

import co.renmetor.db.dao.UserDao
import co.renmetor.searchv2.usecase.toChannelViewModel
import co.renmetor.searchv2.usecase.toSearchItemViewModel
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.SingleUseActionPublisher
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.search.domain.model.QueriedSearchChannel
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.QueriedSearchItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.collections.immutable.toImmutableList

class SearchItemsViewModelMapperImpl(
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val rawNumberFormatter: RawNumberFormatter,
    private val publisher: SingleUseActionPublisher<SearchClickAction>,
    private val userDao: UserDao,
    private val userRepository: UserRepository
) : SearchItemsViewModelMapper {
    /**
     * Nothing is emitted until the non-null active user, the group styles and the groups have each
     * produced a value. After that, any new value re-maps the same data.
     */
    override fun map(
        data: List<QueriedSearchItem>,
        variant: SearchVariant
    ): Flow<List<SearchItemViewModel>> = combine(
        userDao.observeActiveWithOrganization().filterNotNull(),
        userRepository.observeGroupStyles(),
        userRepository.observeGroups()
    ) { activeUserWithOrganization, groupStyles, groups ->

        val isSyncContactVisible = activeUserWithOrganization.user.shouldSyncContacts()
        val activeUser = activeUserWithOrganization.user

        // Output keeps the input order, one row per item. For each contact, first() suspends until
        // the current user emits, so the pairing flag is read fresh every time.
        val viewModels = data.map { item ->
            when (item) {
                is QueriedSearchContact -> item.toSearchItemViewModel(
                    isSearchEaPairingEnabled = userRepository.observeUser().first().isSearchEaPairingEnabled,
                    publisher = publisher,
                    rawNumberFormatter = rawNumberFormatter,
                    user = activeUser,
                    variant = variant,
                    groups = groups
                ) {
                    // Style lookups use the group styles from the latest emission.
                    groupStyles[it]
                }

                is QueriedSearchChannel -> item.toChannelViewModel(publisher)
            }
        }

        return@combine viewModels
            .run {
                // Prompt to sync contacts unless the experiment is enabled
                if (isSyncContactVisible && isTractorSupplyExperimentEnabled.isEnabled().not())
                    // The placeholder goes first, so three results become four rows with the
                    // prompt at index 0. Its flag is true only when remoteService equals "google".
                    listOf(
                        PlaceholderViewModel(
                            rawNumberFormatter,
                            PlaceholderViewModel.Companion.PlaceholderType.SYNC_CONTACTS,
                            activeUser.remoteService == "google",
                            activeUser.key
                        )
                    ) + this
                else
                    this
            }
            .toImmutableList()
    }
}
