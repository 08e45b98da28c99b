/*
 * Builds the NavDirections for the alternative results action: the companion's factory wraps the
 * three values in a private data class, whose arguments bundle stores each value under its own
 * name.
 */
package co.renmetor.searchv2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.renmetor.R
import java.io.Serializable

/**
 * The navigation actions of the cached dialpad contacts screen, in the shape of the checked-in
 * SafeArgs directions. The bundle keys are the argument names the destination reads back.
 */
class CachedDialpadContactsFragmentDirections private constructor() {
  private data class ActionAlternativeResults(
    private val searchVariant: SearchVariant,
    private val isAiRecapEnabled: Boolean,
    private val isTractorSupply: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.actionAlternativeResults

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // SearchVariant is stored as a Parcelable if it is one, else as a Serializable; if it is
        // neither, the bundle gets no searchVariant key.
        if (Parcelable::class.java.isAssignableFrom(SearchVariant::class.java)) {
          result.putParcelable("searchVariant", this.searchVariant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchVariant::class.java)) {
          result.putSerializable("searchVariant", this.searchVariant as Serializable)
        }
        // AlternativeSearchResultsFragment reads isAiRecapEnabled to decide whether to add its AI
        // recaps tab.
        result.putBoolean("isAiRecapEnabled", this.isAiRecapEnabled)
        result.putBoolean("isTractorSupply", this.isTractorSupply)
        return result
      }
  }

  companion object {
    fun actionAlternativeResults(
      searchVariant: SearchVariant,
      isAiRecapEnabled: Boolean,
      isTractorSupply: Boolean
    ): NavDirections = ActionAlternativeResults(searchVariant, isAiRecapEnabled, isTractorSupply)
  }
}
