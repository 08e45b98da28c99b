/*
 * Builds the contact list shown for adding a caller or for a transfer. The template picks which
 * section view case supplies the leading components, and recent contacts and calls on hold are
 * then merged in after them. Any emission from the three flows rebuilds the whole list on the IO
 * dispatcher.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import co.renmetor.calling.contacts.domain.RecentContactsUseCase
import co.renmetor.calling.contacts.presentation.view.ContactViewContentType
import co.renmetor.calling.contacts.presentation.view.adapter.ContactListComponent
import co.renmetor.calling.domain.usecase.CallsOnHoldUseCase
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.domain.model.Call
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

internal class ContactsListViewCaseImpl @Inject constructor(
    private val addCallerSectionViewCase: AddCallerContactListSectionViewCase,
    private val callsOnHoldUseCase: CallsOnHoldUseCase,
    private val contactsUseCase: RecentContactsUseCase,
    @IODispatcher private val dispatcher: CoroutineDispatcher,
    private val transferSectionViewCase: TransferContactListSectionViewCase,
) : ContactsListViewCase {

  override fun getList(
      limit: Int,
      template: ContactListTemplate,
  ): Flow<List<ContactListComponent>> {
    val contactList = contactsUseCase.getContacts(limit)
    val callList = callsOnHoldUseCase.getCallsOnHold()
    val componentList = when (template) {
      ContactListTemplate.ADD_CALLER -> addCallerSectionViewCase.getComponents()
      ContactListTemplate.TRANSFER -> transferSectionViewCase.getComponents()
    }

    // combine emits only once every one of the three flows has emitted at least once, and after
    // that it re-emits whenever any of them changes.
    return combine(
        contactList,
        callList,
        componentList,
    ) { contacts, calls, components ->
      mutableListOf<ContactListComponent>().apply {
        addAll(components)

        // With no recent contacts the RECENT_CONTACTS header is skipped as well, so only the
        // template's components are shown.
        if (contacts.isNotEmpty()) {
          val contactComponents = contacts.map { contact ->
            ContactListComponent.Contact(
                contact = contact,
                contentType = template.contentType,
                phoneNumbers = when (template.contentType) {
                  // Only PHONE_NUMBER content carries numbers, taken from held calls whose key
                  // matches this contact; two held calls on one number give one entry.
                  ContactViewContentType.PHONE_NUMBER -> calls.getPhoneNumbers(contact.contact.key)
                  else -> emptySet()
                },
            )
          }
          add(ContactListComponent.Section(title = ContactListComponent.Section.SectionTitle.RECENT_CONTACTS))
          addAll(contactComponents)
        }
      }
    }.flowOn(dispatcher)
  }

  /**
   * Returns the distinct phone numbers of the calls whose contactKey equals the key, or an empty
   * set if none match.
   */
  private fun List<Call>.getPhoneNumbers(
      contactKey: String,
  ): Set<String> {
    return this
        .filter { it.contactKey == contactKey }
        .map { it.phoneNumber }
        .toSet()
  }
}
