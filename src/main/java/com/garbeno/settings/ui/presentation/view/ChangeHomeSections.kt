/*
 * Shows a settings row with a title only and runs launchChangeSection when it is tapped.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting

@Composable
internal fun ChangeHomeSections(
    launchChangeSection: () -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val changeHomeSectionsShortcutContentDescription =
        stringResource(R.string.setting_content_description)
    // The description argument is null, so this row shows only a title.
    PlainSetting(
        title = stringResource(R.string.change_home_sections_title),
        description = null,
        innerPadding = innerPadding,
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = changeHomeSectionsShortcutContentDescription
        },
        onClick = launchChangeSection
    )
}
