/*
 * Rebuilds the contact selection screen's three navigation arguments from a Bundle, failing fast
 * rather than falling back to defaults. fromBundle reads uuid, template and callContactKey in that
 * order. Any missing key or null value throws IllegalArgumentException naming that argument, so
 * the first absent one is the one reported.
 */
package co.renmetor.calling.contacts.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.renmetor.calling.contacts.presentation.viewModel.ContactListTemplate
import java.io.Serializable

data class ContactSelectionFragmentArgs(val uuid: String, val template: ContactListTemplate, val callContactKey: String) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactSelectionFragmentArgs {
            // Set before any read so the template object stored in the bundle is unmarshalled with
            // this app's class loader rather than the default one.
            bundle.classLoader = ContactSelectionFragmentArgs::class.java.classLoader

            val uuid : String?
            if (bundle.containsKey("uuid")) {
                uuid = bundle.getString("uuid") ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")

            val ct : ContactListTemplate?

            if (!bundle.containsKey("template")) {
                throw IllegalArgumentException("Required argument \"template\" is missing and does not have an android:defaultValue")
            }

            when {
                // The test is on the declared class, not on the stored value, so it gives the same
                // answer on every call; the else branch only runs if ContactListTemplate
                // implements neither interface.
                Parcelable::class.java.isAssignableFrom(ContactListTemplate::class.java) ||
                        Serializable::class.java.isAssignableFrom(ContactListTemplate::class.java) -> {
                    // bundle.get is untyped, so a stored value of another type fails this cast
                    // with ClassCastException instead of reaching the null check below.
                    ct = bundle.get("template") as ContactListTemplate?
                    if (ct == null) {
                        throw IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value.")
                    }
                }
                else -> throw UnsupportedOperationException( ContactListTemplate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            val ckk : String?

            if (bundle.containsKey("callContactKey")) {
                ckk = bundle.getString("callContactKey") ?: throw IllegalArgumentException("Argument \"callContactKey\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"callContactKey\" is missing and does not have an android:defaultValue")

            return ContactSelectionFragmentArgs(uuid, ct, ckk)
        }
    }
}
