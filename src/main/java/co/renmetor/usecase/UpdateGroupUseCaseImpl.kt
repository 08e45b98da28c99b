/*
 * Refreshes one group from the server and saves it locally. The key picks the path: the current
 * user's office, or one of their operator groups. Each path fetches first, then writes to the
 * database on the IO dispatcher inside a single transaction. Cancellation is rethrown. Any other
 * exception is logged and not passed on to the caller.
 */
package co.renmetor.usecase

import co.renmetor.analytics.util.logRequestFailure
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.util.AppLog
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.User
import co.renmetor.network.client.GroupApiClient

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateGroupUseCaseImpl @Inject constructor(
    private val groupApi: GroupApiClient,
    private val daoClient: DaoClient,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val firebaseCrashlytics: FirebaseCrashlytics
) : UpdateGroupUseCase {

    companion object {
        private const val TAG = "UpdateGroupUseCaseImpl"
    }

    override suspend operator fun invoke(targetKey: String) {
        try {
            // If the user has no office, this compares null with the key and is false, so the key
            // is treated as a group.
            if (User.instance.office?.id == targetKey) {
                updateOffice(targetKey)
            } else {
                updateGroup(targetKey)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; otherwise the Exception catch below
            // would swallow it.
            throw e
        } catch (e: Exception) {
            logRequestFailure(e, firebaseCrashlytics, appLog, TAG, "Update group/office failed")
        }
    }

    private suspend fun updateOffice(officeId: String) {
        val office = groupApi.getOffice(officeId)
        // The fetch above runs on the caller's dispatcher; only the database writes move to IO.
        withContext(ioDispatcher) {
            // The transaction keeps the group row and the user's reference to it consistent with
            // each other.
            daoClient.runInTransaction {
                daoClient.group.insert(office)
                daoClient.user.updateOffice(office)
            }
        }
    }

    private suspend fun updateGroup(groupId: String) {
        val group = groupApi.getGroup(groupId)
        withContext(ioDispatcher) {
            daoClient.runInTransaction {
                daoClient.group.insert(group)
                (User.instance.operatorGroups?.apply {
                    removeAll { it.id == group.id }
                    add(group)
                } ?: arrayListOf(group)).let { daoClient.user.updateOperatorGroups(it) }
            }
        }
    }
}
