/*
 * Renders a titled contact section that lists ExecutiveAssistant entries, each as a tappable row
 * with an avatar and name. The public composable only forwards its arguments to the private one,
 * which holds the expanded/collapsed state. The rows shown come from that state: the first two
 * while collapsed, all of them while expanded. When the list has more than two entries, a link
 * toggles the state; tapping a row passes that entry's key to onEnterProfile.
 */
package co.renmetor.viewholder.profile

import kotlinx.collections.immutable.ImmutableList
import Y0.w_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.R
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.core.domain.model.ExecutiveAssistant
import dialtone.dialpad.components.Avatar
import dialtone.dialpad.components.renderSimpleLink
import dialtone.dialpad.modifiers.dialtoneClickable
import app.dialpad.utils.rememberAvatarFromUri
import dialtone.theme.DialtoneTheme
import f1.y_2
import l1.t_2

@Composable
fun showContactSection(
  assistants: ImmutableList<ExecutiveAssistant>,
  isExecutive: Boolean,
  onEnterProfile: (String) -> Unit,
) {
  renderContactSection(assistants, isExecutive, onEnterProfile)
}

@Composable
private fun renderContactSection(
  assistants: ImmutableList<ExecutiveAssistant>,
  isExecutive: Boolean,
  onEnterProfile: (String) -> Unit,
) {
  // Local UI state kept by remember, so it survives recomposition but starts collapsed again when
  // the section leaves and re-enters composition; only the link below flips it.
  var isExpanded by remember { mutableStateOf(false) }
  // While collapsed, only the first two assistants are listed.
  val displayedAssistants by remember(isExpanded, assistants) {
    mutableStateOf(if (isExpanded) assistants else assistants.take(2))
  }
  // With exactly two entries this is false and no link appears, since the collapsed view already
  // shows them all.
  val hasMoreAssistants by remember(assistants) {
    mutableStateOf(assistants.size > 2)
  }

  Column(
    modifier = Modifier
      .padding(
        start = 20.dp,
        top = 12.dp,
        end = 20.dp,
        bottom = 0.dp,
      )
      .fillMaxWidth()
      .semantics { w_2.a(this, true) },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The header string depends on isExecutive and is uppercased when rendered.
    val headerText = if (isExecutive) {
      stringResource(R.string.contact_section_title_executive).uppercase()
    } else stringResource(R.string.contact_section_title).uppercase()
    Text(
      text = headerText,
      modifier = Modifier.padding(
        bottom = 8.dp,
      ),
      color = DialpadTheme.colors.textSecondary,
      fontSize = 12.sp,
      fontWeight = y_2.b.a(),
      overflow = t_2.a.b(),
      maxLines = 1,
    )
    // Each row's click hands its own key to onEnterProfile; the same key feeds the avatar as
    // numberOrEmail.
    displayedAssistants.forEach { executiveAssistant ->
      Row(
        modifier = Modifier
          .fillMaxSize()
          .dialtoneClickable(
            onClick = { onEnterProfile(executiveAssistant.key) },
          )
          .padding(vertical = 8.dp)
          .testTag("executiveAssistantRow"),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        val avatar = rememberAvatarFromUri(
          numberOrEmail = executiveAssistant.key,
          displayName = executiveAssistant.displayName ?: "",
          imageUri = executiveAssistant.imageUrl,
        )
        Avatar(avatar, null)
        Text(
          modifier = Modifier.padding(
            start = 12.dp,
          ),
          text = executiveAssistant.displayName ?: "",
          color = DialpadTheme.colors.textPrimary,
          fontSize = 16.sp,
          overflow = t_2.a.b(),
          maxLines = 1,
        )
      }
    }
    if (hasMoreAssistants) {
      // Four strings are possible, chosen by expanded state and isExecutive; tapping the link
      // flips isExpanded, which re-keys displayedAssistants above.
      val showMoreText = if (isExpanded) {
        if (isExecutive) {
          stringResource(R.string.contact_section_collapse_executive)
        } else stringResource(R.string.contact_section_collapse)
      } else if (isExecutive) {
        stringResource(R.string.contact_section_expand_executive)
      } else stringResource(R.string.contact_section_expand)

      renderSimpleLink(
        text = showMoreText,
        style = DialtoneTheme.shapes.body.link,
        onClick = { isExpanded = !isExpanded },
        modifier = Modifier.padding(top = 8.dp, bottom = 10.dp),
      )
    } else {
      // Without a link, a small top-padded spacer ends the column.
      Spacer(
        modifier = Modifier.padding(
          top = 4.dp,
        ),
      )
    }
  }
}
