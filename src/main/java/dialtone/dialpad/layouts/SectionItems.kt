package dialtone.dialpad.layouts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Adds one row per element of [items] to the section, after its header, as LazyListScope.items
 * does for a lazy column. [key] and [isCollapsable] are asked per element; all rows share one
 * content type.
 */
fun <T> SectionContentScope.items(
    items: List<T>,
    key: (item: T) -> Any,
    isCollapsable: (item: T) -> Boolean,
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = addItems(
    count = items.size,
    key = { index -> key(items[index]) },
    contentType = { Unit },
    collapsable = { index -> isCollapsable(items[index]) },
    itemContent = { index -> itemContent(items[index]) },
)
