/*
 * Builds the navigation actions that leave the contact selection screen: transfer to a contact,
 * add a caller, or cancel. The private constructor and private classes leave the companion
 * factories as the only entry points, each of which returns a plain NavDirections.
 */
package co.renmetor.calling.contacts.presentation.view

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.renmetor.calling.R

class ContactsSelectionFragmentDirections private constructor() {

    /**
     * The arguments getter builds a new Bundle on every read, holding the uuid and contact key.
     */
    private data class ContactSelectedForTransfer(
        val uuid: String,
        val contactKey: String
    ) : NavDirections {
        override val actionId: Int = R.id.contactSelectedForTransfer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                result.putString("contactKey", this.contactKey)
                return result
            }
    }

    /**
     * Omitted values are stored as empty strings, not left out, so the destination always finds
     * all three keys.
     */
    private data class ContactSelectedForAddCaller(
        val uuid: String,
        val contactKey: String = "",
        val dialNumber: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.contactSelectedForAddCaller

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                result.putString("contactKey", this.contactKey)
                result.putString("dialNumber", this.dialNumber)
                return result
            }
    }

    companion object {
        fun contactSelectedForTransfer(uuid: String, contactKey: String): NavDirections {
            return ContactSelectedForTransfer(uuid, contactKey)
        }

        fun contactSelectedForAddCaller(
            uuid: String,
            contactKey: String = "",
            dialNumber: String = ""
        ): NavDirections {
            return ContactSelectedForAddCaller(uuid, contactKey, dialNumber)
        }

        /**
         * Cancelling carries no arguments, so an ActionOnlyNavDirections with just the action id
         * is enough.
         */
        fun cancelContactSelection(): NavDirections =
            ActionOnlyNavDirections(R.id.cancelContactSelection)
    }
}
