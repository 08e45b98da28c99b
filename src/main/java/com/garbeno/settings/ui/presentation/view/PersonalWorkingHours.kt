/*
 * Shows a single plain setting row for personal working hours that opens a web page where they can
 * be changed. The visible title is the "active" string with no description, while the
 * accessibility click label names the setting itself. A tap launches the setting's update URL
 * through the injected browser, using the context of the current composition.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.garbeno.browser.Browser
import com.garbeno.core.domain.usecase.PersonalWorkingHoursSetting
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting

@Composable
internal fun PersonalWorkingHours(
    setting: PersonalWorkingHoursSetting,
    browser: Browser,
    innerPadding: PaddingValues,
) {
    val context = LocalContext.current
    val personalWorkingHoursStr = stringResource(R.string.personal_working_hours)
    val activeDescription = stringResource(R.string.active)
    val modifier = Modifier.semantics {
        onClick(label = personalWorkingHoursStr, action = null)
        testTag = "personalWorkingHoursSetting"
    }

    PlainSetting(
        title = activeDescription,
        description = null,
        innerPadding = innerPadding,
        modifier = modifier
    ) {
        browser.launch(context, setting.updateWorkingHoursUrl)
    }
}
