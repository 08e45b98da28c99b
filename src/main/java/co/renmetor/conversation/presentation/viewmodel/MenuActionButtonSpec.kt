/*
 * Decides whether a channel create or edit button should be enabled. Create requires a non-blank
 * name, and Edit requires some change against the original details. Both reject a name over 50
 * characters or a description over 200 characters through exceedsLimits.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.ChannelPrivacy

internal sealed class MenuActionButtonSpec {

    companion object {
        private const val MAX_NAME_LENGTH = 50
        private const val MAX_DESCRIPTION_LENGTH = 200
    }

    object Create : MenuActionButtonSpec() {
        fun isValid(name: String, description: String): Boolean {
            return name.isNotBlank() && !exceedsLimits(name, description)
        }
    }

    data class Edit(private val originalDetails: ChannelDetails?) : MenuActionButtonSpec() {
        fun hasChanges(
            name: String,
            description: String,
            privacy: ChannelPrivacy
        ): Boolean {
            if (exceedsLimits(name, description)) return false
            // With null originalDetails, name != null is true, so any input within the limits
            // counts as a change.
            return name != originalDetails?.name ||
                    description != originalDetails.description ||
                    privacy != originalDetails.privacy
        }
    }

    fun exceedsLimits(name: String, description: String): Boolean {
        return name.length > MAX_NAME_LENGTH || description.length > MAX_DESCRIPTION_LENGTH
    }
}
