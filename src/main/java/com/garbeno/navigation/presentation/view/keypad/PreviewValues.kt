/*
 * Sample data for keypad previews: three target items and four caller IDs. One target has a
 * description and two have distinct group styles. The caller IDs cover two phone numbers, local
 * presence and blocked.
 */
package com.garbeno.navigation.presentation.view.keypad

import com.garbeno.core.domain.model.CallerId
import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel.TargetItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

private object PreviewValues {

    val previewTargetItems: ImmutableList<PreviewTargetItem> =
        persistentListOf(
            PreviewTargetItem(
                name = "Jordan Example",
                description = "General Counsel",
            ),
            PreviewTargetItem(
                name = "Sales Department",
                groupStyle = GroupStyle.STYLE_1,
            ),
            PreviewTargetItem(
                name = "Contact Center",
                groupStyle =  GroupStyle.STYLE_2,
            ),
        )

    /**
     * The first number sets a label and a trailing positional boolean; the second omits both, so
     * it takes the constructor's defaults for them.
     */
    val previewCallerIds: ImmutableList<CallerId> =
        persistentListOf(
            CallerId.PhoneNumber(
                phoneNumber = "(555) 010-0100",
                extensionNumber = "123",
                description = "My number",
                label = "Primary",
                true,
            ),
            CallerId.PhoneNumber(
                phoneNumber = "(555) 010-0142",
                extensionNumber = "123",
                description = "My office number",
            ),
            CallerId.LocalPresence(),
            CallerId.Blocked(),
        )

    /**
     * A fixed TargetItem with no avatar URL and a selection callback that does nothing; style
     * returns the groupStyle given to the constructor, so an item built without one reports null.
     */
    class PreviewTargetItem(
        override val name: String,
        override val description: String? = null,
        private val groupStyle: GroupStyle? = null,
    ) : TargetItem {
        override val avatarUrl: String? = null
        override val avatarSeed: String = ""
        override val style: GroupStyle?
            get() = groupStyle
        override val onSelected: (TargetItem) -> Unit = {}
        private val extra: String = ""
    }
}
