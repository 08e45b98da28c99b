/*
 * Turns message text and its already-known URLs into link preview cards. The request is serialized
 * to JSON by the generated adapter and posted through the conversation API. Each returned rich
 * media entry is then mapped to a MessageLinkPreview. Any failure other than cancellation is
 * logged and yields an empty list, so callers get either previews or nothing.
 */
package co.renmetor.conversation.usecase

import android.content.res.Resources
import co.renmetor.conversation.R
import com.garbeno.composer.MessageLinkPreview
import com.garbeno.core.data.network.api.ConversationApi
import com.garbeno.logging.AppLog
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.util.concurrent.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class GetPreviewInfoUseCaseImpl(
    private val appLog: AppLog,
    private val conversationApi: ConversationApi,
    moshi: Moshi,
    private val resources: Resources
) : GetPreviewInfoUseCase {
    @JsonClass(generateAdapter = true)
    data class Request(
        val known_urls: List<String>,
        val text: String
    )

    /**
     * Built once per instance from the injected Moshi. It writes the request as an object with
     * known_urls and text fields.
     */
    private val requestJsonAdapter = GetPreviewInfoUseCaseImpl_RequestJsonAdapter(moshi)

    override suspend fun getPreviewInfo(
        knownUrls: List<String>,
        text: String
    ): List<MessageLinkPreview> {
        return try {
            val moshiRequest = requestJsonAdapter.toJson(Request(knownUrls, text))
            val body = moshiRequest.toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = conversationApi.uploadRichMediaPreview(body)
            // Null entries are dropped before de-duplication. Entries whose key is null, including
            // those with no item_rich_media, collapse to a single survivor. That survivor is
            // skipped below if it yields no store model.
            buildList {
                // De-duplicate previews by rich media key
                response.rich_medias.filterNotNull().distinctBy { it.item_rich_media?.key }.forEach { richMedia ->
                    val itemRichMedia = richMedia.item_rich_media?.asStoreModel()
                    itemRichMedia?.let {
                        add(
                            MessageLinkPreview(
                                itemRichMedia.imageUrl.orEmpty(),
                                if (itemRichMedia.mmsUrl?.isNotEmpty() == true) {
                                    // When the item carries a non-empty MMS URL, this fixed string
                                    // resource replaces the item's own text as the preview text.
                                    resources.getString(R.string.M2)
                                } else {
                                    itemRichMedia.text.orEmpty()
                                },
                                itemRichMedia.sender?.displayName
                                    ?: itemRichMedia.contact?.displayName
                                    ?: resources.getString(com.garbeno.coreui.R.string.C2),
                                richMedia.url.orEmpty()
                            )
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being swallowed
            // by the generic handler below and turned into an empty list.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Failed to fetch rich media info for a preview", e)
            emptyList()
        }
    }

    companion object {
        private val TAG = GetPreviewInfoUseCaseImpl::class.java.simpleName
    }
}
