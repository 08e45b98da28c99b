package co.renmetor.conversation.share.presentation.view.host.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.share.domain.model.RejectedShareMedia
import co.renmetor.conversation.share.domain.model.ShareError
import co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet.ShareAlertSheet
import co.renmetor.conversation.share.presentation.view.host.title.ShareTopAppBarTitle
import com.garbeno.common.theme.DialpadTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * A scaffold for the share screen, built from a [ModalBottomSheetLayout] whose content is a
 * [SearchTopAppBarScaffold]:
 *
 * 1. Navigation drawers are not supported, so the host is given no way to provide one.
 * 2. The bottom sheet lists rejected media and is shown whenever [nonReversibleRejectedMedia] or
 *    [reversibleRejectedMedia] is not empty, and hidden otherwise. Its callbacks are wired up here directly.
 * 3. Things like [isSearchVisible] and [isSearchFocused] are passed through to the top app bar scaffold.
 */
@Suppress("LongParameterList")
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ShareScaffold(
  title: ShareTopAppBarTitle,
  navigationIcon: (@Composable () -> Unit),
  actionIcon: (@Composable () -> Unit),
  toast: @Composable (Modifier) -> Unit,
  isSearchVisible: Boolean,
  isSearchFocused: Boolean,
  query: String,
  onQueryChanged: (String) -> Unit,
  isBackEnabled: Boolean,
  error: ShareError?,
  nonReversibleRejectedMedia: ImmutableList<RejectedShareMedia>,
  onNonReversibleRejectedMediaSheetDismissed: () -> Unit,
  reversibleRejectedMedia: ImmutableList<RejectedShareMedia>,
  onReversibleRejectedMediaSheetDismissed: () -> Unit,
  onReversibleRejectedMediaSheetReversed: () -> Unit,
  innerPadding: PaddingValues,
  modifier: Modifier = Modifier,
  elevation: Dp = 0.dp,
  sheetShape: Shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
  topBarColor: Color? = null,
  content: @Composable (Modifier) -> Unit
) {
  // Starts hidden. Half-expanded is skipped, so show() goes straight to fully expanded.
  val modalBottomSheetState = rememberModalBottomSheetState(
      initialValue = ModalBottomSheetValue.Hidden,
      skipHalfExpanded = true,
      confirmValueChange = {
        // The sheet is shown/hidden depending _only_ on rejected media being available, so state changes from
        // dragging are refused.
        isSheetStateChangeAllowed(it)
      },
  )

  // Recomputed only when either list changes. One list empty and the other not is still visible.
  val isBottomSheetVisible = remember(nonReversibleRejectedMedia, reversibleRejectedMedia) {
    nonReversibleRejectedMedia.isNotEmpty() || reversibleRejectedMedia.isNotEmpty()
  }

  // Re-runs only when visibility flips, so a list shrinking from 2 items to 1 does not show the
  // sheet again. A flip in mid-animation cancels the running show or hide and starts the opposite
  // one.
  LaunchedEffect(isBottomSheetVisible) {
    if (isBottomSheetVisible) modalBottomSheetState.show() else modalBottomSheetState.hide()
  }

  // Gestures are disabled and drag state changes are refused, so only the effect above opens or
  // closes the sheet.
  ModalBottomSheetLayout(
      sheetState = modalBottomSheetState,
      sheetContent = {
        if (isBottomSheetVisible) {
          // Composed only while either list is non-empty. The bottom of innerPadding keeps the
          // sheet content clear of the bottom inset.
          ShareAlertSheet(
              nonReversibleRejectedMedia = nonReversibleRejectedMedia,
              onNonReversibleRejectedMediaSheetDismissed = onNonReversibleRejectedMediaSheetDismissed,
              reversibleRejectedMedia = reversibleRejectedMedia,
              onReversibleRejectedMediaSheetDismissed = onReversibleRejectedMediaSheetDismissed,
              onReversibleRejectedMediaSheetReversed = onReversibleRejectedMediaSheetReversed,
              innerPadding = PaddingValues(bottom = innerPadding.calculateBottomPadding())
          )
        }
      },
      sheetElevation = elevation,
      sheetShape = sheetShape,
      sheetGesturesEnabled = false,
      modifier = modifier.testTag("shareScaffold")
  ) {
    // The full innerPadding applies to the main content here, while the sheet takes only its
    // bottom part.
    SearchTopAppBarScaffold(
        title = title,
        navigationIcon = navigationIcon,
        actionIcon = actionIcon,
        toast = toast,
        isSearching = isSearchVisible,
        isFocused = isSearchFocused,
        query = query,
        onQueryChanged = onQueryChanged,
        isLoading = isBackEnabled,
        error = error,
        bannerHeight = elevation,
        content = content,
        modifier = Modifier.padding(innerPadding),
        containerColor = topBarColor ?: DialpadTheme.colors.background,
    )
  }
}

/**
 * Always refuses a change of the bottom sheet's state, so the sheet is only shown or hidden through
 * [nonReversibleRejectedMedia] and [reversibleRejectedMedia] changing, never by dragging.
 */
@Suppress("FunctionNaming")
private fun isSheetStateChangeAllowed(it: ModalBottomSheetValue) = false
