/*
 * Edit-contact entry points; ContactsTracker sends value as the Trigger property.
 */
package com.garbeno.dialtrack.contacts.values

enum class ContactsTrigger(val value: String) {
    Contacts("contacts"),
    Conversation("conversation"),
    Dialer("dialer"),
    GroupDetails("group details"),
    NumberActions("number actions"),
    Profile("profile")
}
