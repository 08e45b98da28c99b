/*
 * Holds the navigation arguments for the keypad sheet dialog and rebuilds them from a Bundle.
 * fromBundle throws IllegalArgumentException when either key is absent.
 */
package co.renmetor.calling.components.callControls.view

import android.os.Bundle
import androidx.navigation.NavArgs

public data class KeypadSheetDialogFragmentArgs(
  public val digitsKeyCodes: String?,
  public val callId: Long
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KeypadSheetDialogFragmentArgs {
      // Sets this class's loader on the Bundle before any values are read from it.
      bundle.setClassLoader(KeypadSheetDialogFragmentArgs::class.java.getClassLoader())
      val __digitsKeyCodes : String?
      if (bundle.containsKey("digitsKeyCodes")) {
        // The key must exist, but its value may be null, because digitsKeyCodes is nullable.
        __digitsKeyCodes = bundle.getString("digitsKeyCodes")
      } else {
        throw IllegalArgumentException("Required argument \"digitsKeyCodes\" is missing and does not have an android:defaultValue")
      }
      val __callId : Long
      if (bundle.containsKey("callId")) {
        // A present callId key always yields a Long, so it needs no null check.
        __callId = bundle.getLong("callId")
      } else {
        throw IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue")
      }
      return KeypadSheetDialogFragmentArgs(__digitsKeyCodes, __callId)
    }
  }
}
