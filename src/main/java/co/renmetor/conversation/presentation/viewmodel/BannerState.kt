package co.renmetor.conversation.presentation.viewmodel

/**
 * Which of the three banners above the old conversation feed are showing; the typing guideline
 * shows only when none is. Declared by no file of the tree; written from its callers
 * (bannersState, ConversationViewModel.bannersState and the fragment's TypingGuidelineCollector).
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
