/*
 * Describes one run of section items through per-index functions for key, content type,
 * collapsability and composable content; the run's count is kept by the IntervalList entry that
 * holds it.
 */
package dialtone.dialpad.layouts

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

internal class SectionItem(
    private val key: ((Int) -> Any),
    private val contentType: ((Int) -> Any),
    private val collapsable: (Int) -> Boolean,
    private val item: (@Composable LazyItemScope.(Int) -> Unit)
) {
  fun getCollapsable(): ((Int) -> Boolean) = collapsable

  fun getContentType(): ((Int) -> Any) = contentType

  fun getItem(): (@Composable LazyItemScope.(Int) -> Unit) = item

  fun getKey(): ((Int) -> Any) = key
}
