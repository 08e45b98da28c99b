/*
 * Holds a group's display data and navigation type, and writes them to a Parcel field by field so
 * the CREATOR companion can rebuild them.
 */
package com.garbeno.navigation.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.navigation.domain.model.NavigationDirectionType

data class GroupUiInfo(
    val groupStyle: GroupStyle?,
    val groupTitle: String,
    val groupSubtitle: String?,
    val type: NavigationDirectionType,
    val key: String?,
    val isNavigationBarVisible: Boolean = false
) : Parcelable {
    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same sequence,
     * so reordering either side misaligns every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag followed by the enum name
        if (groupStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(groupStyle.name)
        }
        dest.writeString(groupTitle)
        dest.writeString(groupSubtitle)
        // NavigationDirectionType (a parcelized enum) writes its constant name here; it is read
        // back by name.
        type.writeToParcel(dest, flags)
        dest.writeString(key)
        dest.writeInt(if (isNavigationBarVisible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GroupUiInfo> {
        override fun createFromParcel(parcel: Parcel) = GroupUiInfo(
            groupStyle = if (parcel.readInt() == 0) {
                null
            } else {
                GroupStyle.valueOf(parcel.readString()!!)
            },
            groupTitle = parcel.readString()!!,
            groupSubtitle = parcel.readString(),
            type = NavigationDirectionType.valueOf(parcel.readString()!!),
            key = parcel.readString(),
            isNavigationBarVisible = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<GroupUiInfo?> = arrayOfNulls(size)
    }
}
