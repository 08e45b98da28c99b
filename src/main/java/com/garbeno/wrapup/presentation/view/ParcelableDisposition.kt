/*
 * Flattens a disposition tree into an Android parcel and rebuilds it. writeToParcel emits the
 * name, the parent name, the usage enum name, the child count, each child by recursion and then a
 * 0/1 default flag. createFromParcel reads the same sequence and calls CREATOR again for each
 * child. Writer and reader must change together, or every later field shifts.
 */
package com.garbeno.wrapup.presentation.view

import android.os.Parcel
import android.os.Parcelable

import com.garbeno.wrapup.domain.model.Disposition

@Suppress("BooleanLiteralArgument")
class ParcelableDisposition(
    val name: String,
    val parentName: String,
    val usage: Disposition.Usage,
    val children: Set<ParcelableDisposition>,
    val isDefault: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.parentName)
        dest.writeString(this.usage.name)
        // children are written recursively after their count
        dest.writeInt(this.children.size)
        this.children.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (this.isDefault) 1 else 0)
    }

    class Creator : Parcelable.Creator<ParcelableDisposition> {
        /**
         * Reading expects non-null strings and a usage name that matches a Disposition.Usage
         * constant. A null string fails at !!, and an unknown name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(source: Parcel): ParcelableDisposition = ParcelableDisposition(
            name = source.readString()!!,
            parentName = source.readString()!!,
            usage = source.readString()!!
                .let { Disposition.Usage.valueOf(it) },
            children = source.readInt().let { size ->
                LinkedHashSet<ParcelableDisposition>(size).apply {
                    // Children are added in parcel order, and the LinkedHashSet keeps that order.
                    repeat(size) {
                        add(ParcelableDisposition.CREATOR.createFromParcel(source))
                    }
                }
            },
            isDefault = source.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<ParcelableDisposition>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParcelableDisposition> = Creator()
    }
}
