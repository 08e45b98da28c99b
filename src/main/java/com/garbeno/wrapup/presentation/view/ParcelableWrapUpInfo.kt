/*
 * Moves a call's wrap-up settings through an Android parcel. It writes three Longs for the call
 * ids and the maximum duration in seconds, then a count-prefixed run of disposition trees, then a
 * 0/1 flag. Each disposition uses ParcelableDisposition's own writer and CREATOR, so the read
 * order here must mirror the write order exactly.
 */
package com.garbeno.wrapup.presentation.view

import android.os.Parcel
import android.os.Parcelable

@Suppress("BooleanLiteralArgument")
class ParcelableWrapUpInfo(
    val callId: Long,
    val entryPointCallId: Long,
    val maxWrapUpDurationSeconds: Long,
    val dispositions: Set<ParcelableDisposition>,
    val allowMultipleDispositionSelection: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.callId)
        dest.writeLong(this.entryPointCallId)
        dest.writeLong(this.maxWrapUpDurationSeconds)
        // The count comes before the entries so the reader knows how many dispositions to consume.
        // An empty set writes only 0.
        dest.writeInt(this.dispositions.size)
        this.dispositions.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (this.allowMultipleDispositionSelection) 1 else 0)
    }

    class Creator : Parcelable.Creator<ParcelableWrapUpInfo> {
        override fun createFromParcel(source: Parcel): ParcelableWrapUpInfo = ParcelableWrapUpInfo(
            callId = source.readLong(),
            entryPointCallId = source.readLong(),
            maxWrapUpDurationSeconds = source.readLong(),
            dispositions = source.readInt().let { size ->
                LinkedHashSet<ParcelableDisposition>(size).apply {
                    repeat(size) {
                        // Each call consumes one whole disposition subtree, leaving the parcel at
                        // the next entry or at the final flag.
                        add(ParcelableDisposition.CREATOR.createFromParcel(source))
                    }
                }
            },
            allowMultipleDispositionSelection = source.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<ParcelableWrapUpInfo>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParcelableWrapUpInfo> = Creator()
    }
}
