/*
 * Shows a contact's profile. onMAMCreate inflates the view binding, makes the included tool bar
 * the action bar with an up arrow, and puts a ProfileFragment into profile_content. The fragment
 * is built from the intent's "contact_key" and "target_key" extras, the same two that createIntent
 * writes. The up arrow finishes the activity.
 */
package co.renmetor.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import base.BaseActivity
import co.renmetor.R
import co.renmetor.databinding.ActivityProfileBinding
import co.renmetor.fragment.ProfileFragment

/**
 * A contact's profile screen, opened by the router with the contact and target keys: its tool bar
 * above the contact's ProfileFragment.
 */
class ProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileBinding

    override fun onMAMCreate(bundle: Bundle?) {
        super.onMAMCreate(bundle)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A null bundle means a fresh start; on re-creation the fragment manager restores the
        // fragment, and replacing it would throw that one away. A missing contact_key becomes an
        // empty string, while target_key may stay null.
        if (bundle == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.profile_content, ProfileFragment.newInstance(
                    intent.getStringExtra("contact_key").orEmpty(), intent.getStringExtra("target_key")))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        val className: String = ProfileActivity::class.java.simpleName

        fun createIntent(context: Context, contactKey: String, targetKey: String): Intent =
            Intent(context, ProfileActivity::class.java)
                .putExtra("contact_key", contactKey)
                .putExtra("target_key", targetKey)
    }
}
