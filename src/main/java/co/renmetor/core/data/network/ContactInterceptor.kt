/*
 * Copies full JSON contact responses into the local ContactDao as they pass through OkHttp,
 * without making the caller wait for the storage. intercept reads the body once, hands the text to
 * checkArray or checkObject, and returns a rebuilt response at once. Those two methods launch
 * background coroutines on the dispatcher. Each tries the flat Contact shape and the
 * ContactWrapper shape, and the first result that is not null goes to handleContacts for
 * insertion.
 */
package co.renmetor.core.data.network

import co.renmetor.core.data.network.model.Contact
import co.renmetor.core.data.network.model.ContactWrapper
import co.renmetor.core.data.store.dao.ContactDao
import co.renmetor.core.di.AppScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Interceptor for API responses returning [Contact]s.
 */
@AppScope
class ContactInterceptor(
        moshi: Moshi,
        private val dao: ContactDao,
        private val dispatcher: CoroutineDispatcher
) : Interceptor, CoroutineScope {

    /**
     * Injected constructor that runs the background parsing on Dispatchers.IO; the primary
     * constructor lets the caller supply any dispatcher.
     */
    @Inject
    constructor(
            moshi: Moshi,
            dao: ContactDao
    ) : this(moshi, dao, Dispatchers.IO)

    /**
     * Each read builds a new SupervisorJob, so every launch gets its own parent job rather than a
     * shared one.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcher

    // Nested model de/serialization
    private val wrapperType =
            Types.newParameterizedType(List::class.java, ContactWrapper::class.java)
    internal val wrapperListAdapter: JsonAdapter<List<ContactWrapper>> = moshi.adapter(wrapperType)
    internal val wrapperAdapter: JsonAdapter<ContactWrapper> =
            moshi.adapter(ContactWrapper::class.java)

    // Flat model de/serialization
    private val contactType = Types.newParameterizedType(List::class.java, Contact::class.java)
    internal val contactListAdapter: JsonAdapter<List<Contact>> = moshi.adapter(contactType)
    internal val contactAdapter: JsonAdapter<Contact> = moshi.adapter(Contact::class.java)


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A non-empty projection means partial fields, so such responses are skipped.
        val fields = request.url.queryParameter("projection")

        var response = chain.proceed(request)

        // The comparison is exact, so a value such as "application/json; charset=utf-8" is not
        // stored.
        val header = response.header("content-type")

        // Only full (non-projected) JSON responses are stored
        if (header == "application/json" && fields.isNullOrEmpty()) {
            val jsonBodyString = response.body?.string()
            jsonBodyString?.let {
                if (jsonBodyString.startsWith('[')) {
                    // The call returns a Job without waiting, so the response goes on while
                    // parsing continues in the background.
                    checkArray(jsonBodyString)
                } else {
                    checkObject(jsonBodyString)
                }
            }
            // The body was consumed above, so hand a fresh copy downstream
            response = response.newBuilder()
                    .body((jsonBodyString ?: "").toResponseBody("application/json".toMediaTypeOrNull()))
                    .build()
        }
        return response
    }

    /**
     * The flat parse is awaited first and wins when it is not null; the wrapper's contact is used
     * only otherwise.
     */
    private fun checkObject(json: String) = launch {
        val deferredFlat = async {
            return@async try {
                contactAdapter.fromJson(json)
            } catch (ex: Exception) {
                //swallow exception for non-matching data
                null
            }
        }
        val deferredNested = async {
            return@async try {
                wrapperAdapter.fromJson(json)?.contact
            } catch (ex: Exception) {
                //swallow exception for non-matching data
                null
            }
        }
        val contact = deferredFlat.await() ?: deferredNested.await()
        contact?.let {
            // For a contact whose contacts list holds two entries, three contacts are inserted
            // together.
            val list = mutableListOf(contact)
            // Prevent null+addAll
            list.addAll(contact.contacts ?: listOf())
            handleContacts(list)
        }
    }

    /**
     * Unlike checkObject, the wrapper list is preferred here and the flat list is the fallback.
     */
    private fun checkArray(json: String) = launch {
        val deferredNested = async {
            try {
                wrapperListAdapter.fromJson(json)?.map { it.contact }
            } catch (ex: Exception) {
                //swallow exception for non-matching data
                null
            }
        }
        val deferredFlat = async {
            try {
                contactListAdapter.fromJson(json)
            } catch (ex: Exception) {
                //swallow exception for non-matching data
                null
            }
        }
        val list = deferredNested.await() ?: deferredFlat.await()
        list?.let {
            handleContacts(it)
        }
    }

    /**
     * Does nothing for an empty list; otherwise inserts the contacts once, as a set, so equal
     * contacts are written a single time.
     */
    private suspend fun handleContacts(contacts: List<Contact>) {
        if (contacts.isEmpty()) {
            return
        }
        val set = contacts.toSet()
        dao.insert(set)
    }
}
