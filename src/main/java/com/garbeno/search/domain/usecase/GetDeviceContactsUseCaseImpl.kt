package com.garbeno.search.domain.usecase

import android.content.ContentResolver
import android.content.ContentUris
import android.content.res.Resources
import android.net.Uri
import android.provider.ContactsContract
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.search.domain.model.DeviceContact
import com.garbeno.search.domain.model.SearchResults
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CancellationException

/**
 * Implementation of the [GetDeviceContactsUseCase] interface responsible for retrieving contact
 * information from the device's local contact database.
 *
 * @property contentResolver The content resolver used to access the device's contacts.
 * @property rawNumberFormatter for getting the un-formatted phone numbers from native contacts data.
 */
internal class GetDeviceContactsUseCaseImpl constructor(
    private val contentResolver: ContentResolver,
    private val rawNumberFormatter: RawNumberFormatter,
) : GetDeviceContactsUseCase {

    /**
     * Gets a list of phone numbers associated with the provided [contactId].
     *
     * @param contactId The unique identifier of the contact.
     * @return A list of [PhoneNumber] objects containing the numbers and their labels.
     */
    private fun getPhoneNumbers(
        contactId: String,
        userRegion: String,
        resources: Resources,
    ): List<PhoneNumber> {
        val uri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        // `contactId` comes from the CONTACT_ID column of the outer query. This selects every
        // phone row of that one contact.
        val selection: String = "contact_id = $contactId"
        // Phone numbers are using LinkedHashSet to maintain the order of the phone numbers,
        // that's not possible using HashSet
        val phoneNumbers = linkedSetOf<PhoneNumber>()

        // A null cursor leaves the set empty, so an empty list is returned.
        MAMContentResolverManagement.query(
            contentResolver,
            uri,
            null,
            selection,
            null,
            null,
        )?.use { cursor ->
            val labelColumn: Int = cursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.LABEL,
            )
            val phoneNumberColumn: Int = cursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
            )
            val typeColumn: Int = cursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.TYPE,
            )

            while (cursor.moveToNext()) {
                val nummber = cursor.getString(phoneNumberColumn)
                val type = cursor.getInt(typeColumn)
                val customLabel = cursor.getString(labelColumn)

                // Only TYPE_CUSTOM uses the user's own label text. Every other type maps to the
                // platform's built-in label string.
                val label: String = when (type) {
                    ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM -> {
                        ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                            resources,
                            type,
                            customLabel,
                        ).toString()
                    }

                    else -> {
                        resources.getString(
                            ContactsContract.CommonDataKinds.Phone
                                .getTypeLabelResource(type),
                        )
                    }
                }
                // Rows with a null or empty number are skipped, although their label was already
                // computed.
                if (!nummber.isNullOrEmpty()) {
                    val rawNumber = rawNumberFormatter.extractDialable(nummber)
                    val formattedNumber = rawNumberFormatter.formatForRegion(
                        rawNumber,
                        userRegion,
                    )
                    phoneNumbers.add(
                        PhoneNumber(
                            dialString = rawNumber,
                            displayString = formattedNumber,
                            label = label,
                        ),
                    )
                }
            }
        }
        return phoneNumbers.toList()
    }

    /**
     * Queries device contacts that match the query string.
     *
     * @param query The query string to filter contacts.
     * @param userRegion The user's region code used to format phone numbers (e.g., "US").
     * @param resources The [Resources] object used to access string resources for phone label.
     * @return A list of [DeviceContact] objects matching the query.
     */
    private fun queryContacts(
        query: String,
        userRegion: String,
        resources: Resources,
    ): List<DeviceContact> {
        val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI

        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )

        // Name or number may contain the query anywhere. Only contacts in visible groups are
        // returned. The query is bound through `selectionArgs`, not spliced into the clause.
        val clause = """
            (${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} LIKE ? OR
            ${ContactsContract.CommonDataKinds.Phone.NUMBER} LIKE ?) AND
            ${ContactsContract.CommonDataKinds.Phone.IN_VISIBLE_GROUP} = '1'
        """

        // A query of "ann" becomes "%ann%". A '%' or '_' typed by the user also acts as a LIKE
        // wildcard.
        val selectionArgs = arrayOf("%$query%", "%$query%")
        // UPPER makes the ordering ignore case.
        val sortOrder =
            "UPPER(${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}) ASC"

        val contacts: MutableList<DeviceContact> = mutableListOf()

        MAMContentResolverManagement.query(
            contentResolver,
            uri,
            projection,
            clause,
            selectionArgs,
            sortOrder,
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            )
            val nameColumn = cursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            )

            // The Phone table has one row per number, so later rows of a contact that was already
            // added are skipped. Each entry carries all of that contact's numbers.
            val addedContactIds = mutableSetOf<String>()
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(idColumn)
                if (!addedContactIds.add(contactId)) continue
                val name = cursor.getString(nameColumn)
                // The photo path is built without checking that a photo exists. `toLong` expects
                // the numeric CONTACT_ID.
                val photoUri =
                    Uri.withAppendedPath(
                        ContentUris.withAppendedId(
                            ContactsContract.Contacts.CONTENT_URI,
                            contactId.toLong(),
                        ),
                        ContactsContract.Contacts.Photo.CONTENT_DIRECTORY,
                    ).toString()

                // This runs one extra query per matched row.
                val devicePhoneNumbers = getPhoneNumbers(
                    contactId,
                    userRegion,
                    resources,
                )

                contacts.add(
                    DeviceContact(
                        id = contactId,
                        name = name,
                        imageUri = photoUri,
                        phoneNumbers = devicePhoneNumbers,
                    ),
                )
            }
        }

        return contacts
    }

    /**
     * The call runs on the caller's dispatcher and exceptions reach the caller.
     */
    override suspend fun loadContacts(
        query: String,
        userRegion: String,
        resources: Resources,
    ): List<DeviceContact> = queryContacts(query = query, userRegion = userRegion, resources)

    override fun observeContacts(
        query: String,
        userRegion: String,
        resources: Resources,
    ): Flow<SearchResults<DeviceContact>> = flow {
        // Loading is always emitted before the blocking query runs in the collector's context.
        emit(SearchResults.Loading)
        emitAll(flow<SearchResults<DeviceContact>> {
            queryContacts(
                query = query,
                userRegion = userRegion,
                resources = resources,
            ).toImmutableList()
                .also { result ->
                    if (result.isEmpty()) {
                        emit(SearchResults.Empty)
                    } else {
                        emit(SearchResults.Complete(result))
                    }
                }
        }.catch { error ->
            // Cancellation is rethrown so it is not reported as an Error result.
            if (error is CancellationException || error !is Exception) throw error
            emit(SearchResults.Error(error))
        })
    }
}
