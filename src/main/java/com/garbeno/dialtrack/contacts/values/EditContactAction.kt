/*
 * Ways a contact edit can end; ContactsTracker sends value as the Action property.
 */
package com.garbeno.dialtrack.contacts.values

enum class EditContactAction(val value: String) {
    Save("save"),
    Discard("discard"),
    Delete("delete"),
    Block("block")
}
