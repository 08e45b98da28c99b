/*
 * Inspects JSON responses on their way back to the caller and caches any contacts they carry,
 * without changing the text the caller receives. intercept reads the body once, picks a parser
 * from the request's projection parameter and the body's first character, and hands back a fresh
 * copy of the same text. Parsing and database writes run in coroutines launched on the injected
 * external scope, so the response is returned before they finish. Parse failures are swallowed
 * inside those coroutines.
 */
package com.garbeno.core.data.network

import com.garbeno.core.data.network.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemContact as StoreFeedItemContact
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.network.model.ContactWrapper
import com.garbeno.core.data.store.dao.ContactDao
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal fun JsonElement.hasContactKey(): Boolean {
    // True only for a JSON object that has a "contact" key; arrays, primitives and JSON null give
    // false.
    return (this as? JsonObject)?.containsKey("contact") == true
}

internal fun FeedItemContact.isComplete(): Boolean {
    // Complete means all five of these fields are non-null; a single null field makes the contact
    // count as incomplete.
    return listOf(displayName, imageUrl, key, type, userId).all { it != null }
}

internal fun FeedItemContact.toStoreModel(): StoreFeedItemContact {
    return StoreFeedItemContact(
        displayName = displayName,
        userId = userId,
        imageUrl = imageUrl,
        key = key,
        contactType = type,
    )
}

class ContactInterceptor(
    private val dao: ContactDao,
    private val externalScope: CoroutineScope,
    private val networkJson: Json,
    moshi: Moshi,
) : Interceptor {
    private val contactWrapperListType: ParameterizedType =
        Types.newParameterizedType(List::class.java, ContactWrapper::class.java)
    private val contactWrapperListAdapter = moshi.adapter<List<ContactWrapper>>(contactWrapperListType)

    private val contactWrapperAdapter = moshi.adapter(ContactWrapper::class.java)

    private val contactListType: ParameterizedType =
        Types.newParameterizedType(List::class.java, Contact::class.java)
    private val contactListAdapter = moshi.adapter<List<Contact>>(contactListType)

    private val contactAdapter = moshi.adapter(Contact::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val projection = request.url.queryParameter("projection")
        val response: Response = chain.proceed(request)
        // This is an exact string match, so a header such as "application/json; charset=utf-8"
        // fails it and that response passes through unread.
        if (response.header("content-type") != "application/json") {
            return response
        }
        val body = response.body
        // string() consumes the one-shot body stream, which is why the response is rebuilt below
        // on every path that reaches this point.
        val jsonBody = body?.string()
        if (jsonBody != null) {
           // Any non-empty projection query parameter selects the feed item parser, whatever the
           // body's shape; otherwise a leading '[' means a list and anything else is treated as a
           // single object.
           if (!projection.isNullOrEmpty()) {
                checkFeedItemContact(jsonBody)
            } else if (jsonBody.startsWith('[')) {
                checkArray(jsonBody)
            } else {
                checkObject(jsonBody)
            }
        }
        // The original body has been consumed, so it is replaced with a new one
        val newBody = jsonBody.orEmpty().toResponseBody("application/json".toMediaType())
        return response.newBuilder().body(newBody).build()
    }

    private fun checkObject(jsonBody: String): Job {
        return externalScope.launch {
            // Both shapes are parsed at once, and each attempt turns a parse error into null so
            // the other can still supply the result.
            val contactObject = async {
                try {
                    contactAdapter.fromJson(jsonBody)
                } catch (e: Exception) {
                    null
                }
            }

            val contactWrapperObject = async {
                try {
                    contactWrapperAdapter.fromJson(jsonBody)?.contact
                } catch (e: Exception) {
                    null
                }
            }

            // A directly parsed contact wins; the wrapper's contact is used only when the plain
            // parse gave null.
            val contact = contactObject.await() ?: contactWrapperObject.await()
            contact?.let {
                // PWH is only updated for a single contact without a "contacts" property.
                val contacts = mutableListOf(contact)
                // Nested contacts are stored alongside the parent, so one contact with two nested
                // entries yields a list of three.
                contact.contacts?.let { contacts.addAll(it) }
                val updatePnPWH = contact.contacts == null
                handleContacts(contacts, updatePnPWH)
            }
        }
    }

    private fun checkArray(jsonBody: String): Job {
        return externalScope.launch {
            val wrapperList = async {
                try {
                    contactWrapperListAdapter.fromJson(jsonBody)?.filterNotNull()?.map { it.contact }
                } catch (e: Exception) {
                    null
                }
            }

            val contactList = async {
                try {
                    contactListAdapter.fromJson(jsonBody)?.filterNotNull()
                } catch (e: Exception) {
                    null
                }
            }

            (wrapperList.await() ?: contactList.await())
                ?.let {
                    // Contact lists always allow a PWH update.
                    handleContacts(it, true)
                }
        }
    }

    private fun checkFeedItemContact(jsonBody: String): Job {
        return externalScope.launch {
            // Invalid JSON ends the job quietly with nothing stored.
            val element = try {
                networkJson.parseToJsonElement(jsonBody)
            } catch (e: Exception) {
                return@launch
            }
            val feedItemContacts = if (element is JsonArray) {
                (try {
                    // First tries the whole array as feed item contacts; if that fails, each
                    // element is decoded from its own "contact" field, and elements without one
                    // become null.
                    networkJson.decodeFromJsonElement<List<FeedItemContact>?>(element)
                } catch (e: Exception) {
                    null
                }) ?: element.jsonArray.map { feedItem ->
                    when (feedItem.hasContactKey()) {
                        true -> {
                            // The !! holds because hasContactKey has just confirmed the key on
                            // this object.
                            val contactElement = feedItem.jsonObject["contact"]!!
                            try {
                                networkJson.decodeFromJsonElement<FeedItemContact>(contactElement)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        else -> null
                    }
                }
            } else {
                // Same fallback for a single object: the object itself first, then its "contact"
                // field, wrapped in a one-element list.
                listOf((try {
                    networkJson.decodeFromJsonElement<FeedItemContact>(element)
                } catch (e: Exception) {
                    null
                }) ?: when (element.hasContactKey()) {
                    true -> {
                        val contactElement = element.jsonObject["contact"]!!
                        try {
                            networkJson.decodeFromJsonElement<FeedItemContact>(contactElement)
                        } catch (e: Exception) {
                            null
                        }
                    }

                    else -> null
                })
            }.filterNotNull()
            // Stops when nothing decoded, so neither DAO call runs.
            if (feedItemContacts.isEmpty()) return@launch
            // Complete contacts are inserted and incomplete ones go to the update call; toSet
            // drops duplicates by equals on the store model before each write.
            dao.insertFeedItemContacts(
                feedItemContacts.filter { it.isComplete() }
                    .map { contact -> contact.toStoreModel() }.toSet().toTypedArray()
            )
            dao.updateFeedItemContacts(
                feedItemContacts.filterNot { it.isComplete() }
                    .map { contact -> contact.toStoreModel() }.toSet().toTypedArray()
            )
        }
    }

    private suspend fun handleContacts(contacts: List<Contact>, allowPwhUpdate: Boolean) {
        if (contacts.isEmpty()) {
            return
        }
        // Duplicates are removed once, and the same set feeds both the contact insert and the feed
        // item insert.
        val emittedContacts = contacts.toSet()
        dao.insert(emittedContacts, allowPwhUpdate)
        val feedContacts = emittedContacts.map { contact ->
            contact.asFeedItemContact()
        }
        dao.insertFeedItemContacts(feedContacts.toTypedArray())
    }
}
