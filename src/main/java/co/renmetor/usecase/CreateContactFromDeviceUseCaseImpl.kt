/*
 * Creates a server-side contact from one contact stored on the device and keeps a local copy.
 * createContact runs on the I/O dispatcher and first reads the current user. It then reads the
 * contact's emails, phone numbers and display name from the contacts provider and packs them into
 * a PhoneContactRequest. The voicemail setting decides whether that request goes to the
 * shadow-mapping endpoint or the plain phone-contact endpoint, and a 404 from the shadow endpoint
 * also falls back to the plain one. The created contact's key is then used to set its selected
 * phone, and every server contact that comes back is passed to ContactUtil.saveContact with the
 * user's key.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.PhoneNumber
import co.renmetor.db.entity.toLegacyContact
import co.renmetor.interfaces.searchFirstName
import co.renmetor.interfaces.searchLastName
import co.renmetor.network.client.ContactApiClient
import co.renmetor.network.client.PhoneContactRequest
import co.renmetor.network.client.PhoneNumberApiClient
import co.renmetor.objects.StartupUser
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.network.api.ContactShadowBody
import com.garbeno.core.data.network.api.ShadowMappingRequest
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ShadowMappingRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.settings.provider.SettingsProvider
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import android.content.ContentResolver
import android.content.res.Resources
import android.provider.ContactsContract
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import retrofit2.HttpException

/**
 * Keeps no mutable state of its own, so each call reads fresh data from the content resolver, the
 * repositories and the settings provider.
 */
