/*
 * Shows a full-width, multi-line editable field whose decoration stacks the title header, then the
 * placeholder and the input, then a divider. The caller owns the text: the field shows `text` and
 * sends each edit through onValueChange, so the caller must store the edit and pass it back.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Column
import dialtone.theme.DialtoneTheme
import androidx.compose.foundation.layout.Box
import dialtone.dialpad.components.DialtoneBasicTextField
import dialtone.dialpad.components.DialtoneText

@Composable
fun TextFieldSection(
    title: String,
    text: String,
    placeholderText: String,
    onValueChange: (String) -> Unit = {},
    dspTestTagId: String? = null,
) {
    DialtoneBasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .let {
                // A test tag is added only when an id is given; otherwise the modifier is passed
                // on unchanged.
                if (dspTestTagId != null) {
                    it.testTag(dspTestTagId)
                } else {
                    it
                }
            },
        text = text,
        enabled = true,
        textStyle = DialtoneTheme.typography.body.regular,
        textColor = DialtoneTheme.colors.semantic.text.primary,
        onValueChange = onValueChange,
        singleLine = false,
        maxLines = Int.MAX_VALUE,
        decorationBox = { innerTextField ->
            Column {
                Header(title)
                Box {
                    // The placeholder shares the Box with the input and shows only while the
                    // caller's text is empty.
                    if (text.isEmpty()) {
                        DialtoneText(placeholderText, DialtoneTheme.typography.body.regular, DialtoneTheme.colors.semantic.text.placeholder)
                    }
                    // A BasicTextField decorationBox must call innerTextField exactly once, or no
                    // editable text is shown.
                    innerTextField()
                }
                Divider()
            }
        },
    )
}
