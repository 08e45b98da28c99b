/*
 * Gathers the design-system values behind one object, in two kinds. Shapes, gradients, motion,
 * haptics, typography, sizes, space, spacing, alphas and dimens are built once, when the object is
 * first used, and never change afterwards. Colors, icons, illustrations and the theme variant are
 * read from composition locals on every access. They can therefore only be read in composable code
 * running under the DialtoneTheme composable, which provides them.
 */
package dialtone.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import dialtone.colors.DialtoneColors
import dialtone.gradients.DialtoneGradients
import dialtone.gradients.dialtoneGradients
import dialtone.haptics.DialtoneHaptics
import dialtone.haptics.dialtoneHaptics
import dialtone.icons.DialtoneIcons
import dialtone.illustrations.DialtoneIllustrations
import dialtone.motion.DialtoneMotion
import dialtone.motion.dialtoneMotion
import dialtone.shapes.DialtoneShapes
import dialtone.shapes.dialtoneShapes

object DialtoneTheme {
    val shapes: DialtoneShapes = dialtoneShapes()

    val gradients: DialtoneGradients = dialtoneGradients()

    val motion: DialtoneMotion = dialtoneMotion()

    val haptics: DialtoneHaptics = dialtoneHaptics()

    val typography: DialtoneTypography = dialtoneTypography()

    val sizes: DialtoneSizes = dialtoneSizes()

    val space: DialtoneSpace = dialtoneSpace()

    /**
     * Reads space, so space must stay declared above this line, because object properties
     * initialize in declaration order.
     */
    val spacing: DialtoneSpacing = DialtoneSpacing(scale = space.inset)

    val alphas: DialtoneAlphas = dialtoneAlphas()

    /** Dimensions (the medium icon's size). */
    val dimens: DialtoneDimens = dialtoneDimens()

    /**
     * Outside a DialtoneTheme composable, this read reaches the local's default, which throws.
     */
    val colors: DialtoneColors
        @Composable @ReadOnlyComposable get() = LocalDialtoneColors.current

    val icons: DialtoneIcons
        @Composable @ReadOnlyComposable get() = LocalDialtoneIcons.current

    val illustrations: DialtoneIllustrations
        @Composable @ReadOnlyComposable get() = LocalDialtoneIllustrations.current

    val themeContext: ThemeVariant
        @Composable @ReadOnlyComposable get() = LocalThemeContext.current
}
