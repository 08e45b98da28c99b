/*
 * Loads the operators of one department group, throttled per key by a stored timestamp, and
 * returns them as Operator models while also storing the same response as database contacts. fetch
 * reads the last-load time from Preferences, resolves the group id through GroupDao and calls
 * ContactApi. It then parses the one response body twice: Gson yields database entities that
 * ContactUtil saves on the I/O dispatcher, and Moshi yields network models that are mapped to
 * Operator. Every outcome is returned as a GetOperatorsUseCase.Result rather than thrown, except
 * cancellation.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.domain.model.Operator
import co.renmetor.serialization.gson.getGson
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.getGroupOperators
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.util.Preferences
import com.garbeno.logging.AppLog
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.time.Clock
import java.time.Instant
import java.util.concurrent.CancellationException

class GetOperatorsUseCaseImpl(
    private val contactApi: ContactApi,
    private val daoClient: DaoClient,
    private val groupDao: GroupDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val clock: Clock,
    private val appLog: AppLog,
    private val moshi: Moshi,
) : GetOperatorsUseCase {
    companion object {
        private val TAG = GetOperatorsUseCaseImpl::class.java.simpleName
    }

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun fetch(targetKey: String, loadMore: Boolean, forceRequest: Boolean): GetOperatorsUseCase.Result {
        // A missing key reads as 0, so epoch plus TIMEOUT is long past and the first call for a
        // targetKey is not skipped.
        val lastLoad = Preferences.getLong("OPERATORScontactsLoadTimestamp$targetKey", 0)
        // forceRequest bypasses the throttle; otherwise a call made before lastLoad + TIMEOUT
        // returns Skipped without touching the network or database.
        if (
            !forceRequest &&
            clock.instant().isBefore(Instant.ofEpochMilli(lastLoad).plus(GetOperatorsUseCase.TIMEOUT))
        ) {
            return GetOperatorsUseCase.Result.Skipped
        }
        try {
            val groupId = groupDao.getOrderById(targetKey)
            if (groupId == null) {
                appLog.logWarning(TAG, "Expected to find group in database but it was absent")
                return GetOperatorsUseCase.Result.Skipped
            }

            val response = contactApi.getGroupOperators(
                groupType = GroupType.DEPARTMENT,
                groupIds = listOf(Group.GroupId(groupId)),
            )
            if (!response.isSuccessful) {
                return GetOperatorsUseCase.Result.Failure(HttpException(response))
            }

            val body = response.body()!!
            // An empty body returns at once, so neither the timestamp nor the stored contacts
            // change.
            if (body.isEmpty()) {
                return GetOperatorsUseCase.Result.Success(emptyList())
            }
            // Only loads with loadMore false reset the throttle window; loadMore calls leave the
            // stored time as it is.
            if (!loadMore) {
                Preferences.putLong("OPERATORScontactsLoadTimestamp$targetKey", clock.millis())
            }

            val dbEntities = getGson().fromJson(
                body,
                object : TypeToken<List<co.renmetor.db.entity.Contact>>() {},
            )
            val networkModels =
                moshi.adapter<List<com.garbeno.core.data.network.model.Contact>>().fromJson(body)!!

            val results = mutableListOf<Operator>()
            for (i in networkModels.indices) {
                results.add(Operator.fromContact(networkModels[i]))
            }

            // Contacts are saved under targetKey as their filter, on the I/O dispatcher rather
            // than the caller's.
            withContext(ioDispatcher) {
                ContactUtil.saveContacts(
                    contacts = dbEntities!!,
                    daoClient = daoClient,
                    contactsFilter = targetKey,
                )
            }

            return GetOperatorsUseCase.Result.Success(results)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            appLog.logError(TAG, "Get operators/agents failed", cause)
            return GetOperatorsUseCase.Result.Failure(cause)
        }
    }
}
