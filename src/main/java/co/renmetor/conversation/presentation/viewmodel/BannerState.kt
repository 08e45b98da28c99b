package co.renmetor.conversation.presentation.viewmodel

/**
 * Which of the three banners above the old conversation feed are showing; the typing guideline
 * shows only when none is.
 */
data class BannerState(
    private val firstBanner: Boolean,
    private val secondBanner: Boolean,
    private val thirdBanner: Boolean,
) {
    fun hasFirstBanner(): Boolean = firstBanner

    fun hasSecondBanner(): Boolean = secondBanner

    fun hasThirdBanner(): Boolean = thirdBanner
}
