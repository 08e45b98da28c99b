package com.garbeno.core.data

import kotlinx.coroutines.flow.flow

import com.garbeno.core.data.network.api.GroupApi
import com.garbeno.core.data.network.model.TargetInfo
import com.garbeno.logging.AppLog

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.Json

class GroupRepositoryImpl(
    private val appLog: AppLog,
    private val groupApi: GroupApi,
    private val networkJson: Json
) : GroupRepository {

    companion object {
        private val TAG = GroupRepositoryImpl::class.java.simpleName
    }

    /**
     * Cold flow, so every collection repeats the request. On failure (a group without target info
     * included) it logs and completes without emitting, so collectors get neither a value nor an
     * exception.
     */
    override fun getGroupTargetInfo(id: String) = flow<TargetInfo> {
        val targetInfo = try {
            val response = groupApi.getGroup(id)
            networkJson.decodeFromString<GroupWithTargetInfo>(response)
                .targetInfo!!
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the collector.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Failed to fetch group target info for id = $id")
            return@flow
        }

        emit(targetInfo)
    }
}
