/*
 * Holds prebuilt composable lambdas for a remote config override screen: a title, a subtitle, two
 * tinted icons and three dropdown option labels. Each is stored once as a property of a nested
 * object, so every use shares the same lambda instance. Each lambda reads its text from string
 * resources at composition time.
 */
package com.garbeno.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.settings.R

internal object ComposableSingletons {
  internal object RemoteConfigOverrideActivityKt {
    val titleLambda: @Composable () -> Unit =
      
        @Composable
        {
          // The title takes the theme's primary content color, while the subtitle at the end of
          // this object keeps the default text color.
          Text(
              text = stringResource(id = R.string.remote_config_override_title),
              color = DialpadTheme.colors.contentPrimary)
        }
    val leadingIconLambda: @Composable () -> Unit =
      
        @Composable
        {
          // The leading and trailing icons differ only in which Z member builds the image, and
          // both take the same X argument and tint.
          Icon(Z.a_2.a(X.b_2.a_2.a), contentDescription = "",
              tint = DialpadTheme.colors.contentPrimary)
        }
    val trailingIconLambda: @Composable () -> Unit =
      
        @Composable
        {
          Icon(Z.g_2.a(X.b_2.a_2.a), contentDescription = "",
              tint = DialpadTheme.colors.contentPrimary)
        }
    val subtitleLambda: @Composable () -> Unit =
      
        @Composable
        {
          Text(text = stringResource(id = R.string.remote_config_override_subtitle))
        }
    /**
     * These lambdas take RowScope as receiver, so they fit row-based content slots such as
     * dropdown menu items.
     */
    val dropdownItemLambda: @Composable RowScope.() -> Unit =
      
        @Composable
        {
          Text(text = stringResource(id = R.string.remote_config_override_first_option))
        }
    val dropdownItemOneLambda: @Composable RowScope.() -> Unit =
      
        @Composable
        {
          Text(text = stringResource(id = R.string.remote_config_override_second_option))
        }
    val dropdownItemTwoLambda: @Composable RowScope.() -> Unit =
      
        @Composable
        {
          Text(text = stringResource(id = R.string.remote_config_override_third_option))
        }
  }
}
