/*
 * Runs message decoding as background work. enqueueMessage packs a string into an intent extra
 * keyed by the class's simple name, and onHandleWork reads it back and hands it to the injected
 * repository. Injection happens in onCreate, so the repository is set before any work is handled.
 */
package co.renmetor.conversation.messaging

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.garbeno.composer.MessagingRepository
import dagger.android.AndroidInjection
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class MessagingService : JobIntentService() {
    @Inject
    lateinit var repository: MessagingRepository

    companion object {
        private val TAG: String = MessagingService::class.java.simpleName

        fun enqueueMessage(context: Context, message: String) {
            enqueueWork(
                context,
                MessagingService::class.java,
                1332,
                createIntent(context, message)
            )
        }

        private fun createIntent(context: Context, message: String): Intent {
            return Intent(context, MessagingService::class.java).putExtra(TAG, message)
        }
    }

    override fun onHandleWork(intent: Intent) {
        // An intent without the extra is dropped with no decoding.
        val messageGuid = intent.getStringExtra(TAG) ?: return
        // runBlocking holds the worker thread until decoding finishes.
        runBlocking { repository.decodeMessage(messageGuid) }
    }

    override fun onCreate() {
        // Fills the injected fields before the service starts.
        AndroidInjection.inject(this)
        super.onCreate()
    }

}
