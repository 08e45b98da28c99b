/*
 * Draws a horizontally scrolling row of search filters from a list of Filter values, rendering
 * each through IndividualFilter in list order. FilterBar first works out whether any filter is in
 * effect, and only then puts a clear-all icon button at the start of the row, wired to
 * onClearAllFilters. IndividualFilter branches on the kind of filter: a toggle becomes a clickable
 * checkbox with its label, and a complex filter becomes an outlined button ending in a down
 * chevron, whose colours and text depend on whether it is active. Clicks are not acted on here;
 * each goes to the filter's own onClick, so the caller must pass a new list for the bar to change.
 */
package co.renmetor.searchv2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.garbeno.searchui.R
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneTextColor
import dialtone.dialpad.components.CheckboxState2
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneCheckbox
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneIconButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FilterBar(
    filters: ImmutableList<Filter>,
    onClearAllFilters: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered with filters as the key, so the flag is recomputed only when an unequal list
    // arrives. For example, one untoggled Toggle plus one Complex.Inactive gives false and no
    // clear-all button, while a list holding any Complex.Active gives true.
    val isClearAllActive by remember(filters) {
        mutableStateOf(
            filters.any {
                // The when is exhaustive over the sealed hierarchy, so a new Filter subclass will
                // not compile until it is handled here.
                when (it) {
                    is Filter.Toggle -> it.isToggled
                    is Filter.Complex.Active -> true
                    is Filter.Complex.Inactive -> false
                }
            }
        )
    }

    // Padding comes after horizontalScroll, so it is part of the scrolled content rather than a
    // fixed inset around the scrolling area.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isClearAllActive) {
            // Arguments are positional: icon, colours, click handler, then modifier; the test tag
            // lets UI tests find this button.
            DialtoneIconButton(
                DialtoneTheme.icons.regular.close,
                DialtoneTheme.colors.components.iconButton.outlined,
                onClearAllFilters,
                Modifier
                    .padding(horizontal = 6.dp)
                    .testTag("clearAll"),
                contentDescription = stringResource(R.string.search_filter_clear_all)
            )
        }

        // Every filter shares the "filter" test tag, so tests can find and count them by that tag.
        filters.forEach {
            IndividualFilter(
                filter = it,
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .testTag("filter")
            )
        }
    }
}

@Composable
private fun IndividualFilter(
    filter: Filter,
    modifier: Modifier = Modifier
) {
    when (filter) {
        is Filter.Toggle -> {
            // The row and the checkbox both call filter.onClick, so tapping either the label or
            // the box has the same effect; the checked state shown comes only from isToggled.
            Row(
                modifier = modifier.clickable(
                    onClick = { filter.onClick() }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DialtoneCheckbox(
                    state =
                        if (filter.isToggled) CheckboxState2.CHECKED
                        else CheckboxState2.UNCHECKED,
                    onClick = { filter.onClick() }
                )

                DialtoneText(
                    text = filter.label,
                    style = DialtoneTheme.typography.body.medium,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }

        is Filter.Complex -> {
            val style = DialtoneItemStyle.Medium
            // An active filter is drawn as the default outlined button, an inactive one as the muted one.
            val colors = when (filter) {
                is Filter.Complex.Active -> DialtoneTheme.colors.components.button.defaultOutlined
                is Filter.Complex.Inactive -> DialtoneTheme.colors.components.button.mutedOutlined
            }
            // The width is capped at 200.dp, so the text inside must shrink rather than widen the
            // button.
            DialtoneButton(
                onClick = filter.onClick,
                color = colors,
                style = style,
                modifier = modifier.widthIn(max = 200.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // For an active filter the bold label is followed directly by the selection
                    // name, with no separator added here, so any spacing must come from the
                    // strings themselves.
                    val text = buildAnnotatedString {
                        when (filter) {
                            is Filter.Complex.Active -> {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(filter.label)
                                }
                                append(filter.selectionName)
                            }

                            is Filter.Complex.Inactive -> append(filter.label)
                        }
                    }

                    // weight with fill = false lets the text take only the space left over, and
                    // the single line is cut with an ellipsis, so the count and chevron stay
                    // visible within the 200.dp cap.
                    DialtoneText(
                        annotatedText = text,
                        style = DialtoneTheme.typography.body.medium,
                        color = DialtoneTextColor.of(colors.contentDefault),
                        modifier = Modifier
                            .wrapContentWidth(Alignment.Start)
                            .weight(1f, fill = false),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // The count leaves out the named selection: a selectionCount of 3 formats
                    // more_selections_count with 2, and a count of 1 or less shows nothing extra.
                    if (filter is Filter.Complex.Active && filter.selectionCount > 1) {
                        Spacer(Modifier.padding(horizontal = 1.dp))
                        DialtoneText(
                            text = stringResource(R.string.more_selections_count, filter.selectionCount - 1),
                            style = DialtoneTheme.typography.body.medium,
                            color = DialtoneTextColor.of(colors.contentDefault)
                        )
                    }

                    Spacer(Modifier.width(6.dp))
                    // The chevron uses the same content colour as the text, so it follows the
                    // active or inactive colours too.
                    DialtoneIcon(
                        DialtoneTheme.icons.regular.chevronDown,
                        color = DialtoneIconColor(colors.contentDefault),
                        size = DialtoneTheme.icons.normal.icon.small
                    )
                }
            }
        }
    }
}
