package com.garbeno.common.contact

import B0.v0_2
import H.K_2
import Wg.e_2
import a1.Y_2
import androidx.compose.foundation.layout.G_2
import com.garbeno.common.theme.DialpadTheme
import f1.y_2
import i0.l_2
import i0.o_2
import l1.t_2
import m1.h_2
import m1.w_2

@e_2
public object ContactRowDefaults {
   // Bit 0 of defaultMask selects the default background color, bit 1 the default loading color
   @e_2
   public fun contactRowColors(
      backgroundColor: Long,
      loadingColor: Long,
      composer: l_2,
      changed: Int,
      defaultMask: Int
   ): ContactRowColors {
      // Every path ends in composer.R before returning. The key -50101013 is also passed to o_2.T,
      // so change both together.
      composer.y(-50101013);
      // With defaultMask 3, both passed colors are ignored and defaults are used. With 0, both
      // passed colors are kept.
      val background: Long = if ((defaultMask and 1) != 0) v0_2.b.f() else backgroundColor;
      // The theme read sits after composer.y, inside the group that composer.R closes.
      val loading: Long = if ((defaultMask and 2) != 0) DialpadTheme.getColors(composer, 6).getLoading() else loadingColor;
      if (o_2.K()) {
         o_2.T(-50101013, changed, -1, "com.garbeno.common.contact.ContactRowDefaults.contactRowColors (ContactRowDefaults.kt:83)");
      }
      val colors = ContactRowColors(background, loading);
      if (o_2.K()) {
         o_2.S();
      }
      composer.R();
      return colors;
   }

   /**
    * Kotlin evaluates these defaults on every call, so an omitted argument always gets the value
    * written here.
    */
   @e_2
   public fun createDimensions(
      imageSize: Float = h_2.m(32f),
      contentPadding: Float = h_2.m(16f),
      padding: K_2 = G_2.e(
         h_2.m(16f),
         h_2.m(8f),
         0.0F,
         h_2.m(8f),
         4,
         null
      ),
      descriptionPadding: K_2 = G_2.e(h_2.m(16f), 0.0F, 0.0F, 0.0F, 14, null)
   ): ContactRowDimensions {
      return ContactRowDimensions(imageSize, contentPadding, padding, descriptionPadding);
   }

   // Bits 0 to 3 of defaultMask select the defaults for the four style parameters in order
   @e_2
   public fun contactRowTypography(
      titleFormat: Y_2?,
      descriptionFormat: Y_2?,
      titleStyle: TextFormat?,
      descriptionStyle: TextFormat?,
      composer: l_2,
      changed: Int,
      defaultMask: Int
   ): ContactRowTypography {
      // The key 245717453 is repeated in the o_2.T call below. It is paired with composer.R before
      // the return.
      composer.y(245717453);
      val title: Y_2?;
      if ((defaultMask and 1) != 0) {
         val fontSize = w_2.h(16);
         val fontWeight = y_2.b.a();
         val color = DialpadTheme.getColors(composer, 6).getTextPrimary();
         // The default title style sets only size 16, the y_2.b.a() weight and the primary text
         // color. The remaining arguments are left at their defaults.
         title = Y_2(
            color,
            fontSize,
            fontWeight,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            0L,
            null,
            null,
            null,
            0,
            0,
            null,
            16777208,
            null
         );
      } else {
         title = titleFormat;
      }
      val description: Y_2?;
      if ((defaultMask and 2) != 0) {
         val fontSize = w_2.h(14);
         val color = DialpadTheme.getColors(composer, 6).getTextSecondary();
         // The default description style sets size 14 and the secondary text color, with no
         // weight.
         description = Y_2(
            color,
            fontSize,
            null,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            0L,
            null,
            null,
            null,
            0,
            0,
            null,
            16777212,
            null
         );
      } else {
         // When the bit is clear, the given value is used as-is, even if it is null.
         description = descriptionFormat;
      }
      // For example, defaultMask 12 replaces both TextFormat values with TextFormat(2, t_2.a.b())
      // but keeps the passed title and description formats.
      val titleTextFormat = if ((defaultMask and 4) != 0) TextFormat(2, t_2.a.b()) else titleStyle;
      val descriptionTextFormat = if ((defaultMask and 8) != 0) TextFormat(2, t_2.a.b()) else descriptionStyle;
      if (o_2.K()) {
         o_2.T(245717453, changed, -1, "com.garbeno.common.contact.ContactRowDefaults.contactRowTypography (ContactRowDefaults.kt:113)");
      }
      val typography = ContactRowTypography(title, description, titleTextFormat, descriptionTextFormat);
      if (o_2.K()) {
         o_2.S();
      }
      composer.R();
      return typography;
   }
}
