/*
 * Edits a contact through the shared editContact helper and wraps the outcome in a Result.
 * Cancellation is rethrown, and any other Exception is logged and becomes a Failure. When the
 * failure is an HTTP error, its error body is read as JSON to recover the rejected values for each
 * field. A non-HTTP failure or an unreadable body gives Failure with null.
 */
package co.renmetor.usecase

import co.renmetor.network.client.ContactApiClient
import co.renmetor.db.DaoClient
import co.renmetor.serialization.gson.gsonTypeAdapters
import co.renmetor.usecase.common.editContact
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class EditContactUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val coreContactDao: ContactDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val coreContactJsonAdapter: ContactJsonAdapter,
) : EditContactUseCase {

    override suspend operator fun invoke(
        payload: Map<String, Any>,
        contactKey: String,
        targetKey: String,
    ): EditContactUseCase.Result {
        return try {
            val contact = editContact(
                contactApi,
                daoClient,
                coreContactDao,
                ioDispatcher,
                appLog,
                gsonTypeAdapters(),
                coreContactJsonAdapter,
                contactKey,
                targetKey,
                payload,
            )
            EditContactUseCase.Result.Success(contact)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Edit contact failed", e)
            // A non-HTTP exception gives null, so Failure(null) means no field detail is
            // available.
            val invalidInputs = (e as? HttpException)?.parseInvalidInputs()
            EditContactUseCase.Result.Failure(invalidInputs)
        }
    }

    private fun HttpException.parseInvalidInputs(): Map<String, Set<String>>? {
        val responseJson = response()?.errorBody()?.string() ?: return null
        val json = try {
            // Malformed JSON throws SerializationException, a subclass of
            // IllegalArgumentException, and a non-object top level also throws
            // IllegalArgumentException, so both return null.
            Json.parseToJsonElement(responseJson).jsonObject
        } catch (e: IllegalArgumentException) {
            return null
        }
        return try {
            // Keys other than "emails", "phones" and "urls" are dropped. For example,
            // {"phones":["1","1"],"message":"bad"} gives {"phones": {"1"}}, with the duplicate
            // collapsed. If a kept value is not an array of primitives, the result is null.
            json
                .filterKeys { it in listOf("emails", "phones", "urls") }
                .mapValues { (_, value) -> value.jsonArray.map { it.jsonPrimitive.content }.toSet() }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        private val TAG = EditContactUseCaseImpl::class.java.simpleName
    }
}
