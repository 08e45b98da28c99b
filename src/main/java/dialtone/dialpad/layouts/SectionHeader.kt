/*
 * Holds a section header's lazy-list key, optional content type, sticky flag and composable
 * content, which the column passes to stickyHeader or item.
 */
package dialtone.dialpad.layouts

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

internal class SectionHeader(
    private val key: Any,
    private val contentType: Any?,
    private val sticky: Boolean,
    private val content: (@Composable LazyItemScope.() -> Unit)
) {
  fun getContentType(): Any? = contentType

  fun getContent(): (@Composable LazyItemScope.() -> Unit) = content

  fun getKey(): Any = key

  fun isSticky(): Boolean = sticky
}
