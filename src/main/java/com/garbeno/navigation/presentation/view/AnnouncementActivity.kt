/*
 * Shows a full-screen announcement of new features, then closes when the user taps Continue. The
 * activity gets the theme flow, the feature list and the large-screen check from injected objects
 * and passes them into AnnouncementScreen. AnnouncementScreen lists one FeatureItem per feature
 * above a Continue button. Each time the activity pauses, the view model is told to record the
 * last seen app version.
 */
package com.garbeno.navigation.presentation.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.garbeno.core.domain.usecase.Feature
import com.garbeno.navigation.R
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase
import com.garbeno.navigation.presentation.viewmodel.HomeViewModel
import com.garbeno.theme.ThemeProvider
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.IconsFactory
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneBackgroundWithColors
import dialtone.dialpad.modifiers.paddingEach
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

    /**
     * viewModels creates the view model lazily on first access, so the injected factory must
     * already be set when setContent or onMAMPause first reads it.
     */
    private val viewModel: HomeViewModel by viewModels { viewModelProviderFactory }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setContent {
            // remember keeps the same flow across recompositions, so collectAsState subscribes
            // once instead of each time the content recomposes.
            val themeVariant by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            // produceState starts with an empty list, so the first frame shows only the title. The
            // producer runs once with no keys, so it reads newFeatures a single time and does not
            // pick up later changes.
            val features by produceState<ImmutableList<Feature>>(initialValue = persistentListOf()) {
                value = viewModel.newFeatures
            }
            DialtoneTheme(variant = themeVariant) {
                // Continue just calls finish(). isLargeScreen is invoked again on every
                // recomposition of this content.
                AnnouncementScreen(
                    newFeatures = features,
                    onContinueClick = { finish() },
                    isLargeScreen = isLargeScreen.invoke(),
                )
            }
        }
    }

    /**
     * This runs on every pause: after finish() from Continue, and also when the user leaves the
     * screen by any other route.
     */
    override fun onMAMPause() {
        super.onMAMPause()
        viewModel.setLastSeenAppVersion()
    }

    companion object {
        private val TAG = AnnouncementActivity::class.java.simpleName

        /**
         * This is the class's simple name, taken from TAG.
         */
        val className: String = TAG

        /**
         * This only builds an explicit intent for this activity; starting it is left to the
         * caller.
         */
        fun createIntent(from: Context): Intent = Intent(from, AnnouncementActivity::class.java)
    }
}

/**
 * The three when expressions have no else branch, so a new Feature value stops compilation until
 * it gets an icon, a title and a description here.
 */
@Composable
fun FeatureItem(feature: Feature, modifier: Modifier = Modifier) {
    val icon = when (feature) {
        Feature.DIRECT_REPLY -> IconsFactory.directReply()
        Feature.CHANNEL_SORTING -> IconsFactory.channelSorting()
        Feature.REAL_TIME_TRANSLATION -> IconsFactory.translation()
        Feature.REMINDERS -> IconsFactory.reminders()
    }

    val featureTitle = when (feature) {
        Feature.DIRECT_REPLY -> stringResource(R.string.feature_direct_reply_title)
        Feature.CHANNEL_SORTING -> stringResource(R.string.feature_channel_sorting_title)
        Feature.REAL_TIME_TRANSLATION -> stringResource(R.string.feature_real_time_translation_title)
        Feature.REMINDERS -> stringResource(R.string.feature_reminders_title)
    }

    val featureDescription = when (feature) {
        Feature.DIRECT_REPLY -> stringResource(R.string.feature_direct_reply_description)
        Feature.CHANNEL_SORTING -> stringResource(R.string.feature_channel_sorting_description)
        Feature.REAL_TIME_TRANSLATION -> stringResource(R.string.feature_real_time_translation_description)
        Feature.REMINDERS -> stringResource(R.string.feature_reminders_description)
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // The icon sits on a circular surface-coloured backdrop with a 12dp inset. The title
        // doubles as the icon's accessibility description.
        Box(modifier = Modifier
            .dialtoneBackgroundWithColors(DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface), CircleShape)
            .padding(12.dp)
            , contentAlignment = Alignment.Center) {
            DialtoneIcon(
                icon = icon,
                size = DialtoneTheme.sizes.icon.medium,
                color = DialtoneTheme.colors.semantic.icon.primary,
                description = featureTitle
            )
        }
        // weight(1f) gives the text column all the row width left after the icon, so long titles
        // and descriptions wrap instead of pushing the row wider.
        Column(
            modifier = Modifier
                .paddingEach(start = DialtoneTheme.spacing.scale.large)
                .weight(1f)
        ) {
            DialtoneText(
                text = featureTitle,
                style = DialtoneTheme.typography.body.title,
                color = DialtoneTheme.colors.semantic.text.brand
            )
            DialtoneText(
                text = featureDescription,
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.secondary,
                modifier = Modifier.padding(top = 3.dp)
            )

        }
    }
}

/**
 * The outer box fills the screen and centres a content column capped at 400dp wide. Inside, a
 * scrollable feature list sits above a fixed Continue button.
 */
@Composable
private fun AnnouncementScreen(
    newFeatures: ImmutableList<Feature>,
    onContinueClick: () -> Unit,
    isLargeScreen: Boolean,
    modifier: Modifier = Modifier,
) {

    Box(
        modifier = modifier
            .dialtoneBackground(DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface))
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = 400.dp)
                .padding(bottom = 28.dp)
        ) {

            // Large screens get more top space, except in landscape
            val topPadding = (if (isLargeScreen && !isLandscape()) 300 else 80).dp

            // weight(1f) makes this column take the height left after the spacer and the button.
            // The list scrolls inside that space while the button stays at the bottom.
            Column(
                modifier = Modifier
                    .padding(top = topPadding)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                DialtoneText(
                    text = stringResource(R.string.announcement_title),
                    style = DialtoneTheme.typography.heading.large,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    modifier = Modifier.paddingEach(bottom = DialtoneTheme.spacing.scale.medium)
                )

                // Only items after the first get the large top spacing, so gaps appear between
                // items and never above the first. For example, three features give two gaps.
                newFeatures.forEachIndexed { index, it ->
                    var itemModifier: Modifier = Modifier.padding(horizontal = 22.dp)
                    if (index > 0) {
                        itemModifier = itemModifier.paddingEach(top = DialtoneTheme.spacing.scale.large)
                    }
                    FeatureItem(it, modifier = itemModifier)

                }
            }

            // This keeps a fixed 16dp gap between the scrolling list and the button, whatever the
            // list's length.
            Spacer(modifier = Modifier.height(16.dp))

            // continue button
            DialtoneTextButton(
                text = stringResource(com.garbeno.coreui.R.string.action_continue),
                onClick = onContinueClick,
                color = DialtoneTheme.colors.components.button.defaultPrimary,
                size = DialtoneItemStyle.Small,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 34.dp)
                    .testTag("continueButton")
            )
        }
    }
}

/**
 * Reading LocalConfiguration means rotation recomposes the callers, which recomputes topPadding.
 */
@Composable
private fun isLandscape(): Boolean =
    LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
