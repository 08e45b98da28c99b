/*
 * Carries displayable text as either a literal string or a string resource id with optional format
 * arguments, so it can travel through a Parcel before a Context exists and be turned into a String
 * later by resolve. A set resId always wins over text. Equality, hashing and toString compare the
 * format arguments by content, and writeToParcel and Creator must keep the same field order.
 */
package com.garbeno.settings.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class MiscellaneousText(
    private val text: String? = null,
    private val resId: Int? = null,
    private var formatArgs: Array<Any?> = emptyArray()
) : Parcelable {
    /**
     * Called only from resolve after resId is checked non-null; an empty formatArgs array takes
     * the plain getString overload.
     */
    private fun formatResource(context: Context): String {
        return if (formatArgs.isNotEmpty()) {
            context.getString(resId!!, *formatArgs)
        } else {
            context.getString(resId!!)
        }
    }

    /**
     * Returns an empty string for a null context, or when neither resId nor a non-empty text is
     * set, e.g. MiscellaneousText(text = "") resolves to "".
     */
    fun resolve(context: Context?): String {
        if (context == null) return ""
        return when {
            resId != null -> formatResource(context)
            !text.isNullOrEmpty() -> {
                text
            }
            else -> ""
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MiscellaneousText
        if (text != other.text) return false
        if (resId != other.resId) return false
        if (!formatArgs.contentEquals(other.formatArgs)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (resId ?: 0)
        result = 31 * result + formatArgs.contentHashCode()
        return result
    }

    /**
     * Layout: text, a 0/1 presence flag, resId only when the flag is 1, the argument count, then
     * each argument via writeValue; createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(text)
            if (resId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(resId)
            }
            writeInt(formatArgs.size)
            for (arg in formatArgs) {
                writeValue(arg)
            }
        }
    }

    class Creator : Parcelable.Creator<MiscellaneousText> {
        override fun createFromParcel(parcel: Parcel): MiscellaneousText {
            val text = parcel.readString()
            val resId = if (parcel.readInt() == 0) null else parcel.readInt()
            val formatArgs = arrayOfNulls<Any>(parcel.readInt()).apply {
                for (i in 0 until this.size) {
                    // Each argument is read back with this class's class loader, matching the
                    // writeValue calls in writeToParcel.
                    this[i] = parcel.readValue(MiscellaneousText::class.java.classLoader)
                }
            }
            return MiscellaneousText(text, resId, formatArgs)
        }

        override fun newArray(size: Int): Array<MiscellaneousText?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "MiscellaneousText(text=$text, resId=$resId, formatArgs=${formatArgs.contentToString()})"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiscellaneousText> = Creator()
    }
}

fun createEmpty() = MiscellaneousText()
