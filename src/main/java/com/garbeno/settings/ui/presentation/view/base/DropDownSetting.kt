/*
 * Shows a setting row whose description is the selected option's title, and opens a dropdown list
 * of options when the row is clicked. The open state is local remembered state: clicking the row
 * sets it true, while dismissing the menu or picking an option sets it false. Picking an option
 * passes the setting's title and that option to the caller's onClick, so one handler can serve
 * several settings.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

@Composable
fun DropDownSetting(
    title: String,
    currentOption: DropDownOption,
    dropDownOptions: ImmutableList<DropDownOption>,
    onClick: (name: String, dropDownOption: DropDownOption) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Kept across recompositions but not when the row leaves composition, so the menu always
    // starts closed.
    var expanded by remember { mutableStateOf(false) }

    SettingRow(
        onClick = { expanded = true },
        leading = { modifier ->
            TitleAndDescription(
                title = title,
                description = currentOption.title,
                modifier
            )
        },
        trailing = { modifier ->
            Box(
                modifier,
                contentAlignment = Alignment.Center
            ) {
                // The menu is placed inside the Box in the trailing slot, so it is positioned
                // relative to that Box and not the whole row.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    // Each item closes the menu before reporting the choice, so the menu hides
                    // even if the caller never changes currentOption.
                    dropDownOptions.forEach { option ->
                        TextDropDownOption(
                            option = option,
                            onClick = {
                                expanded = false
                                onClick(title, option)
                            }
                        )
                    }
                }
            }
        },
        innerPadding,
        modifier
    )
}

@Composable
fun TextDropDownOption(
    option: DropDownOption,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    DropdownMenuItem(
        onClick = onClick,
        modifier = modifier
    ) {
        // The text colour comes from the option itself, so each entry can be coloured differently.
        Text(
            text = option.title,
            color = option.getColor(),
            style = MaterialTheme.typography.body1
        )
    }
}
