package co.renmetor.activity

import android.content.Context
import android.content.Intent
import base.BaseActivity
import com.garbeno.dialtrack.contacts.values.ContactsTrigger

/**
 * Creates or edits a contact, opened by the router for a contact, a new number or a vCard. The
 * EditContactFragment it is meant to host is declared by no file.
 */
class EditContactActivity : BaseActivity() {

    companion object {
        val TAG: String = EditContactActivity::class.java.simpleName

        fun createIntent(
            context: Context,
            trigger: ContactsTrigger,
            contactKey: String? = null,
            targetKey: String? = null,
            phoneNumber: String? = null,
            skipOnSaveNavigation: Boolean = false,
        ): Intent = Intent(context, EditContactActivity::class.java)
            .putExtra("trigger", trigger.value)
            .putExtra("contact_key", contactKey)
            .putExtra("target_key", targetKey)
            .putExtra("phone_number", phoneNumber)
            .putExtra("skip_on_save_navigation", skipOnSaveNavigation)

        /**
         * Phone numbers travel as two parallel lists: the numbers and their labels.
         */
        fun createVCardIntent(
            context: Context,
            avatarUrl: String,
            emails: List<String>,
            name: String,
            org: String,
            orgTitle: String,
            phoneNumbers: List<Pair<String, String>>,
            urls: List<String>,
            trigger: ContactsTrigger,
        ): Intent = Intent(context, EditContactActivity::class.java)
            .putExtra("trigger", trigger.value)
            .putExtra("avatar_url", avatarUrl)
            .putStringArrayListExtra("emails", ArrayList(emails))
            .putExtra("name", name)
            .putExtra("org", org)
            .putExtra("org_title", orgTitle)
            .putStringArrayListExtra("phone_numbers", ArrayList(phoneNumbers.map { it.first }))
            .putStringArrayListExtra("phone_number_labels", ArrayList(phoneNumbers.map { it.second }))
            .putStringArrayListExtra("urls", ArrayList(urls))
    }
}
