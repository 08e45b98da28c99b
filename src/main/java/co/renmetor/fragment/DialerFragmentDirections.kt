/*
 * Builds NavDirections for the two dialer actions. actionDialer carries no arguments, while
 * actionDialerWithFlags wraps a search variant and two flags in a private data class. That class
 * builds a fresh Bundle each time its arguments are read.
 */
package co.renmetor.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.renmetor.R
import co.renmetor.searchv2.SearchVariant
import java.io.Serializable

/**
 * The navigation actions of the dialer destination, in the shape of the checked-in SafeArgs
 * directions. The bundle keys are the argument names the destination reads back.
 */
class DialerFragmentDirections private constructor() {
  /**
   * A data class, so two directions with the same action and argument values compare equal.
   */
  private data class ActionDialerWithFlags(
    private val searchVariant: SearchVariant,
    private val isAiRecapEnabled: Boolean,
    private val isTractorSupply: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.actionDialerWithFlags

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // SearchVariant is stored as Parcelable if it implements it, else as Serializable; if it
        // is neither, no searchVariant key is written at all.
        if (Parcelable::class.java.isAssignableFrom(SearchVariant::class.java)) {
          result.putParcelable("searchVariant", this.searchVariant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchVariant::class.java)) {
          result.putSerializable("searchVariant", this.searchVariant as Serializable)
        }
        // The two flags are always written, so the destination reads them even when false.
        result.putBoolean("isAiRecapEnabled", this.isAiRecapEnabled)
        result.putBoolean("isTractorSupply", this.isTractorSupply)
        return result
      }
  }

  companion object {
    fun actionDialer(): NavDirections = ActionOnlyNavDirections(R.id.actionDialer)

    fun actionDialerWithFlags(
      searchVariant: SearchVariant,
      isAiRecapEnabled: Boolean,
      isTractorSupply: Boolean
    ): NavDirections = ActionDialerWithFlags(searchVariant, isAiRecapEnabled, isTractorSupply)
  }
}
