/*
 * Holds the connection sheet's navigation arguments; fromBundle rebuilds them from a Bundle and
 * requires a non-null "uuid" string.
 */
package co.renmetor.calling.presentation.view.sheets

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConnectionSheetDialogFragmentArgs(
    val uuid: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConnectionSheetDialogFragmentArgs {
      // The class loader is set before the bundle is read so it unpacks with this module's
      // classes.
      bundle.classLoader = ConnectionSheetDialogFragmentArgs::class.java.classLoader
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
        // A missing key and a null value both end in IllegalArgumentException, so no instance is
        // ever built without a uuid.
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      return ConnectionSheetDialogFragmentArgs(__uuid)
    }
  }
}
