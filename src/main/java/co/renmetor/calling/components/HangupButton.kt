/*
 * Draws a round, raised hang-up button. A clipped Surface takes the clicks and carries the
 * accessibility semantics, and inside it a 56 dp box filled with the theme's error color centers a
 * 24 dp icon tinted with the onError color. Both strings are read before the Surface because the
 * semantics block is not composable and cannot call stringResource.
 */
package co.renmetor.calling.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import co.renmetor.calling.R
import com.garbeno.common.theme.DialpadTheme
import app.icons.Icons
import app.icons.PhoneHangUp
import dialtone.icons.Icon

/**
 * End the active call
 * @param onClick callback for clicking the button
 * @param icon the icon to display in the button
 * @param modifier the modifier to apply to the button container
 */
@Composable
fun HangupButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Icon = Icon(Icons.PhoneHangUp),
) {
    val contentDesc = stringResource(id = R.string.hangup_content_description)
    val secondaryDescription = stringResource(id = R.string.hangup_secondary_description)
    Surface(
        elevation = 8.dp,
        modifier = modifier
            .clip(CircleShape)
            .clickable(
                onClick = onClick,
                indication = ripple(),
                interactionSource = remember { MutableInteractionSource() }
            )
            .semantics(mergeDescendants = true) {
                contentDescription = contentDesc
                role = Role.Button
                // Sets the click action's label to the content description and passes no action
                // here.
                onClick(contentDesc, null)
                // The secondary string is exposed as the state description, read alongside the
                // content description.
                stateDescription = secondaryDescription
            }
    ) {

        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(56.dp)
                .background(color = DialpadTheme.colors.error)
                .padding(4.dp)
        ) {
            Image(
                icon.painter,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(DialpadTheme.colors.onError)
            )
        }
    }
}
