package co.renmetor.rtc

import co.renmetor.db.entity.Contact

import java.util.ArrayList

/**
 * Holds a call item together with its related contacts; [getCallItem] returns the call item
 * with its first contact attached.
 */
class CallItemWithRelationalObjects {
    var embeddedCallItem: CallItem? = null

    var contact: List<Contact> = ArrayList()

    /**
     * Mutates the embedded item on every call; an empty contact list resets its contact to null.
     */
    fun getCallItem(): CallItem? {
        val callItem = embeddedCallItem ?: return null
        callItem._contact = contact.firstOrNull()
        return callItem
    }
}
