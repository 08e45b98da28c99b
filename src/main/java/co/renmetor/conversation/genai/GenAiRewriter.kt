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
import le.c_2
import le.d_2
import le.e_2
import le.f_2

class GenAiRewriter(
    private val externalScope: CoroutineScope,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * With no replay, a list emitted while nobody collects is dropped.
     */
    private val _results = MutableSharedFlow<List<String>>()
    val results: SharedFlow<List<String>> = _results.asSharedFlow()

    private val _isRewriting = MutableStateFlow(false)
    val isRewriting: StateFlow<Boolean> = _isRewriting.asStateFlow()

    private suspend fun prepareAndStartRewrite(rewriter: c_2, textToRewrite: String) {
        val status = withContext(ioDispatcher) { rewriter.a().get() }

        when (status) {
            1 -> {
                rewriter.c(object : je.c_2 {
                    override fun a(totalBytesDownloaded: Long) {}
                    override fun b(bytesToDownload: Long) {}
                    override fun c(e: GenAiException) {}
                    override fun d() {
                        // d() is not a suspend function, so the request is launched in
                        // externalScope. For status 1, rewrite() returns before any result is
                        // emitted.
                        externalScope.launch { startRewritingRequest(textToRewrite, rewriter) }
                    }
                })
            }
            2, 3 -> {
                startRewritingRequest(textToRewrite, rewriter)
            }
        }
    }

    private suspend fun startRewritingRequest(textToRewrite: String, rewriter: c_2) {
        val rewriteRequest = f_2.c(textToRewrite).a()
        val result = withContext(ioDispatcher) { rewriter.d(rewriteRequest).get() }
        val rewrittenTexts = result.a()

        // The flag is cleared before emitting, so a collector already sees isRewriting false when
        // the list arrives.
        _isRewriting.value = false
        _results.emit(rewrittenTexts.map { it.a() })
        rewriter.b()
    }

    suspend fun rewrite(textToRewrite: String, outputType: Int) {
        // Blank input never builds a rewriter but still emits an empty list, so collectors get an
        // answer.
        if (textToRewrite.isBlank()) {
            _isRewriting.value = false
            _results.emit(emptyList())
            return
        }
        _isRewriting.value = true

        val options = d_2.c(context).c(outputType).b(0).a()
        val rewriter = e_2.a(options)

        prepareAndStartRewrite(rewriter, textToRewrite)
    }
}
