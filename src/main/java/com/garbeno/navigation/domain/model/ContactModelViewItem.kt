/*
 * Sealed base for section rows that show a title and may be unread.
 */
package com.garbeno.navigation.domain.model

internal sealed class ContactModelViewItem : SectionViewItem {
    abstract val hasUnread: Boolean
    abstract val title: String
}
