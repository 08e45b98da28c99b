/*
 * Holds the matched name and job title, the optional image model and the immutable numbers shown
 * for a contact.
 */
package co.renmetor.calling.contacts.presentation.view

import kotlinx.collections.immutable.ImmutableList
import com.garbeno.search.domain.model.QueryTextMatch

data class ContactInfo(
    val name: QueryTextMatch,
    val jobTitle: QueryTextMatch?,
    val imageModel: String?,
    val numbers: ImmutableList<ContactNumber>,
)
