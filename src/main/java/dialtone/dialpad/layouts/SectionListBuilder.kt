/*
 * Collects one section's header and item intervals while the section content lambda runs, then
 * hands them to SectionScopeImpl through its getters. The header must be set before any addItems
 * call and only once, and breaking either rule throws IllegalArgumentException. Intervals are
 * appended in call order.
 */
package dialtone.dialpad.layouts

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composable

/*
Effect: Scope implementation that constructs a list of section intervals.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class SectionListBuilder : SectionContentScope {
    private var header: SectionHeader? = null
    private val intervals = MutableIntervalList<SectionItem>()
    /**
     * This is the same list typed as IntervalList, so the getter's type offers no addInterval.
     */
    private val intervalsView: IntervalList<SectionItem> = intervals

    override fun addItems(
        count: Int,
        key: (Int) -> Any,
        contentType: (Int) -> Any,
        collapsable: (Int) -> Boolean,
        itemContent: (@Composable LazyItemScope.(Int) -> Unit)
    ) {
        if (header == null) {
            throw IllegalArgumentException("Header not set: items can only be placed with a corresponding header.")
        }
        intervals.addInterval(
            count, SectionItem(key, contentType, collapsable, itemContent)
        )
    }

  override fun header(
      key: Any,
      contentType: Any?,
      sticky: Boolean,
      content: @Composable LazyItemScope.() -> Unit
  ) {
    if (header != null) {
      throw IllegalArgumentException("Header already set: section cannot contain two headers.")
    }

    header = SectionHeader(key, contentType, sticky, content)
  }


  /**
   * Throws NullPointerException if the content lambda never called header, so every section must
   * declare one.
   */
  fun getHeader(): SectionHeader {
      return header!!
    }

    fun getIntervals(): IntervalList<SectionItem> {
      return intervalsView
    }
}
