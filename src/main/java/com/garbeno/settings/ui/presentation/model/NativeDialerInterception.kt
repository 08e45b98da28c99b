package com.garbeno.settings.ui.presentation.model

import com.garbeno.settings.provider.model.Interception
import com.garbeno.settings.util.MiscellaneousText

data class NativeDialerInterception (
    val title: MiscellaneousText,
    val description: MiscellaneousText,
    val interception: Interception,
){
    /**
     * Equality needs the same interception instance (===), not an equal one. The hash code stays
     * consistent with this, because identical instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false
        other as NativeDialerInterception

        // Only the interception is compared; title and description are not considered.
        return this.interception === other.interception
    }

    override fun hashCode(): Int {
        // Same as with the equals(), title and description are not part of the hash code.
        return interception.hashCode()
    }
}
