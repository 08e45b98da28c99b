package co.renmetor.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.garbeno.core.domain.usecase.GetContactByPhoneNumberUseCase
import com.garbeno.coreui.R as coreuiR
import com.garbeno.router.conversation.ConversationRouter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The search screen the router opens to start a message to a number (RouterImpl.routeToSendSms: the layout
 * SearchActivityLayout.SEARCH, the number in the bundle under "number"). While it shows its progress it finds the
 * number's contact (GetContactByPhoneNumberUseCase, which makes one for a number the user has none for), opens that
 * contact's conversation and finishes; a number that gives no contact shows why and finishes.
 */
class SearchActivity : BaseActivity() {

    @Inject
    lateinit var getContactByPhoneNumber: GetContactByPhoneNumberUseCase

    @Inject
    lateinit var conversationRouter: ConversationRouter

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setContentView(ProgressBar(this))
        val layout = SearchActivityLayout.entries.getOrNull(intent.getIntExtra(EXTRA_LAYOUT, -1))
        val number = intent.getStringExtra(EXTRA_NUMBER)
        if (layout != SearchActivityLayout.SEARCH || number.isNullOrBlank()) return finish()
        lifecycleScope.launch {
            when (val result = getContactByPhoneNumber(number)) {
                is GetContactByPhoneNumberUseCase.Result.Success -> conversationRouter.routeToConversationWithTrigger(
                    from = this@SearchActivity,
                    contactKey = result.contactWithDetails.contact.key,
                    targetKey = result.contactWithDetails.affinity.targetKey,
                    trigger = ConversationRouter.Trigger.SEARCH,
                )
                is GetContactByPhoneNumberUseCase.Result.Failure -> Toast.makeText(
                    this@SearchActivity,
                    if (result.cause == GetContactByPhoneNumberUseCase.Result.Failure.Cause.INVALID_NUMBER) {
                        coreuiR.string.invalid_phone_number_error
                    } else {
                        coreuiR.string.generic_error
                    },
                    Toast.LENGTH_LONG,
                ).show()
            }
            finish()
        }
    }

    companion object {
        private const val EXTRA_LAYOUT = "layout"
        private const val EXTRA_NUMBER = "number"

        fun createOpenIntentWithBundle(context: Context, layout: Int, bundle: Bundle): Intent =
            Intent(context, SearchActivity::class.java)
                .putExtra(EXTRA_LAYOUT, layout)
                .putExtras(bundle)
    }
}
