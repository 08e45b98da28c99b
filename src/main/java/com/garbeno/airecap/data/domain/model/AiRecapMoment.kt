/*
 * Represents one recap entry, made of mostly nullable text fields and flags, with its own
 * Parcelable encoding that AiRecap calls for each element. A nullable Boolean takes a presence int
 * and then a value int: null writes 0, true writes 1 then 1, and false writes 1 then 0. The rich
 * media list takes a presence int, a size, and then each item. Each item is written by its own
 * writeToParcel and read back through parcelize's generated creator. The reader and writer must
 * keep the same field order, or every later field is misread.
 */
package com.garbeno.airecap.data.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.garbeno.airecap.data.network.model.AiRecapRichMedia
import kotlinx.parcelize.parcelableCreator

data class AiRecapMoment(
    val category: String?,
    val content: String?,
    val createdBy: String?,
    val edited: Boolean?,
    val format: String?,
    val hasPositiveFeedback: Boolean?,
    val isManual: Boolean?,
    val id: String?,
    val richMedia: List<AiRecapRichMedia>?,
    val targetShortKey: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiRecapMoment> {
            override fun createFromParcel(parcel: Parcel): AiRecapMoment {
                val category = parcel.readString()
                val content = parcel.readString()
                val createdBy = parcel.readString()
                // Reads the presence flag first; only when it is nonzero does the second int
                // exist, and any nonzero value there means true.
                val edited = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val format = parcel.readString()
                val hasPositiveFeedback = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isManual = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val id = parcel.readString()
                // Presence 0 means richMedia is null. This stays distinct from an empty list,
                // which writes 1 then size 0.
                val richMedia = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // parcelableCreator resolves the creator that parcelize generates for
                    // AiRecapRichMedia, so each item is decoded by that class's own layout.
                    MutableList(size) { parcelableCreator<AiRecapRichMedia>().createFromParcel(parcel) }
                }
                val targetShortKey = parcel.readString()
                return AiRecapMoment(
                    category = category,
                    content = content,
                    createdBy = createdBy,
                    edited = edited,
                    format = format,
                    hasPositiveFeedback = hasPositiveFeedback,
                    isManual = isManual,
                    id = id,
                    richMedia = richMedia,
                    targetShortKey = targetShortKey,
                )
            }

            override fun newArray(size: Int): Array<AiRecapMoment?> {
                // Required by Parcelable.Creator and returns an all-null array of the requested
                // size.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Must match createFromParcel exactly, including the two-int encoding of each nullable
     * Boolean.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(content)
        dest.writeString(createdBy)
        // The presence int comes first so the reader can tell a null value from false.
        if (edited == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (edited) 1 else 0)
        }
        dest.writeString(format)
        if (hasPositiveFeedback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasPositiveFeedback) 1 else 0)
        }
        if (isManual == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isManual) 1 else 0)
        }
        dest.writeString(id)
        // A null list writes only 0; a non-null list writes 1, then its size, then each item in
        // order.
        if (richMedia == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(richMedia.size)
            richMedia.forEach { it.writeToParcel(dest, flags) }
        }
        // Written last because createFromParcel reads it last.
        dest.writeString(targetShortKey)
    }
}
