/*
 * Holds two composable lambdas as fixed values. The public one emits the recap header as a
 * lazy-list item: localized text with 16 dp horizontal padding, styled with the theme's heading
 * text style and heading foreground colour. The private one renders AiRecapScreen entirely from
 * literal sample data with empty callbacks. It uses restricted access, a closed action sheet and a
 * recap of three action items, one of them still incomplete. It also passes one medium-format
 * summary.
 */
package com.garbeno.airecap.presentation.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.airecap.R
import com.garbeno.airecap.data.domain.SummaryFormat
import com.garbeno.airecap.data.domain.model.ActionItem
import com.garbeno.airecap.data.domain.model.Recap
import com.garbeno.airecap.data.domain.model.Summary
import com.garbeno.airecap.presentation.viewmodel.ActionSheetState
import com.garbeno.airecap.usecase.AccessState
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * Because this is a Kotlin object, each lambda is created once and the same instance is handed to
 * every caller. Nothing here holds mutable state, so the values can be shared freely.
 */
object ComposableSingletonsAiRecapScreenKt {
  // Section header shown as a list item in the recap screen
  val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    DialtoneText(stringResource(R.string.ai_recap_header), modifier = Modifier.padding(horizontal = 16.dp), style = DialtoneTheme.shapes.textStyles.heading, color = DialtoneTheme.colors.palette.foreground.heading)
  }

  // Preview content with sample recap data and no-op callbacks
  private val `lambda-2`: @Composable H.g.() -> Unit = {
    AiRecapScreen(AccessState.Restricted, ActionSheetState.Close, "43 minutes", {  }, {  }, true, false, { _, _, _ ->  }, {  }, {  }, { _, _ ->  }, { _, _, _ ->  }, {  }, {  }, {  }, Recap(listOf(ActionItem("", callId = "", text = "Schedule a meeting with the project manager to discuss the new requirements.", title = "Action item", assignee = null, completed = false), ActionItem("", callId = "", text = "Schedule a meeting to discuss budget projections with the finance team.", title = "Action item", assignee = "Alex Rivera", completed = true), ActionItem("", callId = "", text = "James will research virtual reality headsets and their compatibility with different gaming systems.", title = "Action item", assignee = null, completed = true)), "Schedule appointment", null, "", listOf(Summary("", true, "", "As an AI language model, I cannot summarize the conversation since there is no previous conversation or context provided for me to base it on. Please provide more information and context for me to accurately summarize the conversation.", "Summary", format = SummaryFormat.MEDIUM)), ""), true, true, "2:40 pm", "You called +1 555-0100")
  }

}
