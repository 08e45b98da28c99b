/*
 * Carries the options that narrow a contact search and flattens them into an Android Parcel by
 * hand. writeToParcel and createFromParcel must handle fields in the same order with the same
 * encodings, so a new constructor field has to be added at the matching spot in both.
 * individualTypes is derived from individualsOnly and never written, so it is rebuilt when the
 * object is recreated.
 */
package com.garbeno.search.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.garbeno.core.data.network.model.ContactFilter
import com.garbeno.core.domain.model.ContactType

data class SearchFilter(
    val filter: ContactFilter = ContactFilter.ALL,
    val types: Set<ContactType>? = null,
    val individualsOnly: Boolean = false,
    val transferableOnly: Boolean = false,
    val phonesOnly: Boolean = false,
    val ignoreContacts: List<String> = emptyList(),
    val allTargets: Boolean = true,
    val domesticOnly: Boolean = false,
    val uniqueUsers: Boolean = false,
    val operatorContacts: Boolean = false,
) : Parcelable {
    // Contact types that count as individuals; null when the search is not restricted to individuals.
    val individualTypes = if (individualsOnly) {
        setOf(
            ContactType.GOOGLE,
            ContactType.LOCAL,
            ContactType.MICROSOFT,
            ContactType.MOBILE,
            ContactType.NYLAS,
            ContactType.SHARED,
            ContactType.USER,
        )
    } else null

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 and enums by their name, which the reader turns back with
     * valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(filter.name)
        // A 0 or 1 marker comes first so null and an empty set stay distinct; an empty set writes
        // 1 then a size of 0.
        if (types == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(types.size)
            types.forEach { writeString(it.name) }
        }
        writeInt(if (individualsOnly) 1 else 0)
        writeInt(if (transferableOnly) 1 else 0)
        writeInt(if (phonesOnly) 1 else 0)
        writeStringList(ignoreContacts)
        writeInt(if (allTargets) 1 else 0)
        writeInt(if (domesticOnly) 1 else 0)
        writeInt(if (uniqueUsers) 1 else 0)
        writeInt(if (operatorContacts) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SearchFilter> {
        override fun createFromParcel(src: Parcel): SearchFilter = with(src) {
            // valueOf throws IllegalArgumentException if the name matches no ContactFilter
            // constant.
            val filter = ContactFilter.valueOf(readString()!!)
            val types = if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                // LinkedHashSet keeps the order the names were written in, using the count as
                // initial capacity.
                with(LinkedHashSet<ContactType>(size)) {
                    for (i in 0..<size) {
                        add(ContactType.valueOf(readString()!!))
                    }
                    this
                }
            }
            val individualsOnly = readInt() != 0
            val transferableOnly = readInt() != 0
            val phonesOnly = readInt() != 0
            // Pairs with writeStringList; ignoreContacts is never null, so a list is always there
            // to read.
            val ignoreContacts = createStringArrayList()!!
            val allTargets = readInt() != 0
            val domesticOnly = readInt() != 0
            val uniqueUsers = readInt() != 0
            val operatorContacts = readInt() != 0
            return SearchFilter(
                filter = filter,
                types = types,
                individualsOnly = individualsOnly,
                transferableOnly = transferableOnly,
                phonesOnly = phonesOnly,
                ignoreContacts = ignoreContacts,
                allTargets = allTargets,
                domesticOnly = domesticOnly,
                uniqueUsers = uniqueUsers,
                operatorContacts = operatorContacts,
            )
        }

        override fun newArray(size: Int): Array<SearchFilter?> = arrayOfNulls(size)
    }
}
