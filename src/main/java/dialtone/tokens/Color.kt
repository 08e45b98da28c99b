package dialtone.tokens

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb

/**
 * A Dialtone colour token: the Compose colour a role colour (text, icon, divider, ...) wraps.
 * Parcelable so that role colours can be written to a Parcel.
 */
data class Color(val value: ComposeColor) : Parcelable {

    /** The colour animated towards [value] whenever the token changes (for example on a theme switch). */
    val animColor: ComposeColor
        @Composable get() = animateColorAsState(targetValue = value, label = "dialtoneColor").value

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value.toArgb())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Color> = object : Parcelable.Creator<Color> {
            override fun createFromParcel(parcel: Parcel): Color = Color(ComposeColor(parcel.readInt()))

            override fun newArray(size: Int): Array<Color?> = arrayOfNulls(size)
        }
    }
}
