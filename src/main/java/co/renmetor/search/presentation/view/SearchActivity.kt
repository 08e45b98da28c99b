/*
 * Runs contact search as an activity that returns the picked contact to its caller. Callers launch
 * it through SearchContract, and each toolbar query goes to SearchViewModel. When contactSelection
 * emits, finishSearch stores the pick as a result extra and closes the activity, and parseResult
 * turns that into ContactSelected. Collapsing the search field or pressing Home finishes without a
 * result, which the contract reports as Cancelled.
 */
package co.renmetor.search.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.SearchView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import co.renmetor.search.R
import co.renmetor.search.databinding.SearchActivityBinding
import co.renmetor.search.domain.model.ContactSelection
import co.renmetor.search.presentation.viewmodel.SearchViewModel

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class SearchActivity : DaggerAppCompatActivity() {
    /**
     * Custom result code. parseResult treats every other code, including RESULT_OK (-1) and
     * RESULT_CANCELED (0), as Cancelled.
     */
    private object Result {
        const val CONTACT_SELECTED = 1
    }

    private object Extra {
        const val CONTACT_SELECTION = "CONTACT_SELECTION"
    }

    class SearchContract : ActivityResultContract<Unit, SearchContract.Output>() {
        override fun createIntent(context: Context, input: Unit): Intent =
            Intent(context, SearchActivity::class.java)

        override fun parseResult(resultCode: Int, intent: Intent?): Output {
            return when (resultCode) {
                // The cast expects the intent written by finishSearch, which always sets this
                // extra together with CONTACT_SELECTED.
                Result.CONTACT_SELECTED -> Output.ContactSelected(intent?.getSerializableExtra(Extra.CONTACT_SELECTION) as ContactSelection)
                else -> Output.Cancelled
            }
        }

        sealed class Output {
            object Cancelled : Output()
            data class ContactSelected(val contactSelection: ContactSelection) : Output()
        }
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<SearchViewModel> { viewModelProviderFactory }

    /**
     * Resolved lazily because the NavHostFragment is only found after setContentView inflates the
     * layout in onCreate.
     */
    private val navController by lazy {
        supportFragmentManager.findFragmentById(R.id.navHostFragment).let { it as NavHostFragment }.navController
    }

    private lateinit var binding: SearchActivityBinding
    private var searchMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.toolbar) {
            val nlNavController = navController
            val nlConfig = AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            setupWithNavController(nlNavController, nlConfig)
        }

        setSupportActionBar(binding.toolbar)

        // observing
        with(viewModel) {
            // Observed with the activity as lifecycle owner, so a selection ends the activity with
            // a result only while it is alive.
            contactSelection.observe(this@SearchActivity) { finishSearch(it) }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean = with(menu) {
        // This callback runs before each menu display, so the guard inflates and wires the search
        // item once; later calls pass straight through.
        if (findItem(R.id.action_search) != null) return super.onPrepareOptionsMenu(menu)
        menuInflater.inflate(R.menu.search_menu, menu)
        findItem(R.id.action_search).let { searchIcon ->
            val wrappedIcon = DrawableCompat.wrap(searchIcon.icon)

            val tv = TypedValue()
            // Tints the search icon with the theme's colorOnSurface.
            theme.resolveAttribute(R.attr.colorOnSurface, tv, true)

            DrawableCompat.setTint(wrappedIcon, tv.data)
            with((searchIcon.actionView as SearchView)) {
                // Expanding on first preparation opens the search field at once, so the user can
                // start typing immediately.
                searchIcon.expandActionView()
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        // Every change is forwarded, including a cleared empty query.
                        viewModel.setSearchQuery(newText)
                        return true
                    }

                    // Submit is consumed with no action, since results come from typing alone.
                    override fun onQueryTextSubmit(query: String): Boolean = true
                })
                isSubmitButtonEnabled = false
            }

            searchIcon.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem?): Boolean = true

                override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                    // Collapsing closes the activity with no result, so callers get Cancelled;
                    // returning false vetoes the collapse itself.
                    finish()
                    return false
                }
            })

            searchMenuItem = searchIcon
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Home also finishes without a result, which parseResult reports as Cancelled.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun finishSearch(contactSelection: ContactSelection) {
        setResult(Result.CONTACT_SELECTED, Intent().putExtra(Extra.CONTACT_SELECTION, contactSelection))
        finish()
    }
}
