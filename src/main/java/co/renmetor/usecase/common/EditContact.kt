/*
 * Creates a contact when contactKey is empty, otherwise updates it, and stores the server's JSON
 * reply in two local stores. The one response string is parsed twice: Gson builds the returned
 * Contact, saved through ContactUtil on ioDispatcher, and the core adapter builds the record
 * upserted into ContactDao.
 */
package co.renmetor.usecase.common

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.network.client.ContactApiClient
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.logging.AppLog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun editContact(
    contactApi: ContactApiClient,
    daoClient: DaoClient,
    coreContactDao: ContactDao,
    ioDispatcher: CoroutineDispatcher,
    appLog: AppLog,
    gson: Gson,
    coreContactJsonAdapter: ContactJsonAdapter,
    contactKey: String,
    targetKey: String,
    request: Map<String, Any>
): Contact {
    val response: String = if (contactKey.isNotEmpty()) {
        // Map plus pair yields a new map, so an existing "target_key" entry in request is replaced
        // by targetKey.
        val requestWithTargetKey = request + Pair("target_key", targetKey)
        contactApi.updateContactJson(contactKey, requestWithTargetKey)
    } else {
        contactApi.createContact(request)
    }

    val contact = gson.fromJson(response, Contact::class.java)

    // Fall back to the current user's key when the response carries no target key
    if (contact.targetKey.isEmpty()) {
        contact.targetKey = User.getInstance().key
    }

    withContext(ioDispatcher) {
        ContactUtil.saveContact(contact, daoClient, appLog, User.getInstance().key)
    }

    // A null parse here throws after the save on ioDispatcher has already run.
    val networkContact = coreContactJsonAdapter.fromJson(response)!!
    coreContactDao.upsertContactsWithDetails(arrayOf(networkContact.asContactWithDetails()!!))

    return contact
}
