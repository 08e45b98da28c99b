/*
 * Lays out a full-screen search screen with ConstraintLayout: a top bar pinned to the top, an
 * error banner just below it, content filling from the banner's bottom to the screen's bottom, and
 * a toast pinned to the bottom. The caller passes content and toast as slots, and each slot
 * receives a constrained Modifier that it must apply, or its placement is lost. The error value is
 * used twice: ShareErrorBanner receives it directly, and it also picks the target height of the
 * animated value passed to the top bar.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import co.renmetor.conversation.share.domain.model.ShareError
import co.renmetor.conversation.share.presentation.view.host.title.ShareTopAppBarTitle
import com.garbeno.common.theme.DialpadTheme
import androidx.compose.ui.text.input.KeyboardType

@Composable
internal fun SearchTopAppBarScaffold(
    title: ShareTopAppBarTitle,
    navigationIcon: @Composable () -> Unit,
    actionIcon: @Composable () -> Unit,
    toast: @Composable (modifier: Modifier) -> Unit,
    isSearching: Boolean,
    isFocused: Boolean,
    query: String,
    onQueryChanged: (String) -> Unit,
    isLoading: Boolean,
    error: ShareError?,
    bannerHeight: Dp,
    modifier: Modifier = Modifier,
    containerColor: Color = DialpadTheme.colors.background,
    dividerStyle: KeyboardType? = null,
    content: @Composable (modifier: Modifier) -> Unit
) {
    // While an error banner is shown the top bar drops to 0.dp, otherwise it animates to bannerHeight
    val bannerHeightAnim by animateDpAsState(targetValue = if (error != null) 0.dp else bannerHeight)

    // containerColor paints the whole screen area behind every child.
    ConstraintLayout(
        modifier = modifier
            .testTag("searchTopAppBarScaffold")
            .fillMaxSize()
            .background(color = containerColor),
    ) {
        val (contentRef, bannerRef, toastRef, topBarRef) = createRefs()

        // The content's top is linked to the banner's bottom, so the content moves when the banner
        // changes height. fillToConstraints makes it take all the space between the banner and the
        // bottom edge.
        content(
            Modifier.constrainAs(contentRef) {
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                top.linkTo(bannerRef.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )

        // The banner gets the raw bannerHeight, not the animated value, and its top sits on the
        // top bar's bottom.
        ShareErrorBanner(
            error,
            bannerHeight,
            Modifier.constrainAs(bannerRef) {
                top.linkTo(topBarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )

        // The toast is emitted after the content and the banner, so it draws over them at the
        // bottom edge.
        toast(
            Modifier.constrainAs(toastRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )

        // The top bar is emitted last, so it draws above every other child. It receives the
        // animated height and the surface color rather than containerColor.
        SearchTopAppBar(
            title,
            navigationIcon,
            actionIcon,
            isSearching,
            isFocused,
            query,
            onQueryChanged,
            isLoading,
            bannerHeightAnim,
            Modifier.constrainAs(topBarRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            DialpadTheme.colors.surface,
            dividerStyle,
        )
    }
}
