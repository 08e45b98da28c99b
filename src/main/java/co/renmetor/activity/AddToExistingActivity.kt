package co.renmetor.activity

import android.content.Context
import android.content.Intent
import base.BaseActivity

/**
 * Adds a number to an existing contact, opened by the router for a contact key or a phone number.
 * The AddToExistingSearchFragment and GlobalSearchFragment it is meant to host are declared by no
 * file.
 */
class AddToExistingActivity : BaseActivity() {

    companion object {
        val TAG: String = AddToExistingActivity::class.java.simpleName

        fun createIntent(context: Context, contactKey: String): Intent =
            Intent(context, AddToExistingActivity::class.java)
                .putExtra("contact_key", contactKey)

        fun createContactsIntent(context: Context, phoneNumber: String): Intent =
            Intent(context, AddToExistingActivity::class.java)
                .putExtra("phone_number", phoneNumber)
    }
}
