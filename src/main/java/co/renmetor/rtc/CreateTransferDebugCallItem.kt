/*
 * Builds a CallItem that looks like a connected call to the given transfer target. It is flagged
 * debuggable, carries a fixed id, and takes its contact and keys from the SearchTarget.
 */
package co.renmetor.rtc

import co.renmetor.db.entity.Contact
import co.renmetor.interfaces.SearchTarget

/**
 * Creates a connected call item targeted to the transferee, for debug purposes only.
 */
fun createTransferDebugCallItem(transferee: SearchTarget): CallItem {
    val transferDebugCallItem = CallItem()
    transferDebugCallItem.remoteState = "connected"
    transferDebugCallItem.debuggable = true
    transferDebugCallItem.id = "1234567890"
    transferDebugCallItem.setContact(Contact(transferee))
    transferDebugCallItem.targetKey = transferee.getTargetKey()
    transferDebugCallItem.contactKey = transferee.getKey()
    // Uses the current epoch milliseconds, so the item reads as connected just now.
    transferDebugCallItem.dateConnected = System.currentTimeMillis()
    return transferDebugCallItem
}
