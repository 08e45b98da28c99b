/*
 * Hosts the AI recap screen: on creation it applies the current runtime theme, inflates a
 * view-binding layout with a toolbar, and starts a navigation graph at the recap destination.
 * createIntent packs the launch parameters into intent extras, and onMAMCreate hands those same
 * extras to the graph as arguments for the start destination, so the extra keys written in
 * createIntent are the contract with that destination.
 */
package com.garbeno.airecap.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.garbeno.airecap.R
import com.garbeno.airecap.data.domain.model.AiRecap
import com.garbeno.airecap.databinding.ActivityAiRecapBinding
import com.garbeno.theme.DialtoneXmlTheme
import com.garbeno.theme.ThemeProvider
import javax.inject.Inject

/**
 * Activity that displays the AI recap details.
 */
class AiRecapActivity : BaseActivity() {

    /**
     * Lazy because the NavHostFragment only exists after setContentView inflates the layout;
     * reading it earlier would find no fragment and the cast would fail.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Must be set before onMAMCreate reads it, otherwise accessing the lateinit property throws.
     */
    @Inject
    lateinit var themeProvider: ThemeProvider

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Takes the theme flow's current value once; later emissions are not observed by this
        // activity.
        val runtimeTheme = themeProvider.getDialtoneThemeFlow().value
        // Applied before the layout is inflated so the views pick up this theme; any theme that is
        // not a DialtoneXmlTheme makes this cast throw.
        setTheme((runtimeTheme as DialtoneXmlTheme).themeStyleRes)

        val binding = ActivityAiRecapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = resources.getString(R.string.ai_recap_title)
        }

        // The start destination is set in code on the inflated graph, then the graph is installed
        // with intent.extras as that destination's arguments.
        val graph = navController.navInflater.inflate(R.navigation.ai_recap_navigation)
        graph.setStartDestination(R.id.ai_recap_destination)
        navController.setGraph(graph, intent.extras)
    }

    companion object {

        private val TAG = AiRecapActivity::class.java.simpleName
        fun getTag(): String = TAG

        fun createIntent(
            context: Context,
            baseUrl: String,
            callee: String,
            caller: String,
            callId: Long,
            contactIds: List<Long>,
            duration: String,
            isAiRecapEnabled: Boolean,
            isDm: Boolean,
            isExternal: Boolean,
            isMeetingAdmin: Boolean?,
            sessionAuthToken: String?,
            source: String,
            targetKey: String,
            timestamp: String,
            title: String,
            aiRecap: AiRecap? = null,
            isMeetings: Boolean = false,
            callSummaryUrl: String? = null
        ) =
            Intent(context, AiRecapActivity::class.java).apply {
                // Some keys differ from the parameter names: duration is stored as "callDuration"
                // and targetKey as "entryPointTargetKey".
                putExtra("aiRecap", aiRecap)
                putExtra("baseUrl", baseUrl)
                putExtra("callee", callee)
                putExtra("caller", caller)
                putExtra("callId", callId)
                putExtra("callDuration", duration)
                // Converted to a LongArray because Intent has a long-array putExtra overload but
                // none for List<Long>.
                putExtra("contactIds", contactIds.toLongArray())
                putExtra("entryPointTargetKey", targetKey)
                putExtra("isAiRecapEnabled", isAiRecapEnabled)
                putExtra("isDm", isDm)
                putExtra("isExternal", isExternal)
                putExtra("isMeetingAdmin", isMeetingAdmin)
                putExtra("isMeetings", isMeetings)
                putExtra("callSummaryUrl", callSummaryUrl)
                putExtra("sessionAuthToken", sessionAuthToken)
                putExtra("source", source)
                putExtra("timestamp", timestamp)
                putExtra("title", title)
            }
    }
}
