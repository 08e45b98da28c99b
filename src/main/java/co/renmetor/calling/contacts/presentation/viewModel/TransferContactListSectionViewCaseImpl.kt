/*
 * Builds the rows of a transfer contact list from two sources, executive groups and park-in
 * groups, each turned into contacts through groupAsContactUseCase. Each source flow is mapped to
 * its own section of contact rows under a title, and the two sections are combined into one list
 * with executives first. The combined flow emits once both sources have emitted and again whenever
 * either one changes.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import co.renmetor.calling.contacts.presentation.view.ContactViewContentType
import co.renmetor.calling.contacts.presentation.view.adapter.ContactListComponent
import co.renmetor.calling.domain.usecase.ExecutivesUseCase
import co.renmetor.calling.domain.usecase.GroupAsContactUseCase
import co.renmetor.calling.domain.usecase.ParkInGroupsUseCase
import co.renmetor.core.domain.model.ContactWithDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class TransferContactListSectionViewCaseImpl @Inject constructor(
    val groupAsContactUseCase: GroupAsContactUseCase,
    private val executivesUseCase: ExecutivesUseCase,
    private val parkInGroupsUseCase: ParkInGroupsUseCase,
) : TransferContactListSectionViewCase {
    /**
     * With 2 executives and no park-in groups, this emits the executives header plus 2 contacts,
     * and no park-in header.
     */
    override fun getComponents(): Flow<List<ContactListComponent>> =
        combine(getExecutivesSection(), getParkInDepartmentsSection()) { executives, parkIn ->
            executives + parkIn
        }

    private fun getExecutivesSection(): Flow<List<ContactListComponent>> =
        mapSection(
            executivesUseCase.getExecutives().map { groups ->
                groups.filter { it.principalKey != null }.map {
                    // The filter above drops groups with a null principalKey, so each remaining
                    // group is looked up by that key.
                    groupAsContactUseCase.getContact(it, it.principalKey!!)
                }
            },
            ContactListComponent.Section.SectionTitle.EXECUTIVES,
        )

    private fun getParkInDepartmentsSection(): Flow<List<ContactListComponent>> =
        mapSection(
            parkInGroupsUseCase.getGroups().map { groups ->
                groups.map { groupAsContactUseCase.getContact(it, it.key) }
            },
            ContactListComponent.Section.SectionTitle.PARK_IN_DEPARTMENTS,
        )

    private fun mapSection(
        contacts: Flow<List<ContactWithDetails>>,
        sectionTitle: ContactListComponent.Section.SectionTitle,
    ): Flow<List<ContactListComponent>> =
        contacts.map { contactDetails ->
            val items =
                contactDetails.map {
                    // The cast widens the element type so that the Section header can be added to
                    // the same mutable list.
                    ContactListComponent.Contact(it, ContactViewContentType.COMPANY) as ContactListComponent
                }.toMutableList()
            // The section header is shown only when the section has contacts
            if (items.isNotEmpty()) {
                // Inserting at index 0 puts the header above the contacts, so 3 contacts become 4
                // items.
                items.add(0, ContactListComponent.Section(sectionTitle))
            }
            items
        }
}
