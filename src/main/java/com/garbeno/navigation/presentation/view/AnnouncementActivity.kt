package com.garbeno.navigation.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.garbeno.core.domain.usecase.Feature
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase
import com.garbeno.navigation.presentation.viewmodel.HomeViewModel
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class AnnouncementActivity : BaseActivity() {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var isLargeScreen: IsLargeScreenUseCase

    @Inject
    lateinit var themeProvider: ThemeProvider

    private val viewModel: HomeViewModel by viewModels { viewModelProviderFactory }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setContent {
            // remember keeps one flow instance across recompositions, so collectAsState does not
            // resubscribe each time.
            val themeVariant by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            // Starts as an empty list, then reads newFeatures once. Later changes to it are not
            // observed, so the content keeps whatever value it held at that read.
            val features by produceState<ImmutableList<Feature>>(initialValue = persistentListOf()) {
                value = viewModel.newFeatures
            }
            DialtoneTheme(variant = themeVariant) {
                AnnouncementContent(announceable = features)
            }
        }
    }

    override fun onMAMPause() {
        super.onMAMPause()
        // Runs on every pause, not only when the screen finishes, so even a brief interruption
        // records the last seen app version.
        viewModel.setLastSeenAppVersion()
    }

    companion object {
        private val TAG = AnnouncementActivity::class.java.simpleName

        fun getTag(): String = TAG

        fun createIntent(from: Context): Intent = Intent(from, AnnouncementActivity::class.java)
    }
}
