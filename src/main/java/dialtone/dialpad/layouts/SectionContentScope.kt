/*
 * Builder API used inside one section: header sets the section's single header, and addItems
 * appends a run of count items described by functions of a local index.
 */
package dialtone.dialpad.layouts

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

interface SectionContentScope {
    fun addItems(
        count: Int,
        key: ((Int) -> Any),
        contentType: ((Int) -> Any),
        collapsable: ((Int) -> Boolean),
        itemContent: (@Composable LazyItemScope.(Int) -> Unit)
    )
    fun header(
        key: Any,
        contentType: Any? = null,
        sticky: Boolean = false,
        content: @Composable LazyItemScope.() -> Unit,
    )
}
