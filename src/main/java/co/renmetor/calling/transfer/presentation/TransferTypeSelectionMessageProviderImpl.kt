/*
 * Maps each prompt request to a string resource and picks the text variant by whether a name is
 * given.
 */
package co.renmetor.calling.transfer.presentation

import android.content.res.Resources
import co.renmetor.calling.R

class TransferTypeSelectionMessageProviderImpl(private val resources: Resources) : TransferTypeSelectionMessageProvider {
    override fun getDefaultMessage(): String {
        return resources.getString(R.string.transfer_type_selection_default_message)
    }

    override fun getMessage(outsiderName: String?): String {
        // Any non-null outsiderName, even an empty one, is formatted into the named string; only
        // null falls back to the plain message.
        return outsiderName?.let {
            resources.getString(R.string.transfer_type_selection_message_named, outsiderName)
        } ?: run {
            resources.getString(R.string.transfer_type_selection_message)
        }
    }
}
