package co.renmetor.db.dao

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact

/**
 * The legacy store's writes for the signed-in user that the payload processors make (DaoClient.getCoreDao()).
 */
class CoreDao {
    /** Stores [contact] in [daoClient]'s contacts, filed under [userKey] when it names no target of its own. */
    suspend fun insertContact(contact: Contact, userKey: String, daoClient: DaoClient) {
        if (contact.targetKey.isEmpty()) contact.targetKey = userKey
        daoClient.contactDao().upsert(contact)
    }
}
