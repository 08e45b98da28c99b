/*
 * Shows a confirmation screen made of a full-width image, a title and a description, followed by a
 * primary button that reports back through onGotItClick. It keeps no state, and the caller decides
 * what the button does. The same adaptive rule as the locked-account screen chooses between a
 * width-capped scrolling column and a plain full-size one. That choice uses adaptiveInfo and this
 * file's own isLandscape.
 */
package com.garbeno.login.presentation.view.mfa.composables

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowHeightSizeClass

import com.garbeno.login.R

import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText

import androidx.compose.foundation.layout.padding
import com.garbeno.login.presentation.view.LoginLayout

import dialtone.theme.DialtoneTheme

/**
 * modifier applies to the outer box, not to the column inside it.
 */
@Composable
fun GoodToGoContent(
    onGotItClick: () -> Unit,
    adaptiveInfo: WindowAdaptiveInfo,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .semantics {
                // Lets UI tests find goodToGoContent and gotItButton as resource ids.
                testTagsAsResourceId = true
                testTag = "goodToGoContent"
            },
        contentAlignment = Alignment.Center
    ) {
        // The keyboard inset is applied before the spacing padding, so the content stays above an
        // open keyboard.
        Column(
            modifier = Modifier
                .imePadding()
                .padding(DialtoneTheme.spacing.scale.large)
                .fillMaxSize()
                .then(
                    // Scrolls unless the window height is compact in portrait
                    if (adaptiveInfo.windowSizeClass.windowHeightSizeClass != WindowHeightSizeClass.COMPACT || isLandscape()) {
                        // Centers the content and caps its width at LoginLayout.contentMaxWidth,
                        // so the fillMaxWidth children below span that capped width rather than
                        // the whole window.
                        Modifier.wrapContentWidth()
                            .widthIn(min = 0.dp, max = LoginLayout.contentMaxWidth)
                            .verticalScroll(rememberScrollState())
                    } else {
                        // With COMPACT height in portrait, the content spans the padded window
                        // width and does not scroll.
                        Modifier
                    }
                )
        ) {
            // FillWidth scales the drawable to the column width and keeps its aspect ratio, so the
            // image grows taller on wider windows until it reaches the width cap.
            Image(
                painter = painterResource(R.drawable.ic_success),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = DialtoneTheme.spacing.scale.large)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // fillMaxWidth together with TextAlign.Start keeps both texts flush with the start
            // edge of the column rather than centered.
            DialtoneText(
                text = stringResource(R.string.good_to_go_title),
                style = DialtoneTheme.typography.body.title,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = DialtoneTheme.spacing.scale.large),
                textAlign = TextAlign.Start
            )
            DialtoneText(
                text = stringResource(R.string.good_to_go_description),
                style = DialtoneTheme.typography.body.title.copy(fontWeight = FontWeight.Normal),
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start
            )
            // Uses up the leftover height, so the button sits at the bottom whenever the column's
            // height is bounded.
            Spacer(modifier = Modifier.weight(1f))
            // Unlike the locked-account button, this one has no vertical padding and uses the
            // primary button color.
            DialtoneButton(
                text = stringResource(R.string.got_it),
                onClick = onGotItClick,
                color = DialtoneTheme.colors.components.button.defaultPrimary,
                style = DialtoneItemStyle.Large,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("gotItButton")
            )
        }
    }
}

/**
 * Reading LocalConfiguration means a rotation triggers recomposition and re-evaluates which layout
 * branch the column uses.
 */
@Composable
private fun isLandscape(): Boolean =
    LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
