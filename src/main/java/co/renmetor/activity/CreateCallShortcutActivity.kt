package co.renmetor.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import co.renmetor.activity.navigation.NavigationActivity

import com.garbeno.analytics.DefaultAppAnalytics

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Receives an intent with named data from a shortcut on a user's homescreen,
 * and opens the navigation screen for the specified number or name.
 */
class CreateCallShortcutActivity : AppCompatActivity() {

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Any action other than ACTION_VIEW, including a null action, throws and ends the
        // activity.
        when (val action = intent.action) {
            Intent.ACTION_VIEW -> {
                analytics.logCallShortcutUsed()
                // The "telephone" extra wins over "name"; with neither present, null is passed on.
                val query = intent.getStringExtra("telephone") ?: intent.getStringExtra("name")
                startActivity(NavigationActivity.createShortcutIntent(this, query))
                // Finishing removes this screen so Back does not return to it.
                finish()
            }
            else -> throw IllegalStateException()
        }
    }
}
