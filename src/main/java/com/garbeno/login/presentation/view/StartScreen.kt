/*
 * Lays out the logged-out start screen from the window's width and height classes. StartScreen
 * works out a single compact flag, and that flag chooses the column's size and arrangement and
 * which of the two spacers is added. Both actions go through the private StartButton, which
 * centres a text label in a clickable surface of fixed height; a missing background becomes
 * transparent. The two text styles are file-level values shared by the title and the buttons.
 */
package com.garbeno.login.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbeno.login.R
import dialtone.colors.DialtoneSurfaceColor
import dialtone.colors.DialtoneTextColor
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import dialtone.tokens.Color
import dialtone.typography.DialtoneTextStyle

/**
 * Title text: 32sp bold with a 40sp line height.
 */
private val TitleStyle = DialtoneTextStyle(32.sp, FontWeight.Bold, FontFamily.Default, 40.sp)
/**
 * Button text: 16sp semibold with a 24sp line height.
 */
private val ButtonStyle = DialtoneTextStyle(16.sp, FontWeight.SemiBold, FontFamily.Default, 24.sp)

/**
 * The first screen a logged-out user sees: the product's name, "Log in" and "Send logs". On a
 * compact window the actions sit at the bottom; on a larger one everything is centred in a column
 * of limited width.
 */
@Composable
fun StartScreen(
    modifier: Modifier,
    onSendLogs: () -> Unit,
    onLogin: () -> Unit,
    width: WindowWidthSizeClass,
    height: WindowHeightSizeClass,
) {
    // The layout is compact only for a compact width with a non-compact height. A phone in
    // landscape has a compact height, so it gets the centred layout.
    val compact = width == WindowWidthSizeClass.Compact && height != WindowHeightSizeClass.Compact
    val text = DialtoneTheme.colors.semantic.text
    Box(modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        // The width is capped at 480dp in both layouts. In the compact layout the column fills the
        // height, and SpaceBetween puts the title group at the top and the buttons at the bottom;
        // otherwise both groups are centred together.
        Column(
            modifier = Modifier.widthIn(max = 480.dp).let { if (compact) it.fillMaxSize() else it },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = if (compact) Arrangement.SpaceBetween else Arrangement.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The 96dp top gap appears only in the compact layout, so the title sits below the
                // top edge.
                if (compact) Spacer(Modifier.height(96.dp))
                DialtoneText(stringResource(R.string.app_name), TitleStyle, text.brand, textAlign = TextAlign.Center)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // In the centred layout the 48dp gap is the only space between the title and the
                // buttons, because SpaceBetween is not there to separate them.
                if (!compact) Spacer(Modifier.height(48.dp))
                // The primary action uses the brand colour as its background and the inverted
                // primary text colour.
                StartButton(
                    label = stringResource(R.string.start_log_in),
                    onClick = onLogin,
                    background = DialtoneSurfaceColor(text.brand.asColor()),
                    content = text.primaryInverted,
                    tag = "start_login_button",
                )
                Spacer(Modifier.height(12.dp))
                // Passing null here gives a transparent background, so only the secondary-coloured
                // label shows.
                StartButton(
                    label = stringResource(R.string.start_send_logs),
                    onClick = onSendLogs,
                    background = null,
                    content = text.secondary,
                    tag = "start_send_logs_button",
                )
            }
        }
    }
}

/**
 * Every button fills the width at 48dp high with 8dp rounded corners. The tag lets UI tests find
 * each button.
 */
@Composable
private fun StartButton(
    label: String,
    onClick: () -> Unit,
    background: DialtoneSurfaceColor?,
    content: DialtoneTextColor,
    tag: String,
) {
    val shape = RoundedCornerShape(8.dp)
    val modifier = Modifier.fillMaxWidth().height(48.dp).testTag(tag)
    // The text is centred in a box that fills the whole surface, so it stays centred across the
    // full width.
    val label = @Composable {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            DialtoneText(label, ButtonStyle, content)
        }
    }
    DialtoneSurface(
        onClick = onClick,
        color = background ?: DialtoneSurfaceColor(Color(ComposeColor.Transparent)),
        modifier = modifier,
        shape = shape,
        content = label,
    )
}
