/*
 * Turns the stream of on-hold calls into a list section. Each new call list cancels any build
 * still in progress. The build looks up each call's contact and emits one entry per distinct
 * contact, carrying all of that contact's on-hold numbers. A calls-on-hold title goes first when
 * any entry exists, so an empty call list emits an empty list.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import co.renmetor.calling.contacts.domain.ContactDetailsUseCase
import co.renmetor.calling.contacts.presentation.view.ContactViewContentType
import co.renmetor.calling.contacts.presentation.view.adapter.ContactListComponent
import co.renmetor.calling.domain.usecase.CallsOnHoldUseCase
import co.renmetor.core.domain.model.Call
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class AddCallerContactListSectionViewCaseImpl @Inject constructor(
    private val callsOnHoldUseCase: CallsOnHoldUseCase,
    private val contactDetailsUseCase: ContactDetailsUseCase,
) : AddCallerContactListSectionViewCase {

    override val components: Flow<List<ContactListComponent>>
        get() = callsOnHoldUseCase.getCallsOnHold().flatMapLatest { calls ->
            flow {
                emit(buildList {
                    val processedContacts = HashSet<String>()

                    calls.forEach { call ->
                        val details = contactDetailsUseCase.getContact(call.contactKey).first()

                        // Dedupes by the looked-up contact's key. For example, calls on 111 and
                        // 222 from one contact give a single entry holding both numbers.
                        if (!processedContacts.contains(details.contact.key)) {
                            add(
                                ContactListComponent.Contact(
                                    contactDetails = details,
                                    contentType = ContactViewContentType.ONLY_PHONE_NUMBERS_ON_HOLD,
                                    phoneNumbers = getPhoneNumbers(calls, details.contact.key)
                                )
                            )

                            processedContacts.add(details.contact.key)
                        }
                    }

                    if (isNotEmpty()) {
                        add(0, ContactListComponent.Section(ContactListComponent.Section.SectionTitle.CALLS_ON_HOLD))
                    }
                })
            }
        }

    /**
     * The set drops repeated numbers, so two holds on one number show once.
     */
    private fun getPhoneNumbers(calls: List<Call>, contactKey: String) = calls.filter {
        it.contactKey == contactKey
    }.map {
        it.phoneNumber
    }.toSet()
}
