/*
 * Holds the five colors one banner variant needs: action button, close button, icon, surface and
 * text.
 */
package dialtone.colors

public data class DialtoneBannerColor(
    val buttonColor: DialtoneButtonColor,
    val closeButtonColor: DialtoneButtonColor,
    val iconColor: DialtoneIconColor,
    val surfaceColor: DialtoneSurfaceColor,
    val textColor: DialtoneTextColor,
) {
    public companion object
}
