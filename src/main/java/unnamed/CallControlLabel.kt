package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import co.renmetor.calling.components.callControls.view.BaseCallControlValues

@Composable
fun CallControlLabel (
    isEnabled: Boolean,
    labelResId: Int,
    modifier: Modifier = Modifier
) {
    // Long labels stay on one line and end in an ellipsis instead of wrapping. The text colour
    // depends on isEnabled.
    Text(
        text = stringResource(id = labelResId),
        modifier = modifier,
        color = BaseCallControlValues.getLabelTextColor(isEnabled),
        fontSize = BaseCallControlValues.labelFontSize,
        fontWeight = BaseCallControlValues.labelFontWeight,
        lineHeight = BaseCallControlValues.titleFontSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
