/*
 * Pairs a feed key with a disposable flag and its consume callback.
 */
package co.renmetor.conversation.conversartionv3.data

data class PeekFeedKey(val key: String, val isDisposable: Boolean, val consume: () -> Unit)
