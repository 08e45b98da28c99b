/*
 * Renders contact search results in a LazyColumn and hands item layout, viewId keys and clicks to
 * the shared contactItems builder.
 */
package com.garbeno.searchui.contacts

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garbeno.searchui.contacts.model.SearchContactUiModel
import com.garbeno.searchui.global.GlobalSearchEvent
import com.garbeno.searchui.shared.contactItems
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SearchContactItemsList(
    contacts: ImmutableList<SearchContactUiModel>,
    modifier: Modifier = Modifier,
    onClick: (GlobalSearchEvent) -> Unit
) {
    // The content lambda is remembered against contacts and onClick. Recompositions that keep the
    // same list and callback reuse one lambda instead of building a new one.
    LazyColumn(
        modifier = modifier,
        content = remember<LazyListScope.() -> Unit>(contacts, onClick) {
            {
                contactItems(
                    items = contacts,
                    keyGenerator = { _, contact -> contact.viewId },
                    onClick = onClick
                )
            }
        }
    )
}
