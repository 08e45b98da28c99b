/*
 * Wraps a single token Color as an icon color and makes it Parcelable by handing writing and
 * reading to the wrapped Color and its CREATOR.
 */
package dialtone.colors

import android.os.Parcel
import android.os.Parcelable
import dialtone.tokens.Color

data class DialtoneIconColor(
  val value: Color,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int,
  ) {
    // Writes only the wrapped color, so createFromParcel must read back exactly one Color in the
    // same order.
    value.writeToParcel(out, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DialtoneIconColor> = ParcelCreator()

    fun of(value: Color) = DialtoneIconColor(value)
  }

  class ParcelCreator : Parcelable.Creator<DialtoneIconColor> {
    override fun createFromParcel(parcel: Parcel): DialtoneIconColor = DialtoneIconColor(Color.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<DialtoneIconColor?> = arrayOfNulls(size)
  }
}
