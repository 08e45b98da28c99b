/*
 * Rebuilds the confirmation screen's navigation arguments from a Bundle, where uuid is required
 * and contactKey and dialNumber fall back to an empty string when their key is absent.
 */
package co.renmetor.calling.addCaller.presentation.view

import androidx.navigation.NavArgs
import android.os.Bundle

data class AddCallerConfirmationFragmentArgs(
  val uuid: String,
  val contactKey: String = "",
  val dialNumber: String = ""
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddCallerConfirmationFragmentArgs {
      // Points the Bundle at this class's class loader before any value is read from it.
      bundle.classLoader = AddCallerConfirmationFragmentArgs::class.java.classLoader
      return AddCallerConfirmationFragmentArgs(
          uuid = if (bundle.containsKey("uuid")) {
            // A key that is present but holds null is rejected with its own
            // IllegalArgumentException, apart from the missing-key case below.
            bundle.getString("uuid") ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
          } else {
            throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
          },
          contactKey = if (bundle.containsKey("contactKey")) {
            // An absent contactKey yields an empty string, but a present key mapped to null
            // throws, and dialNumber follows the same rule.
            bundle.getString("contactKey") ?: throw IllegalArgumentException("Argument \"contactKey\" is marked as non-null but was passed a null value.")
          } else {
            ""
          },
          dialNumber = if (bundle.containsKey("dialNumber")) {
            bundle.getString("dialNumber") ?: throw IllegalArgumentException("Argument \"dialNumber\" is marked as non-null but was passed a null value.")
          } else {
            ""
          }
      )
    }
  }
}
