/*
 * Loads the operators or agents of one group from the contact API. Calls are throttled separately
 * for each type and group by a timestamp kept in Preferences. The single method checks that
 * throttle, resolves the group id through GroupDao and requests contacts for a group type chosen
 * from the requested type. It then parses the same JSON twice: Gson builds database entities,
 * which ContactUtil saves on the IO dispatcher, and Moshi builds network contacts, which are
 * mapped to OperatorAgent for the result. Errors are logged and returned as Failure, while
 * cancellation is rethrown.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact as ContactEntity
import co.renmetor.domain.model.OperatorAgent
import co.renmetor.serialization.gson.createGson
import co.renmetor.util.ContactUtil

import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.getGroupOperators
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.util.Preferences
import com.garbeno.logging.AppLog
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter

import java.time.Clock
import java.time.Instant
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class GetOperatorsAgentsUseCaseImpl(
    private val contactApi: ContactApi,
    private val daoClient: DaoClient,
    private val groupDao: GroupDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val clock: Clock,
    private val appLog: AppLog,
    private val moshi: Moshi,
) : GetOperatorsAgentsUseCase {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun loadOperatorsAgents(
        type: GetOperatorsAgentsUseCase.Type,
        targetKey: String,
        loadMore: Boolean,
        forceRequest: Boolean,
    ): GetOperatorsAgentsUseCase.Result {
        // The key includes the type and the target, so operators and agents, and each group,
        // are throttled independently.
        val tagContactsLoadTimestamp = "${type}contactsLoadTimestamp$targetKey"
        // With no stored value the default 0 gives the epoch, so the first call is never
        // throttled. A timestamp stored at 1000 ms skips calls until 1000 ms plus duration.
        val previousReloadTimestamp = Instant.ofEpochMilli(
            Preferences.getLong(
                key = tagContactsLoadTimestamp,
                defaultValue = 0L,
            )
        )

        // Skip the request while the minimum reload delay has not passed, unless forced
        when {
            // The empty branch makes a forced call fall through past the throttle check.
            forceRequest -> {}
            clock.instant().isBefore(previousReloadTimestamp + GetOperatorsAgentsUseCase.duration) ->
                return GetOperatorsAgentsUseCase.Result.Skipped
        }

        return try {
            // A missing group returns Skipped rather than Failure and leaves the timestamp
            // unchanged.
            val groupId = groupDao.getOrderById(targetKey)
            if (groupId == null) {
                val message = "Expected to find group in database but it was absent"
                appLog.warn(TAG, message)
                return GetOperatorsAgentsUseCase.Result.Skipped
            }

            val groupType = when (type) {
                GetOperatorsAgentsUseCase.Type.OPERATORS -> GroupType.DEPARTMENT
                GetOperatorsAgentsUseCase.Type.AGENTS -> GroupType.CALL_CENTER
            }

            val apiResponse = contactApi.getGroupOperators(
                groupType = groupType,
                groupIds = listOf(Group.GroupId(groupId)),
            )
            // On a non-success status no timestamp is written, so the next call is not throttled.
            if (apiResponse.isSuccessful) {
                val contactsJson = apiResponse.body()!!
                // An empty body returns an empty Success without saving anything or updating the
                // throttle.
                return if (contactsJson.isNotEmpty()) {
                    // Only an initial load (not loadMore) resets the throttle. It is written
                    // before parsing, so a parse error still throttles the next call.
                    if (!loadMore) {
                        // Set the last reload timestamp
                        Preferences.putLong(tagContactsLoadTimestamp, clock.millis())
                    }

                    val appContacts =
                        createGson()
                            .fromJson<List<ContactEntity>>(
                                contactsJson,
                                object : TypeToken<List<ContactEntity>>() {},
                            )
                    val networkContacts = moshi.adapter<List<Contact>>()
                        .fromJson(contactsJson)!!

                    val operators = networkContacts
                        .map { OperatorAgent.fromContact(it) }

                    // Saving finishes on the IO dispatcher before Success is returned.
                    withContext(ioDispatcher) {
                        ContactUtil.saveContacts(appContacts, daoClient, targetKey)
                    }

                    GetOperatorsAgentsUseCase.Result.Success(operators)
                } else {
                    GetOperatorsAgentsUseCase.Result.Success(emptyList())
                }
            } else {
                return GetOperatorsAgentsUseCase.Result.Failure(HttpException(apiResponse))
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            val message = "Get operators/agents failed"
            appLog.error(TAG, message, exception)
            GetOperatorsAgentsUseCase.Result.Failure(exception)
        }
    }

    companion object {
        private val TAG = GetOperatorsAgentsUseCaseImpl::class.java.simpleName
    }

}
