package com.garbeno.common.contact

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbeno.common.theme.DialpadTheme

@Immutable
public object ContactRowDefaults {
   // An omitted background is transparent; an omitted loading color is the theme's loading color.
   @Composable
   public fun contactRowColors(
      backgroundColor: Color = Color.Transparent,
      loadingColor: Color = DialpadTheme.colors.loading,
   ): ContactRowColors {
      return ContactRowColors(backgroundColor, loadingColor);
   }

   /**
    * Kotlin evaluates these defaults on every call, so an omitted argument always gets the value
    * written here.
    */
   public fun createDimensions(
      imageSize: Dp = 32.dp,
      contentPadding: Dp = 16.dp,
      padding: PaddingValues = PaddingValues(start = 16.dp, top = 8.dp, bottom = 8.dp),
      descriptionPadding: PaddingValues = PaddingValues(start = 16.dp)
   ): ContactRowDimensions {
      return ContactRowDimensions(imageSize, contentPadding, padding, descriptionPadding);
   }

   @Composable
   public fun contactRowTypography(
      // The default title style sets only size 16, the weight and the primary text color.
      titleStyle: TextStyle = TextStyle(
         color = DialpadTheme.colors.textPrimary,
         fontSize = 16.sp,
         fontWeight = FontWeight.Bold,
      ),
      // The default description style sets size 14 and the secondary text color, with no weight.
      descriptionStyle: TextStyle = TextStyle(
         color = DialpadTheme.colors.textSecondary,
         fontSize = 14.sp,
      ),
      // For example, both formats default to two lines cut off with an ellipsis.
      titleFormat: TextFormat = TextFormat(2, TextOverflow.Ellipsis),
      descriptionFormat: TextFormat = TextFormat(2, TextOverflow.Ellipsis),
   ): ContactRowTypography {
      return ContactRowTypography(titleStyle, descriptionStyle, titleFormat, descriptionFormat);
   }
}
