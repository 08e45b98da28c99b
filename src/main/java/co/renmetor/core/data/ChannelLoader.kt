/*
 * Wraps a fixed key so that calling the instance loads that channel through the repository.
 */
package co.renmetor.core.data

import kotlinx.coroutines.CoroutineScope

internal class ChannelLoader(
    private val repository: ChannelRepositoryImpl,
    private val key: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.loadChannel(key)
    }
}
