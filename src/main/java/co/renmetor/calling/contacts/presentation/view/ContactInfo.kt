package co.renmetor.calling.contacts.presentation.view

import Fi.c_2
import com.garbeno.search.domain.model.QueryTextMatch

/**
 * name and jobTitle are query matches, so the row can render highlighted text.
 */
data class ContactInfo(
    val name: QueryTextMatch,
    val jobTitle: QueryTextMatch?,
    val imageModel: String?,
    val numbers: c_2<ContactNumber>,
)
