package co.renmetor.objects

/**
 * One word of a legacy feed item's transcript payload. The feed item only carries the list, so it
 * has no members here.
 */
class TranscribedWord
