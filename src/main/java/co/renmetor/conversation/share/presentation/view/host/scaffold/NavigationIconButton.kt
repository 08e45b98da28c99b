/*
 * Draws an icon button whose animated icon follows a NavigationState. The painter's end flag is
 * true only for BACK, so switching between CLOSE and BACK plays the drawable's animation in one
 * direction or the other. The caller handles the click, and the button has 20dp of end padding by
 * default.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import com.garbeno.common.theme.DialpadTheme

/**
 * The opt-in is required because the animated vector APIs used here are marked experimental.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun NavigationIconButton(
    state: NavigationState,
    onClick: () -> Unit,
    padding: PaddingValues = PaddingValues(end = 20.dp),
    tint: Color = DialpadTheme.colors.iconTint
) {
    // The animated icon rests at its end frame while the state is BACK.
    val painter = rememberAnimatedVectorPainter(
        AnimatedImageVector.animatedVectorResource(R.drawable.avd_close_to_back),
        state == NavigationState.BACK
    )
    // The icon has no content description, so it gives no label to accessibility services.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .testTag("navigationIconButton")
            .padding(padding)
    ) { Icon(painter = painter, contentDescription = null, tint = tint) }
}
