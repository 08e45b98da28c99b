/*
 * Shows a banner for the current share error and animates between banners whenever the error
 * changes. A no-internet error shows a padded banner with no button. Recent-fetch and
 * queried-search errors show the error's title with a button that calls that error's retry, padded
 * vertically by the caller's value.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.share.domain.model.ShareError
import com.garbeno.coreui.R
import com.garbeno.coreui.composable.banner.ErrorBanner
import com.garbeno.navigation.presentation.view.NoInternetBanner
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/**
 * An animated banner messaging the user of any [error]s that have occurred.
 */
@Composable
internal fun ShareErrorBanner(
  error: ShareError?,
  verticalPadding: Dp,
  modifier: Modifier = Modifier,
) {
  // The error itself is the target state, so any change of error runs a transition, including to
  // or from null.
  AnimatedContent(
      targetState = error,
      modifier = modifier
  ) {
    // Resolved once here and shared by both retry banners.
    val bannerButtonText = stringResource(R.string.error_banner_button)

    // Each branch sets its own test tag so tests can tell the banners apart.
    when (it) {
      is ShareError.NoInternet -> NoInternetBanner(
          modifier = Modifier
              .padding(16.dp)
              .testTag("noInternetShareErrorBanner")
      )

      is ShareError.RecentFetch -> ErrorBanner(
          text = stringResource(it.titleId),
          modifier = Modifier.testTag("recentFetchShareErrorBanner"),
          icon = { BannerButton(bannerButtonText, it.retry) },
          contentPadding = PaddingValues(horizontal = 16.dp, vertical = verticalPadding)
      )

      is ShareError.QueriedSearch -> ErrorBanner(
          text = stringResource(it.titleId),
          modifier = Modifier.testTag("queriedSearchShareErrorBanner"),
          icon = { BannerButton(bannerButtonText, it.retry) },
          contentPadding = PaddingValues(horizontal = 16.dp, vertical = verticalPadding)
      )

      // No error draws nothing, so clearing the error animates the last banner out.
      null -> Unit
    }
  }
}
