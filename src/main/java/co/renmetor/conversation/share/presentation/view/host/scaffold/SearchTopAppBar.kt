/*
 * Draws a top app bar as a search field: the title's text and style become the placeholder, while
 * the caller owns the query, receiving each edit through onQueryChanged and passing the new value
 * back in.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.share.presentation.view.host.title.ShareTopAppBarTitle
import com.garbeno.common.search.SearchBar
import com.garbeno.common.search.SearchBarDefaults
import com.garbeno.common.theme.DialpadTheme

/**
 * The navigation and action slots sit at the field's leading and trailing ends, and the test tag
 * is chained after any modifiers the caller supplies.
 */
@Composable
internal fun SearchTopAppBar(
    title: ShareTopAppBarTitle,
    navigationIcon: @Composable () -> Unit,
    actionIcon: @Composable () -> Unit,
    expanded: Boolean,
    enabled: Boolean,
    query: String,
    onQueryChanged: (String) -> Unit,
    focused: Boolean,
    elevation: Dp,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DialpadTheme.colors.background,
    keyboardType: KeyboardType? = null
) {
    // Outer padding is zero so the bar fills its slot edge to edge; corners round by 2 dp, and
    // elevation and background color come from the caller, the color defaulting to the theme
    // background.
    SearchBar(
        query = query,
        onQueryChanged = onQueryChanged,
        placeholder = title.text,
        onDone = {},
        modifier = modifier.testTag("searchTopAppBar"),
        leadingIcon = { navigationIcon() },
        trailingIcon = actionIcon,
        focused = focused,
        enabled = enabled,
        dimensions = SearchBarDefaults.searchBarDimensions(
            surroundingPadding = 0.dp,
            cornerRoundness = 2.dp,
            elevation = elevation
        ),
        colors = SearchBarDefaults.searchBarColors(
            backgroundColor = backgroundColor
        ),
        typography = SearchBarDefaults.searchBarTypography(
            placeholderTextStyle = title.getStyle()
        )
    )
}
