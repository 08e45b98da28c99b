package co.renmetor.conversation.share.presentation.view.home.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.common.theme.DialpadTheme

/**
 * The line between two sections of the share home screen,
 * inset by [paddingValues].
 */
@Composable
internal fun SectionDivider(paddingValues: PaddingValues = PaddingValues()) {
    HorizontalDivider(
        modifier = Modifier.padding(paddingValues),
        color = DialpadTheme.colors.decoration,
    )
}
