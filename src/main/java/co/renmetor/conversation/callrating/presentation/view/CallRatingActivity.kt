/*
 * Screen for detailed call feedback, started through createIntent with a call id and a star
 * rating. It applies the injected theme, then inflates its layout and toolbar. Both the toolbar
 * submit action and the Up button pass the call id to the CallRatingFragment in fragmentContainer,
 * which validates the input and finishes the activity.
 */
package co.renmetor.conversation.callrating.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import base.BaseActivity
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.ActivityCallRatingBinding
import com.garbeno.theme.DialpadThemeProvider
import javax.inject.Inject

class CallRatingActivity : BaseActivity() {
    companion object {
        /**
         * CallRatingFragment reads the rating with the literal "rating", so that string must stay
         * equal to ratingKey.
         */
        private const val callIdKey = "callId"
        private const val ratingKey = "rating"

        fun createIntent(context: Context, callId: String, rating: Int) =
            Intent(context, CallRatingActivity::class.java).apply {
                putExtra(callIdKey, callId)
                putExtra(ratingKey, rating)
            }
    }

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    private lateinit var binding: ActivityCallRatingBinding

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // The theme is applied before inflation so the inflated views use it. The injected
        // provider must already be set at this point.
        setTheme(dialpadThemeProvider.getThemeStyle())

        binding = ActivityCallRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.call_rating_title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without a call id in the intent, no menu item is handled, including Up.
        val callId = intent.getStringExtra(callIdKey) ?: return false
        return when (item.itemId) {
            // Up submits instead of plainly navigating back. If the fragment's validation fails,
            // submit returns early and the activity stays open.
            R.id.action_submit, android.R.id.home -> {
                val fragment =
                    supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CallRatingFragment
                fragment.submit(callId)
                return true
            }
            else -> false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.call_rating, menu)
        return true
    }
}
