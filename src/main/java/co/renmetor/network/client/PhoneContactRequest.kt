package co.renmetor.network.client

import co.renmetor.db.entity.PhoneNumber
import com.google.gson.annotations.SerializedName

/**
 * A contact of the device's address book as ContactApiClient.postPhoneContact sends it: its id on the device, the
 * names its display name splits into, its numbers (each also with its label and region) and emails.
 */
data class PhoneContactRequest(
    val local_id: String,
    val first_name: String?,
    val last_name: String?,
    val phones: List<String>,
    @SerializedName("phones_details") val phoneNumbers: List<PhoneNumber>,
    val emails: Set<String>,
)
