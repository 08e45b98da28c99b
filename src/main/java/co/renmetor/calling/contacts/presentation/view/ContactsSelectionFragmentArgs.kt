/*
 * Carries the two navigation arguments of the contact selection screen and converts them to and
 * from a Bundle under the keys "uuid" and "template". toBundle writes both values, and fromBundle
 * reads them back, rejecting a missing or null value with IllegalArgumentException. The template's
 * storage form depends on whether its class is Parcelable or Serializable, and that check is made
 * at runtime on the class.
 */
package co.renmetor.calling.contacts.presentation.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import co.renmetor.calling.contacts.presentation.viewModel.ContactListTemplate

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class ContactsSelectionFragmentArgs(
    val uuid: String,
    val template: ContactListTemplate
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // Parcelable is checked first, so a class that is both Parcelable and Serializable is
        // stored as Parcelable; a Java enum is Serializable and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(ContactListTemplate::class.java)) {
            result.putParcelable("template", this.template as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                ContactListTemplate::class.java
            )
        ) {
            result.putSerializable("template", this.template as Serializable)
        } else {
            throw UnsupportedOperationException(
                ContactListTemplate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactsSelectionFragmentArgs {
            // Setting the class loader lets the Bundle rebuild app classes stored as Parcelable or
            // Serializable values.
            bundle.classLoader = ContactsSelectionFragmentArgs::class.java.classLoader
            val __uuid: String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }

            val __template: ContactListTemplate?
            if (bundle.containsKey("template")) {
                // The same type check as toBundle is repeated so that reading fails clearly for a
                // template class that could never have been stored.
                if (!Parcelable::class.java.isAssignableFrom(ContactListTemplate::class.java) &&
                    !Serializable::class.java.isAssignableFrom(
                        ContactListTemplate::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        ContactListTemplate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A stored value of another type makes this cast throw ClassCastException, not
                // IllegalArgumentException.
                __template = bundle.get("template") as ContactListTemplate?
                if (__template == null) {
                    throw IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"template\" is missing and does not have an android:defaultValue")
            }

            // Both values have passed the null checks above, so they are non-null here.
            return ContactsSelectionFragmentArgs(__uuid, __template)
        }
    }
}
