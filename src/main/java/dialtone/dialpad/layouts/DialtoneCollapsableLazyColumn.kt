/*
 * Renders sections declared through SectionScope as a LazyColumn whose rows can collapse per
 * section. The content lambda fills a SectionScopeImpl, which yields SectionData entries that each
 * pair a SectionHeader with an IntervalList of SectionItem runs. For each section the header is
 * emitted first, then every interval becomes one items block that is queried per local index. Rows
 * whose collapsable function returns true animate in or out with the section's collapsed flag.
 */
package dialtone.dialpad.layouts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DialtoneCollapsableLazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    state: LazyListState = rememberLazyListState(),
    content: SectionScope.() -> Unit,
) {
    // The scope is built fresh each time this composable runs rather than remembered, so the
    // sections always follow the latest content lambda and collapsed values.
    val sectionScope = SectionScopeImpl()
    sectionScope.apply(content)

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
    ) {
        sectionScope.getSections().forEach { section ->

            val header = section.getHeader()
            // A sticky header pins to the top while its section scrolls; either way the header
            // keeps the same key and content type.
            if (header.isSticky()) {
                this.stickyHeader(header.getKey(), contentType = header.getContentType()) { header.getContent().invoke(this) }
            } else {
                this.item(header.getKey(), contentType = header.getContentType(), content = header.getContent())
            }

            if (section.getIntervals().size == 0) {
                return@forEach
            }

            // Indices passed to the key, contentType, collapsable and item functions are local to
            // the interval: a run added with count 3 sees 0, 1 and 2, even when earlier runs come
            // before it.
            section.getIntervals().forEach { interval ->
                this.items(
                    count = interval.size,
                    key = { interval.value.getKey().invoke(it) },
                    contentType = { interval.value.getContentType().invoke(it) },
                    itemContent = { index ->
                        // Collapsable items are shown only while their section is expanded.
                        if (interval.value.getCollapsable().invoke(index)) {
                            // Collapsing leaves the row in the list, so the item count does not
                            // change; only the row's content animates out.
                            SectionItemAnimatedVisibility(
                                visible = section.isCollapsed().not(),
                                content = {
                                    interval.value.getItem().invoke(this@items, index)
                                }
                            )
                        } else {
                            interval.value.getItem().invoke(this, index)
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun SectionItemAnimatedVisibility(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
        content = content
    )
}
