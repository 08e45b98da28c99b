/*
 * Fetches every member of one coaching-team group by paging through the contact API, 200 per
 * request, and passes each page's cursor header into the next request. Each page is decoded from
 * the raw body and added to one growing list. An unsuccessful response or any thrown exception is
 * logged and makes the whole result null, discarding pages already read, while cancellation is
 * rethrown.
 */
package com.garbeno.groupinboxtabs.usecase

import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.getGroupOperators
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import com.garbeno.groupinboxtabs.network.Member
import com.garbeno.logging.AppLog

import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import retrofit2.HttpException

internal class GetMembersUseCaseImpl(
    private val contactApi: ContactApi,
    private val networkJson: Json,
    private val appLog: AppLog
) : GetMembersUseCase {

    // Loads all pages, following the cursor header until the server stops returning one
    override suspend operator fun invoke(groupId: Group.GroupId): ImmutableList<Member>? {
        val operators = mutableListOf<Member>()
        var cursor: String? = null
        return try {
            do {
                val response = contactApi.getGroupOperators(
                    cursor = cursor,
                    groupType = GroupType.COACHING_TEAM,
                    groupIds = listOf(groupId),
                    projection = Member.keyNames,
                    limit = DEFAULT_PAGINATION_LIMIT
                )

                cursor = if (response.isSuccessful) {
                    operators += networkJson.decodeFromString(
                        ListSerializer(Member.serializer()),
                        response.body()!!
                    )
                    // A missing cursor header yields null and ends the loop. For example, pages
                    // returning cursors a, b and then none take three requests.
                    response.headers()[HEADER_CURSOR]
                } else {
                    appLog.logError(tag = TAG, message = "Failed to load members", HttpException(response))
                    // Returns straight from invoke without passing through the catch blocks below.
                    return null
                }
            } while (cursor != null)
            operators.toImmutableList()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being logged as a load
            // failure.
            throw e
        } catch (e: Exception) {
            appLog.logError(tag = TAG, message = "Failed to load members", e)
            null
        }
    }

    companion object {
        private val TAG = GetMembersUseCaseImpl::class.java.simpleName
        private const val HEADER_CURSOR = "cursor"
        private const val DEFAULT_PAGINATION_LIMIT = 200
    }
}
