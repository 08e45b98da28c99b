/*
 * Shows the screen for changing home sections. It applies the dialpad theme, inflates a
 * view-binding layout, uses its toolbar as the action bar and draws edge to edge. Because content
 * then lies under the system bars, a window inset listener on the root sets the toolbar's top and
 * side margins from the system bar insets. The toolbar's up button finishes the activity.
 */
package com.garbeno.navigation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import base.BaseActivity
import com.garbeno.coreui.util.systemBarInsets
import com.garbeno.navigation.databinding.ChangeHomeSectionsActivityBinding
import com.garbeno.settings.R
import com.garbeno.theme.DialpadThemeProvider
import javax.inject.Inject

/**
 * Screen for changing the sections shown in the home navigation.
 */
internal class ChangeHomeSectionsActivity : BaseActivity() {

    private lateinit var binding: ChangeHomeSectionsActivityBinding

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    override fun onMAMCreate(bundle: Bundle?) {
        super.onMAMCreate(bundle)

        // The theme is set before the layout is inflated so the inflated views pick up its styles.
        setTheme(dialpadThemeProvider.getThemeStyle())
        enableEdgeToEdge()

        binding = ChangeHomeSectionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(R.string.change_home_sections_title)

        setSupportActionBar(binding.toolbarBinding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarBinding.toolBar.elevation = 0f

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            applyWindowInsetsMargins(view, windowInsets)
        }
    }

    private fun applyWindowInsetsMargins(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val insets = windowInsets.systemBarInsets()
        // Update the Toolbar margins to account for the status bar and horizontal cutouts/system bars's width/height
        val params = binding.toolbarBinding.toolBar.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            insets.left,
            insets.top,
            insets.right,
            params.bottomMargin,
        )
        // Returning the insets unconsumed lets child views still receive and apply them.
        return windowInsets
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        val className: String = ChangeHomeSectionsActivity::class.java.simpleName
    }
}
