package co.renmetor.objects

/**
 * The call a legacy feed item's call was swapped with. The feed item only carries it (its own
 * swapCallId is what the code reads), so it has no members here.
 */
class SwapCall
