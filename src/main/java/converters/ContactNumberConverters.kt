package converters

import co.renmetor.calling.contacts.presentation.view.ContactNumber
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** A picker row's numbers as the row's ContactInfo holds them (an immutable list, stable for Compose). */
fun List<ContactNumber>.toContactNumbers(): ImmutableList<ContactNumber> = toImmutableList()
