/*
 * Wraps a single repository call for recent individual contacts in a cold flow that runs on the
 * injected IO dispatcher.
 */
package co.renmetor.calling.contacts.domain

import co.renmetor.core.di.IODispatcher
import co.renmetor.core.domain.model.ContactWithDetails
import co.renmetor.core.domain.repository.ContactRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RecentContactsUseCaseImpl @Inject constructor(
    private val contactsRepository: ContactRepository,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : RecentContactsUseCase {

    /**
     * Each collection runs the repository query again, emits one list and then completes. flowOn
     * moves the query off the collector's thread, and any exception from the repository reaches
     * the collector.
     */
    override fun getContacts(limit: Int): Flow<List<ContactWithDetails>> = flow {
        emit(contactsRepository.getRecentIndividualContactsWithDetails(limit))
    }.flowOn(dispatcher)
}
