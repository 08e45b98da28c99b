/*
 * Logs any uncaught exception from a coroutine that carries this handler at error level, through
 * the repository's AppLog and tagged with its TAG.
 */
package co.renmetor.core.data

import co.renmetor.core.util.AppLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ChannelExceptionHandler(
    private val repository: ChannelRepositoryImpl,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Reads appLog on each call, so whatever logger the repository holds at that moment is
        // used.
        val log: AppLog = repository.appLog
        log.e(
            ChannelRepositoryImpl.TAG,
            "Exception in ${ChannelRepositoryImpl.TAG} coroutine",
            exception
        )
    }
}
