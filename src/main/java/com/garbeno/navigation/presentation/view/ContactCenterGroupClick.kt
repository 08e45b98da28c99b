package com.garbeno.navigation.presentation.view

import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.navigation.domain.model.NavigationDirectionType

/**
 * Click handler for the contact center list.
 *
 * Forwards the group click with the contact center direction type.
 */
class ContactCenterGroupClick(
    private val onGroup: (GroupStyle?, String, String, NavigationDirectionType, String?) -> Unit,
) : (GroupStyle?, String, String, String?) -> Unit {
    override fun invoke(style: GroupStyle?, targetKey: String, title: String, extra: String?) {
        openContactGroup(style, targetKey, title, extra)
    }

    private fun openContactGroup(style: GroupStyle?, targetKey: String, title: String, extra: String?) {
        // The direction type goes in fourth, between title and extra; nullable style and extra
        // pass through unchanged.
        onGroup(style, targetKey, title, NavigationDirectionType.CONTACT_CENTER, extra)
    }
}
