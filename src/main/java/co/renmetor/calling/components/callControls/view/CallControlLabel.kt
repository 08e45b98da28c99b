package co.renmetor.calling.components.callControls.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun CallControlLabel (
    enabled: Boolean,
    labelRes: Int,
    modifier: Modifier = Modifier
) {
    // Long labels stay on one line and end in an ellipsis instead of wrapping. The text colour
    // depends on enabled.
    Text(
        text = stringResource(id = labelRes),
        modifier = modifier,
        color = BaseCallControlValues.labelTextColor(enabled),
        fontSize = BaseCallControlValues.labelFontSize,
        fontWeight = BaseCallControlValues.labelFontWeight,
        lineHeight = BaseCallControlValues.titleFontSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
