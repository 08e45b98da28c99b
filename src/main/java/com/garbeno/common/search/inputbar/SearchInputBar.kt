/*
 * Renders a single-line search field whose text is owned by the caller: each edit goes to
 * onQueryChanged, and the field only shows what comes back as query. Size, shape, padding and
 * colours all come from parameters, and the FocusRequester lets the caller move focus into the
 * field. Pressing the keyboard's Done key calls onDone.
 */
package com.garbeno.common.search.inputbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp

/**
 * Only keyboardOptions has a default, so every caller must supply every other look and behaviour
 * setting.
 */
@Composable
fun SearchInputBar(
    query: String,
    onQueryChanged: (String) -> Unit,
    queryTextStyle: TextStyle,
    placeholder: String,
    placeholderTextStyle: TextStyle,
    onDone: () -> Unit,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    enabled: Boolean,
    height: Dp,
    shape: Shape,
    paddingValues: PaddingValues,
    focusRequester: FocusRequester,
    containerColor: Color,
    contentColor: Color,
    keyboardOptions: KeyboardOptions? = null
) {
    // Padding comes before height, so the fixed height covers only the field and the total height
    // is height plus vertical padding; clip comes after the size so the shape fits the field's
    // bounds. The indicator line is transparent in every state. singleLine makes Enter fire the
    // IME action instead of adding a line. remember keyed on onDone rebuilds the action lambda
    // only when onDone changes.
    TextField(
        value = query,
        onValueChange = onQueryChanged,
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth()
            .height(height)
            .clip(shape)
            .focusRequester(focusRequester),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = containerColor,
            cursorColor = contentColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        // Caller options are merged over the default "Done" IME action
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done).merge(keyboardOptions),
        keyboardActions = KeyboardActions(
            onDone = remember<KeyboardActionScope.() -> Unit>(onDone) { { onDone() } }
        ),
        enabled = enabled,
        textStyle = queryTextStyle,
        placeholder = {
            Text(
                text = placeholder,
                style = placeholderTextStyle
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = true,
        maxLines = 1
    )
}
