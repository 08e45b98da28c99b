/*
 * Fixed record of one built section, holding its collapsed flag, its header and its item
 * intervals, which DialtoneCollapsableLazyColumn reads to emit the header and rows.
 */
package dialtone.dialpad.layouts

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList

@OptIn(ExperimentalFoundationApi::class)
internal class SectionData(
    private val collapsed: Boolean,
    private val header: SectionHeader,
    private val intervals: IntervalList<SectionItem>,
) {
    fun isCollapsed(): Boolean {
      return collapsed
    }

    fun getHeader(): SectionHeader {
      return header
    }

    fun getIntervals(): IntervalList<SectionItem> {
      return intervals
    }
}
