/*
 * Draws one full-width header row for a search section. The title sits on the left in the theme's
 * secondary text color and strong body style. A large clear text button sits on the right only
 * when a click callback is given. SpaceBetween pushes the two apart, and both are centered
 * vertically.
 */
package com.garbeno.searchui.all

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.searchui.R
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.theme.DialtoneTheme

/**
 * The title comes in as a string resource id. The button label always comes from the shared
 * section_header_action resource, so only its click handler differs per header.
 */
@Composable
internal fun SectionHeader(
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    onActionClick: (() -> Unit)? = null
) {
    val textColor = DialtoneTheme.colors.semantic.text.secondary
    val textStyle = DialtoneTheme.typography.body.strong
    val spacing = DialtoneTheme.spacing.scale.large
    // The large step pads the top, the title's start and the button's end, while the smaller
    // medium step pads only the bottom.
    val bottomSpacing = DialtoneTheme.spacing.scale.medium
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = spacing, bottom = bottomSpacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        DialtoneText(
            text = stringResource(id = title),
            style = textStyle,
            color = textColor,
            modifier = Modifier.padding(start = spacing)
        )
        // With a null onActionClick, which is the default, the Row holds only the title, and
        // SpaceBetween leaves it at the start edge.
        if (onActionClick != null) {
            DialtoneTextButton(
                text = stringResource(id = R.string.section_header_action),
                onClick = onActionClick,
                color = DialtoneTheme.colors.components.button.defaultClear,
                size = DialtoneItemStyle.Large,
                modifier = Modifier.padding(end = spacing)
            )
        }
    }
}
