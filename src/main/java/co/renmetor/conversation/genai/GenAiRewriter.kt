/*
 * Rewrites text with an on-device ML Kit rewriter and publishes the rewritten texts as lists on a
 * shared flow, with a state flow marking when a rewrite is in progress. A call to rewrite builds a
 * fresh client and checks its feature status. It then downloads the feature first, runs inference
 * at once, or gives up. The inference path emits the texts and closes the client, and the paths
 * shown clear the in-progress flag before finishing.
 */
package co.renmetor.conversation.genai

import android.content.Context
import com.google.mlkit.genai.common.GenAiException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import com.google.mlkit.genai.common.DownloadCallback
import com.google.mlkit.genai.common.FeatureStatus
import com.google.mlkit.genai.rewriting.Rewriter
import com.google.mlkit.genai.rewriting.RewriterOptions
import com.google.mlkit.genai.rewriting.Rewriting
import com.google.mlkit.genai.rewriting.RewritingRequest

class GenAiRewriter(
    private val externalScope: CoroutineScope,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * With no replay or buffer, a list emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _results = MutableSharedFlow<List<String>>()
    val results: SharedFlow<List<String>> = _results.asSharedFlow()

    private val _isRewriting = MutableStateFlow(false)
    val isRewriting: StateFlow<Boolean> = _isRewriting.asStateFlow()

    /** The rewritten texts of the latest rewrite. */
    val suggestions: SharedFlow<List<String>> get() = results

    /** True while a rewrite runs. */
    val isLoading: StateFlow<Boolean> get() = isRewriting

    private suspend fun prepareAndStartRewrite(rewriter: Rewriter, textToRewrite: String) {
        // The future's get() blocks its thread, so the wait runs on ioDispatcher rather than on
        // the caller's thread.
        val status = withContext(ioDispatcher) { rewriter.checkFeatureStatus().get() }

        when (status) {
            FeatureStatus.DOWNLOADABLE -> {
                rewriter.downloadFeature(object : DownloadCallback {
                    override fun onDownloadProgress(totalBytesDownloaded: Long) {}
                    override fun onDownloadStarted(bytesToDownload: Long) {}
                    override fun onDownloadFailed(e: GenAiException) {
                        _isRewriting.value = false
                        rewriter.close()
                    }
                    override fun onDownloadCompleted() {
                        // onDownloadCompleted() is not a suspend function, so the request is launched in
                        // externalScope. For DOWNLOADABLE, rewrite() returns before any result is
                        // emitted.
                        externalScope.launch { startRewritingRequest(textToRewrite, rewriter) }
                    }
                })
            }
            // A download already in progress is not awaited here; inference is requested straight
            // away.
            FeatureStatus.DOWNLOADING, FeatureStatus.AVAILABLE -> {
                startRewritingRequest(textToRewrite, rewriter)
            }
            else -> {
                _isRewriting.value = false
                rewriter.close()
            }
        }
    }

    private suspend fun startRewritingRequest(textToRewrite: String, rewriter: Rewriter) {
        val rewriteRequest = RewritingRequest.builder(textToRewrite).build()
        // On failure the flag is cleared and the client closed before rethrowing. The exception
        // reaches the caller of rewrite, or externalScope when launched from the download
        // callback.
        val result = try {
            withContext(ioDispatcher) { rewriter.runInference(rewriteRequest).get() }
        } catch (e: Exception) {
            _isRewriting.value = false
            rewriter.close()
            throw e
        }
        val rewrittenTexts = result.results

        // The flag clears before the emit, which may suspend, and the client closes only after
        // collectors receive the list.
        _isRewriting.value = false
        _results.emit(rewrittenTexts.map { it.text })
        rewriter.close()
    }

    suspend fun rewrite(textToRewrite: String, outputType: Int) {
        // Blank input such as "   " emits an empty list without creating any client.
        if (textToRewrite.isBlank()) {
            _isRewriting.value = false
            _results.emit(emptyList())
            return
        }
        _isRewriting.value = true

        val options = RewriterOptions.builder(context).setOutputType(outputType).setLanguage(0).build()
        val rewriter = Rewriting.getClient(options)

        prepareAndStartRewrite(rewriter, textToRewrite)
    }
}
