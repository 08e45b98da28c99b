/*
 * Groups one DialtoneBannerColor per banner kind, each in a plain and an Important form;
 * buildBannerColors fills all ten fields.
 */
package dialtone.colors

public data class DialtoneBannerColors(
    val base: DialtoneBannerColor,
    val baseImportant: DialtoneBannerColor,
    val error: DialtoneBannerColor,
    val errorImportant: DialtoneBannerColor,
    val informational: DialtoneBannerColor,
    val informationalImportant: DialtoneBannerColor,
    val success: DialtoneBannerColor,
    val successImportant: DialtoneBannerColor,
    val warning: DialtoneBannerColor,
    val warningImportant: DialtoneBannerColor,
)
