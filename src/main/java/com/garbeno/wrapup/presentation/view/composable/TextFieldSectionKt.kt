package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import components.DividerStyle
import components.IconFactory
import dialtone.dialpad.components.DialtoneBasicTextField

@Composable
fun TextFieldSection(
    header: String,
    input: String,
    inputPlaceholder: String,
    onInputChange: (String) -> Unit = {},
    testTag: String? = null,
) {
    // The test tag is applied only when one is given, otherwise the modifier is left unchanged;
    // the header becomes the input's hint text, not a separate label.
    DialtoneBasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .let {
                if (testTag != null) {
                    it.testTag(testTag)
                } else {
                    it
                }
            },
        iconType = IconFactory.TEXTAREA,
        input = input,
        inputPlaceholder = inputPlaceholder,
        onInputChange = onInputChange,
        hintText = header,
        dividerStyle = DividerStyle.BadgeDecoration,
    )
}
