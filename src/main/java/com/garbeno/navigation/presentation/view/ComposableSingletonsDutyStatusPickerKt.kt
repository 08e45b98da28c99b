/*
 * Holds reusable composable lambdas for a duty status picker: confirm and cancel button labels
 * that need a RowScope receiver, a section header and a divider that need a LazyItemScope receiver
 * for list items, and a private lambda that lays out sample status rows. Each lambda is a val in
 * an object, so every caller gets the same instance instead of building a new one.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.core.domain.model.AgentLoginLogoutFunctionality
import com.garbeno.core.domain.model.DutyStatusOption
import com.garbeno.coreui.R
import dialtone.colors.DialtoneDividerColor as DividerColor
import dialtone.dialpad.components.DialtoneDivider
import dialtone.theme.DialtoneTheme

object ComposableSingletonsDutyStatusPickerKt {
  val textButtonLambda: @Composable RowScope.() -> Unit = @Composable {
      Text(
          text = stringResource(R.string.duty_status_confirm)
      )
  }

    /**
     * Uses the platform's own cancel string rather than a coreui resource, so this label comes
     * from the system's localized text.
     */
    val cancelButtonLambda: @Composable RowScope.() -> Unit = @Composable {
      Text(
          text = stringResource(android.R.string.cancel)
      )
  }

  val itemLambda: @Composable LazyItemScope.() -> Unit = @Composable {
      showSectionHeaderText(
          text = stringResource(R.string.duty_status_section_header),
          color = DialtoneTheme.colors.foreground().text().sectionHeader(),
          icon = DialtoneTheme.icons.catalog().sectionHeaderIcon(),
      )
  }

  /**
   * Wraps the theme's divider border color in DividerColor.Main before passing it to
   * DialtoneDivider.
   */
  val secondItemLambda: @Composable LazyItemScope.() -> Unit = @Composable {
      DialtoneDivider(color = DividerColor.Main.value(DialtoneTheme.colors.border().divider()))
  }

  private val dialogPreviewLambda: @Composable ColumnScope.() -> Unit = @Composable {
      // Each pair gives Available's argument as its first value and isChecked as its second, so
      // three rows render: (true, true), (true, false) and (false, false).
      listOf(
          true to true,
          true to false,
          false to false
      ).forEach {
          // The click handler is empty and login/logout functionality is disabled, so these rows
          // only display their state.
          showDutyStatusRow(
              status = DutyStatusOption.Available(it.first),
              isChecked = it.second,
              agentLoginLogoutFunctionality = AgentLoginLogoutFunctionality.Disabled,
              onClick = {},
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(8.dp)
          )
      }
  }
}