internal class CreateContactFromDeviceUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val contentResolver: ContentResolver,
    private val resources: Resources,
    private val daoClient: DaoClient,
    private val contactApiClient: ContactApiClient,
    private val phoneNumberApiClient: PhoneNumberApiClient,
    private val shadowMappingRepository: ShadowMappingRepository,
    private val userRepository: UserRepository,
    private val appLog: AppLog,
    private val networkJson: Json,
    private val coreContactJsonAdapter: ContactJsonAdapter,
    private val settingsProvider: SettingsProvider,
) : CreateContactFromDeviceUseCase {

    /**
     * The value returned is the response of updatePhoneNumbers, not the contact from the create
     * step. The also block only saves that response and passes it through, so the contact is saved
     * once when it is created and again after the phone update.
     */
    override suspend fun createContact(contactLocalId: String, rawNumber: String): Contact =
        withContext(ioDispatcher) {
            // first() suspends until observeUser emits, then takes only that one value and stops
            // collecting.
            val user = userRepository.observeUser().first()
            val emails = getContactEmails(contactLocalId)
            val phoneNumbers = getPhoneNumbers(contactLocalId, user)
            val displayName = getDisplayName(contactLocalId)
            // The non-null assertion on displayName throws a NullPointerException when
            // getDisplayName finds no matching row, for example for a hidden contact or one
            // without a phone number. This happens before any network call is made.
            val request = PhoneContactRequest(
                local_id = contactLocalId,
                first_name = searchFirstName(displayName!!),
                last_name = searchLastName(displayName),
                phones = phoneNumbers.toSet().map { it.number },
                phoneNumbers = phoneNumbers,
                emails = emails,
            )
            // The Elvis throw can only come from the shadow path, because postLocalPhoneContact
            // always returns a non-null contact.
            val contact = createShadowNumberOrContact(
                phoneContact = request,
                rawNumber = rawNumber,
                user = user,
            ) ?: throw IllegalStateException("Empty contact in shadow")
            // The new contact's key is the target of the update, rawNumber is sent as the selected
            // phone, and the user's key is sent as target_key.
            phoneNumberApiClient.updatePhoneNumbers(
                targetKey = contact.key,
                request = mapOf(
                    "selected_phone" to rawNumber,
                    "target_key" to user.key,
                ),
            ).also { response ->
                ContactUtil.saveContact(
                    contact = response,
                    daoClient = daoClient,
                    appLog = appLog,
                    userId = user.key,
                )
            }
        }

    /**
     * Collects the email addresses of one device contact. A null cursor gives an empty set, and an
     * address stored twice appears only once.
     */
    private fun getContactEmails(contactLocalId: String): Set<String> {
        val emails = mutableSetOf<String>()
        val cursor = MAMContentResolverManagement.query(
            contentResolver,
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS),
            "${ContactsContract.CommonDataKinds.Email.CONTACT_ID} = $contactLocalId",
            null,
            null,
        )
        // use closes the cursor even when reading a row throws.
        cursor?.use {
            val columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
            while (cursor.moveToNext()) {
                emails.add(cursor.getString(columnIndex))
            }
        }
        return emails
    }

    /**
     * Only rows in a visible group that have a phone number match. The loop overwrites displayName
     * on each row, so the last row wins. With the ascending uppercase sort, that is the
     * alphabetically last name if more than one row matches, and null if none do.
     */
    private fun getDisplayName(associatedLocalId: String): String? {
        var displayName: String? = null
        val cursor = MAMContentResolverManagement.query(
            contentResolver,
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts.DISPLAY_NAME),
            """
            ${ContactsContract.Contacts._ID} = $associatedLocalId AND
            ${ContactsContract.Contacts.IN_VISIBLE_GROUP} = '1' AND
            ${ContactsContract.Contacts.HAS_PHONE_NUMBER} = '1'
        """,
            null,
            "UPPER(${ContactsContract.Contacts.DISPLAY_NAME}) ASC",
        )

        cursor?.use {
            val columnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            while (cursor.moveToNext()) {
                displayName = cursor.getString(columnIndex)
            }
        }
        return displayName
    }

    /**
     * With a null projection, every phone column is returned, so the LABEL, NUMBER and TYPE
     * indexes are looked up by name.
     */
    private fun getPhoneNumbers(contactLocalId: String, user: User): List<PhoneNumber> {
        val phoneNumbers = mutableListOf<PhoneNumber>()
        val cursor = MAMContentResolverManagement.query(
            contentResolver,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = $contactLocalId",
            null,
            null,
        )
        cursor?.use {
            val customTypeIndex = cursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.LABEL,
            )
            val numberIndex = cursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
            )
            val typeIndex = cursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.TYPE,
            )
            val localPhoneNumbers = hashSetOf<String>()
            while (cursor.moveToNext()) {
                val number = cursor.getString(numberIndex)
                val type = cursor.getInt(typeIndex)
                val customType = cursor.getString(customTypeIndex)

                // Type 0 is Phone.TYPE_CUSTOM, and getTypeLabel returns the row's own LABEL text
                // when it has one. Every other type maps to the platform's localized label
                // resource; for example, TYPE_MOBILE gives the device-language "Mobile" string.
                val label = if (type == 0) {
                    ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                        resources,
                        type,
                        customType,
                    ).toString()
                } else {
                    resources.getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(type))
                }
                // Rows with a null or empty number are skipped. Each number added keeps only its
                // diallable characters, and it is tagged with the user's default region.
                if (!number.isNullOrEmpty() &&
                    !localPhoneNumbers.contains(PhoneNumberUtil.normalizeDiallableCharsOnly(number))
                ) {
                    val normalizedNumber = PhoneNumberUtil.normalizeDiallableCharsOnly(number)
                    phoneNumbers.add(
                        PhoneNumber(
                            number = normalizedNumber,
                            label = label,
                            region = StartupUser.getUsersDefaultRegion(user),
                        ),
                    )
                    // Records the normalized number; the contains check above compares the
                    // normalized cursor value against these entries.
                    localPhoneNumbers.add(normalizedNumber)
                }
            }
        }
        return phoneNumbers
    }

    /**
     * The voicemail setting is read once per call and decides which endpoint is used: true uses
     * shadow mapping, false uses the plain phone-contact post.
     */
    private suspend fun createShadowNumberOrContact(
        phoneContact: PhoneContactRequest,
        rawNumber: String,
        user: User,
    ): Contact? {
        val usesVoicemail = settingsProvider.observeVoicemail().first()
        return if (usesVoicemail) {
            postCreateShadowNumber(phoneContact, rawNumber, user)
        } else {
            postLocalPhoneContact(phoneContact, user)
        }
    }

    private suspend fun postCreateShadowNumber(
        phoneContact: PhoneContactRequest,
        rawNumber: String,
        user: User,
    ): Contact? {
        // Only HttpException is caught here. Any other failure propagates out of createContact.
        try {
            val targetKey = user.key
            val body = ContactShadowBody(
                phones = phoneContact.phones,
                localId = phoneContact.local_id,
                firstName = phoneContact.first_name,
                lastName = phoneContact.last_name,
                emails = phoneContact.emails.toList(),
                phonesDetails = phoneContact.phoneNumbers.map { it.toNetworkModel() },
            )

            val request = ShadowMappingRequest(
                externalEndpoint = rawNumber,
                contact = body,
                targetKey = targetKey,
            )
            // The user's key is sent both inside the request body and as the separate targetKey
            // argument.
            val response = shadowMappingRepository.fetchShadowMapping(
                body = request,
                targetKey = targetKey,
            )
            // The nullable JsonObject is encoded to a string with networkJson and then parsed by
            // the core adapter. A missing contact is encoded as a null value and passed to the
            // adapter. The parsed model is then converted to the legacy Contact with
            // toLegacyContact.
            val contactJson = response.contact
            val networkContact = coreContactJsonAdapter.fromJson(
                networkJson.encodeToString(
                    JsonObject.serializer().nullable,
                    contactJson,
                ),
            )
            val contact = networkContact?.toLegacyContact()
            // If conversion yields null, the return inside the argument exits before anything is
            // saved. createContact then throws its "Empty contact in shadow" error.
            ContactUtil.saveContact(
                contact = contact ?: return null,
                daoClient = daoClient,
                appLog = appLog,
                userId = targetKey,
            )
            return contact
        } catch (e: HttpException) {
            // Only status 404 leads to the plain post. Every other HTTP status is rethrown
            // unchanged to the caller.
            return if (e.code() == 404) {
                // No shadow mapping: fall back to a plain phone contact
                postLocalPhoneContact(phoneContact, user)
            } else {
                throw e
            }
        }
    }

    /**
     * Posts the request as it is and saves the server's response under the user's key before
     * returning it. createContact saves the contact again after updatePhoneNumbers.
     */
    private suspend fun postLocalPhoneContact(
        phoneContact: PhoneContactRequest,
        user: User,
    ): Contact {
        val response = contactApiClient.postPhoneContact(
            phoneContactRequest = phoneContact,
        )
        ContactUtil.saveContact(
            contact = response,
            daoClient = daoClient,
            appLog = appLog,
            userId = user.key,
        )
        return response
    }
}
