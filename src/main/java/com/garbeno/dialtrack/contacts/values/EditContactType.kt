/*
 * New versus existing contact; ContactsTracker sends value as the Type property.
 */
package com.garbeno.dialtrack.contacts.values

enum class EditContactType(val value: String) {
    NewContact("new contact"),
    ExistingContact("existing contact")
}
