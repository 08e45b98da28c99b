/*
 * Sorts contacts by title under the default locale's collation and returns a new sorted list,
 * leaving the input list unchanged.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.navigation.domain.model.ContactModelViewItem
import java.text.Collator
import java.util.Locale

internal class HomeViewModelHomeUiState1 {
    suspend fun invoke(contacts: List<ContactModelViewItem>): List<ContactModelViewItem> {
        val collator = Collator.getInstance()
        // PRIMARY strength compares base letters only, so "Émile" and "emile" tie; sortedWith is
        // stable, so tied titles keep their input order.
        collator.strength = Collator.PRIMARY

        return contacts.sortedWith { contact1, contact2 ->
            collator.compare(
                contact1.title.lowercase(Locale.ROOT),
                contact2.title.lowercase(Locale.ROOT)
            )
        }
    }
}
