/*
 * Builds a flow of the fax lines a user can send from: their own line first, then each group line
 * that has a primary fax. User emissions are cut down to the six fax-related fields and
 * deduplicated. They then switch to a live query of the groups keyed in the user's group details,
 * so the list is rebuilt when either source changes. invoke hands out this one flow object.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.settings.util.MiscellaneousText
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class GetFaxLinesOptionsUseCaseImpl(
    groupDao: GroupDao,
    userRepository: UserRepository,
) : GetFaxLinesOptionsUseCase {

    /**
     * distinctUntilChanged compares UserFaxInfo by data-class equality, so user updates that touch
     * none of these six fields never restart the group query; flatMapLatest cancels the previous
     * group observation when a new snapshot arrives.
     */
    private val faxLinesFlow =
        userRepository.observeUser()
            .map { user ->
                UserFaxInfo(
                    displayName = user.displayName,
                    displayPrimaryFax = user.displayPrimaryFax,
                    groupDetails = user.groupDetails,
                    imageUrl = user.imageUrl,
                    key = user.key,
                    primaryFax = user.primaryFax,
                )
            }
            .distinctUntilChanged()
            .flatMapLatest { userFaxInfo ->
                // Without group details only the user's own fax line is offered
                val list = userFaxInfo.groupDetails?.keys ?: run {
                    return@flatMapLatest flowOf(
                        buildList { addFaxLineContact(userFaxInfo) }.toImmutableList()
                    )
                }

                // Example: two group keys where only one group has a primary fax yield two
                // entries, the user's line then that group's line; a user without a fax and no
                // such groups yields an empty list.
                return@flatMapLatest groupDao.observeByIds(list).map { groups ->
                    buildList {
                        addFaxLineContact(userFaxInfo)

                        addAll(
                            groups
                                .filter { it.primaryFax != null }
                                .map { group ->
                                    SendAsContact.FaxLineContact(
                                        title = MiscellaneousText(group.displayName),
                                        description = MiscellaneousText(
                                            group.displayPrimaryFax
                                        ),
                                        imageUrl = group.imageUrl ?: "",
                                        key = group.key
                                    )
                                }
                        )
                    }.toImmutableList()
                }
            }

    private fun MutableList<SendAsContact.FaxLineContact>.addFaxLineContact(
        user: UserFaxInfo,
    ) {
        // The user's line is skipped unless both the raw and display fax are present, in either
        // branch.
        if (user.primaryFax != null && user.displayPrimaryFax != null) {
            add(
                SendAsContact.FaxLineContact(
                    title = MiscellaneousText(user.displayName),
                    description = MiscellaneousText(user.displayPrimaryFax),
                    imageUrl = user.imageUrl,
                    key = user.key
                )
            )
        }
    }

    override fun invoke() = faxLinesFlow

    private data class UserFaxInfo(
        val displayName: String?,
        val displayPrimaryFax: String?,
        val groupDetails: Map<String, GroupDetails>?,
        val imageUrl: String,
        val key: String,
        val primaryFax: String?,
    )
}
