/*
 * Builds a no-internet banner as a stored composable lambda: a padded, full-width column whose
 * first row pairs a tinted icon with a title, with a message line below. Colors, icon, gradient
 * and text styles all come from DialtoneTheme, and both strings come from coreui resources. A
 * private lambda that needs a ColumnScope receiver calls noInternetBanner.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.R
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

object ComposableSingletonsNoInternetBannerKt {
  val bannerLambda: @Composable () -> Unit = @Composable {
      // Padding comes before fillMaxWidth, so the column still fills the full width but its
      // content gets that width minus 24dp, 12dp on each side.
      Column(
          modifier = Modifier
              .padding(12.dp)
              .fillMaxWidth(),
          verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Top alignment keeps the icon level with the title's first line if the title wraps.
      Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
      ) {
          DialtoneIcon(
                      painter = DialtoneTheme.icons.catalog().noInternetIcon(),
          tint = DialtoneTheme.colors.foreground().icon().bannerIcon(),
          tintGradient = DialtoneTheme.gradients.palette().iconGradients().bannerGradient()
        )
          // The 8dp start padding puts a gap between the icon and the title.
          DialtoneText(
              text = stringResource(R.string.no_internet_title),
              style = DialtoneTheme.shapes.textStyles().bannerTitle(),
              color = DialtoneTheme.colors.foreground().text().bannerText(),
              modifier = Modifier
                  .padding(start = 8.dp)
          )
      }

          // This text sits outside the Row, so it spans the column's width below both icon and
          // title, 8dp beneath them.
          DialtoneText(
              text = stringResource(R.string.no_internet_message),
              style = DialtoneTheme.shapes.textStyles().bannerBody(),
              color = DialtoneTheme.colors.foreground().text().bannerText(),
              modifier = Modifier
                  .padding(top = 8.dp)
          )
    }
  }

  private val previewLambda: @Composable ColumnScope.() -> Unit = @Composable {
      noInternetBanner()
  }
}
