package co.renmetor.conversation.share.presentation.view.home.section

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.R
import com.garbeno.common.theme.DialpadTheme

/**
 * The message typed to go with the shared content. A
 * controlled field like [ShareTextFieldSection]: it shows [inputMessage] and reports each edit
 * through [onInputMessageChanged].
 */
@Composable
internal fun InputMessageSection(
    inputMessage: String,
    onInputMessageChanged: (String) -> Unit,
) {
    TextField(
        value = inputMessage,
        onValueChange = onInputMessageChanged,
        modifier = Modifier.testTag("inputMessageSection").fillMaxWidth(),
        textStyle = TextStyle(fontSize = 16.sp),
        placeholder = { Text(stringResource(R.string.share_input_message_hint)) },
        colors = TextFieldDefaults.textFieldColors(
            textColor = DialpadTheme.colors.textPrimary,
            backgroundColor = Color.Transparent,
            cursorColor = DialpadTheme.colors.primary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            placeholderColor = DialpadTheme.colors.textSecondary,
        ),
    )
}
