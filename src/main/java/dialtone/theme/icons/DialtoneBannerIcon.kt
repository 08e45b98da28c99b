/*
 * Pairs a banner's optional indicator icon with its optional dismiss icon.
 */
package dialtone.theme.icons

import dialtone.icons.Icon

data class DialtoneBannerIcon(
    val indicator: Icon?,
    val dismiss: Icon?,
){
    companion object;
}
