/*
 * Loads every call-center operator of one group by paging through the contact API 200 at a time.
 * Each response body is decoded as a JSON list of agents and added to one accumulated list. Paging
 * follows the "cursor" response header until the header is absent. On success it returns the list
 * as an immutable list. Any unsuccessful HTTP response or exception is logged and yields null,
 * which discards pages already loaded, while cancellation is rethrown.
 */
package com.garbeno.groupinboxtabs.usecase

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.getGroupOperators
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import com.garbeno.groupinboxtabs.network.Agent
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import retrofit2.HttpException

class GetAgentsUseCaseImpl(
    private val contactApi: ContactApi,
    private val networkJson: Json,
    private val appLog: AppLog
) : GetAgentsUseCase {

    override suspend fun getAgents(groupId: Long): ImmutableList<Agent>? {
        val agents = mutableListOf<Agent>()

        try {
            var response = contactApi.getGroupOperators(
                cursor = null,
                groupType = GroupType.CALL_CENTER,
                groupIds = listOf(Group.GroupId(groupId)),
                projection = Agent.fieldNames,
                limit = 200
            )

            // Follow the "cursor" header until the last page has been loaded
            while (response.isSuccessful) {
                // requireNotNull throws IllegalArgumentException on a null body, and the generic
                // catch below turns that into a null result.
                networkJson.decodeFromString<List<Agent>>(requireNotNull(response.body())).let {
                    agents.addAll(it)
                }
                // A missing cursor header marks the last page and exits the loop with a successful
                // response.
                val nextCursor = response.headers()["cursor"] ?: break
                response = contactApi.getGroupOperators(
                    cursor = nextCursor,
                    groupType = GroupType.CALL_CENTER,
                    groupIds = listOf(Group.GroupId(groupId)),
                    projection = Agent.fieldNames,
                    limit = 200
                )
            }

            // The loop also ends when a later page fails. In that case this branch returns null
            // even though earlier pages were collected.
            return if (response.isSuccessful) {
                agents.toImmutableList()
            } else {
                appLog.logError(logTag, "Failed to load agents", HttpException(response))
                null
            }
        } catch (failure: CancellationException) {
            // This is rethrown so that coroutine cancellation propagates instead of being logged
            // and reported as a failed load.
            throw failure
        } catch (e: Exception) {
            appLog.logError(logTag, "Failed to load agents", e)
            return null
        }
    }

    companion object {
        private val logTag: String = GetAgentsUseCaseImpl::class.java.simpleName
    }
}
