/*
 * Applies a partial contact update, given as a JSON object, to the stored contacts. The update is
 * matched by its "key" field. When no contact is stored for that key, the JSON is decoded as a
 * whole Contact and inserted. Otherwise the stored contact is rebuilt as the network Contact
 * model, serialized, overlaid with the incoming fields and decoded again before insert. Moshi and
 * kotlinx.serialization exchange data as JSON text, and their decode, parse and SQLite constraint
 * failures are logged, not thrown.
 */
package co.renmetor.data

import android.database.sqlite.SQLiteConstraintException
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.network.model.StaffDetails
import com.garbeno.core.data.store.dao.ContactAssistantDao
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.dao.ContactExecutiveDao
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.util.asStringOrNull
import com.garbeno.logging.AppLog
import com.segment.analytics.kotlin.core.utilities.safeJsonPrimitive
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class PartialContactDataApplicatorImpl(
    private val appLog: AppLog,
    private val assistantDao: ContactAssistantDao,
    private val contactDao: ContactDao,
    private val executiveDao: ContactExecutiveDao,
    moshi: Moshi,
    private val networkJson: Json
) : PartialContactDataApplicator {
    override suspend fun apply(json: JsonObject) {
        try {
            // When no string key can be read, the call logs and returns without touching the
            // database.
            val key = json["key"]?.safeJsonPrimitive?.asStringOrNull() ?: run {
                appLog.logInfo(TAG, "Incoming user data=$json missing 'key' field; could not apply")
                return
            }

            // firstOrNull takes only the first emission of the DAO flow, giving a single snapshot
            // instead of an ongoing observation.
            val contact = contactDao.getBaseContact(key).firstOrNull()

            if (contact == null) {
                // No stored contact to merge into, so the incoming data is inserted as a whole contact
                appLog.logInfo(
                    TAG,
                    "Incoming user data=$json does not exist in db; inserting"
                )

                // The kotlinx object is re-encoded as text so Moshi can decode it. A null decode
                // result inserts nothing.
                contactAdapter.fromJson(networkJson.encodeToString(json))?.asStoreModel()?.let {
                    contactDao.insertBaseContacts(it)
                }

                return
            }

            // The stored contact is serialized by Moshi and parsed into a kotlinx JsonObject so it
            // can be merged field by field.
            contactAdapter.toJson(contact.asNetworkContactModel())
                .let(Json.Default::parseToJsonElement)
                .jsonObject
                .run {
                    // In map plus, the entries on the right win, so any field present in the
                    // update replaces the stored value, even an explicit null. Example: stored
                    // {key:a, first_name:y, job_title:x} plus {key:a, job_title:z} gives
                    // first_name y and job_title z.
                    val mergedUser = JsonObject(this + json)
                    contactAdapter.fromJson(mergedUser.toString())?.asStoreModel()?.let {
                        contactDao.insertBaseContacts(it)
                    }
                }
        } catch (e: JsonDataException) {
            // Raised by Moshi when the new or merged JSON does not fit the Contact model.
            appLog.logError(TAG, "Merged contact data could not be deserialized before insert; aborting insert", e)
        } catch (e: SerializationException) {
            // Covers kotlinx encoding of the incoming object and parsing of the serialized
            // contact.
            appLog.logError(TAG, "Failed to parse json data; aborting operation", e)
        } catch (e: SQLiteConstraintException) {
            appLog.logError(TAG, "Unexpected SQLiteConstraintException while inserting contact", e)
        }
    }

    /**
     * Maps the store model back to the network [Contact] model, filling the staff details
     * from the stored assistants and executives of the contact
     */
    private suspend fun BaseContact.asNetworkContactModel(): Contact {
        // Both lookups use the contact's key. Their rows are reduced to key sets below, so
        // duplicate keys collapse.
        val assistantKeys = assistantDao.getContactAssistants(key)
        val executiveKeys = executiveDao.findByKey(key)

        // A stored field not copied here would be missing from the serialized form and so absent
        // after the merge.
        return Contact(
            company_id = companyId,
            company_name = companyName,
            contact_id = contactId,
            date_modified = dateModified,
            dial_string = dialString,
            dids = dids,
            display_name = displayName,
            display_primary_fax = displayPrimaryFax,
            display_primary_phone = displayPrimaryPhone,
            editable = editable,
            emails = emails,
            extension = extension,
            first_name = firstName,
            group_keys = groupKeys,
            id = id,
            image_url = imageUrl,
            is_dialbot = isDialbot,
            is_shared = isShared,
            job_title = jobTitle,
            key = key,
            last_name = lastName,
            local_id = localId,
            location = location,
            owner = owner,
            phones = phones,
            presence = presence,
            primary_email = primaryEmail,
            primary_fax = primaryFax,
            primary_phone = primaryPhone,
            short_name = shortName,
            staff_details = StaffDetails(
                assistants = assistantKeys.map { it.assistantKey }.toSet(),
                executives = executiveKeys.map { it.executiveKey }.toSet()
            ),
            state = state,
            status_message = statusMessage,
            timezone = timezone,
            timezone_long_format = timezoneLongFormat,
            type = type,
            urls = urls,
            users_only = usersOnly
        )
    }

    /**
     * Built at construction from the injected Moshi. With serializeNulls, null fields are written
     * out explicitly, so the stored JSON lists them before merging.
     */
    private val contactAdapter: JsonAdapter<Contact> =
        moshi.adapter(Contact::class.java).serializeNulls()

    companion object {
        private val TAG = PartialContactDataApplicatorImpl::class.java.simpleName
    }
}
