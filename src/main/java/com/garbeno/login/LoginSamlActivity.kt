/*
 * Sends the user to a browser SAML sign-in for a typed domain. Next and the keyboard Done action
 * both call openSaml, which builds the request URL and opens it with ACTION_VIEW. Cancel goes
 * back.
 */
package com.garbeno.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import co.renmetor.core.ui.util.lockToPortraitForNonTablet
import com.garbeno.login.databinding.ActivityLoginSamlBinding
import dagger.android.AndroidInjection
import androidx.appcompat.app.AppCompatActivity

class LoginSamlActivity : AppCompatActivity(), View.OnClickListener {
    companion object {
        fun getStartIntent(context: Context) =
            Intent(context, LoginSamlActivity::class.java)
    }

    private lateinit var binding: ActivityLoginSamlBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, which is the order dagger.android expects.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLoginSamlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lockToPortraitForNonTablet(this)
        binding.next.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.domain.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                openSaml()
            }
            // Returning false leaves the Done event unconsumed, so the keyboard's default handling
            // still runs after openSaml.
            false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.next -> openSaml()
            R.id.cancel -> onBackPressed()
        }
    }

    private fun openSaml() {
        val domain: Editable = binding.domain.text
        // The domain is user input, so it is encoded before going into the query string
        val url = "https://login.example/auth/saml/request?source=android&domain=" + Uri.encode(domain.toString())
        // Typing "a b&c" gives domain=a%20b%26c, so the value cannot add extra query parameters.
        // An empty field is not rejected and yields an empty domain value.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
