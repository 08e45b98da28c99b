/*
 * Holds the single navigation argument for the more-options sheet and reads it from a Bundle.
 * fromBundle throws if uuid is absent or maps to null.
 */
package co.renmetor.calling.components.callControls.view

import android.os.Bundle
import androidx.navigation.NavArgs

public data class MoreSheetDialogFragmentArgs(
  public val uuid: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MoreSheetDialogFragmentArgs {
      bundle.setClassLoader(MoreSheetDialogFragmentArgs::class.java.getClassLoader())
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
        // uuid is declared non-null, so a key that exists but holds null is rejected too.
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      return MoreSheetDialogFragmentArgs(__uuid)
    }
  }
}
