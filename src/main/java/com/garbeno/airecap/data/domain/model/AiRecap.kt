/*
 * Carries one call's recap (action items, purposes, summaries, an optional disposition, plus call
 * id and format and source strings) across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. Each list goes as a size int followed
 * by that many elements. Nullable non-string values sit behind a presence int, where 0 means null.
 * Each element's bytes are produced and consumed by AiRecapMoment's own Parcelable code.
 */
package com.garbeno.airecap.data.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AiRecap(
    val actionItems: List<AiRecapMoment>,
    val callId: Long?,
    val disposition: AiRecapMoment?,
    val purposes: List<AiRecapMoment>,
    val selectedSummaryFormat: String?,
    val source: String?,
    val summaries: List<AiRecapMoment>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiRecap> {
            override fun createFromParcel(parcel: Parcel): AiRecap {
                val actionItemsSize = parcel.readInt()
                // Reads the count, then that many moments one after another through
                // AiRecapMoment's creator; each moment consumes only its own fields, so the next
                // read starts at the following element.
                val actionItems = MutableList(actionItemsSize) { AiRecapMoment.CREATOR.createFromParcel(parcel) }
                // A presence int of 0 means null; any other value means a long follows. For
                // example, callId 42 was written as 1 then 42.
                val callId = if (parcel.readInt() == 0) null else parcel.readLong()
                val disposition = if (parcel.readInt() == 0) null else AiRecapMoment.CREATOR.createFromParcel(parcel)
                val purposesSize = parcel.readInt()
                val purposes = MutableList(purposesSize) { AiRecapMoment.CREATOR.createFromParcel(parcel) }
                // Strings rely on Parcel's own null encoding, so they have no presence flag.
                val selectedSummaryFormat = parcel.readString()
                val source = parcel.readString()
                val summariesSize = parcel.readInt()
                val summaries = MutableList(summariesSize) { AiRecapMoment.CREATOR.createFromParcel(parcel) }
                // The result holds the mutable lists built above, typed as read-only List.
                return AiRecap(
                    actionItems = actionItems,
                    callId = callId,
                    disposition = disposition,
                    purposes = purposes,
                    selectedSummaryFormat = selectedSummaryFormat,
                    source = source,
                    summaries = summaries,
                )
            }

            override fun newArray(size: Int): Array<AiRecap?> {
                // Required by Parcelable.Creator; the framework fills the slots itself.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Must mirror createFromParcel step for step; moving or dropping one write shifts every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(actionItems.size)
        actionItems.forEach { it.writeToParcel(dest, flags) }
        // Example: a null callId writes only 0, so the reader skips the long entirely.
        if (callId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(callId)
        }
        if (disposition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            disposition.writeToParcel(dest, flags)
        }
        dest.writeInt(purposes.size)
        purposes.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(selectedSummaryFormat)
        dest.writeString(source)
        dest.writeInt(summaries.size)
        // An empty list writes just size 0, and the reader then builds an empty list.
        summaries.forEach { it.writeToParcel(dest, flags) }
    }
}
