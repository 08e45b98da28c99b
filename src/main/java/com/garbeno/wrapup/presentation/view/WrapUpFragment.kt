/*
 * Hosts a Compose wrap-up screen inside a fragment. onCreateView builds a WrapUpViewModel scoped
 * to the hosting activity, wraps the UI in a theme driven by the system color-theme flow and hands
 * off to ComposeWrapUp. ComposeWrapUp turns each view-model flow into state, passes it with
 * callbacks to WrapUpScaffold, and pairs several callbacks with analytics events.
 */
package com.garbeno.wrapup.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import base.BaseFragment
import com.garbeno.theme.ThemeProvider
import com.garbeno.wrapup.analytics.WrapUpAnalytics
import com.garbeno.wrapup.presentation.view.composable.WrapUpScaffold
import com.garbeno.wrapup.presentation.viewmodel.WrapUpViewModel
import javax.inject.Inject
import dialtone.theme.DialtoneTheme

class WrapUpFragment : BaseFragment() {
  /**
   * The three injected fields are lateinit, so reading any of them before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var analytics: WrapUpAnalytics

  @Inject
  lateinit var themeProvider: ThemeProvider

  @Inject
  lateinit var viewModelFactory: WrapUpViewModel.Factory

  /**
   * Flows are collected with collectAsStateWithLifecycle, which by default collects only while the
   * lifecycle is at least STARTED and keeps the last value otherwise.
   */
  @Composable
  private fun ComposeWrapUp(viewModel: WrapUpViewModel) {
    val contact by viewModel.contact.collectAsStateWithLifecycle()
    val parentDispositions by viewModel.parentDispositions.collectAsStateWithLifecycle()
    val selectedDispositions by viewModel.selectedDispositions.collectAsStateWithLifecycle()
    val availableDispositions by viewModel.availableDispositions.collectAsStateWithLifecycle()
    val purpose by viewModel.purpose.collectAsStateWithLifecycle()
    val notes by viewModel.notes.collectAsStateWithLifecycle()
    val rating by viewModel.rating.collectAsStateWithLifecycle()
    val selectionError by viewModel.selectionError.collectAsStateWithLifecycle()
    val limitReached by viewModel.limitReached.collectAsStateWithLifecycle()
    val canSubmit by viewModel.canSubmit.collectAsStateWithLifecycle()
    val attempts by viewModel.attempts.collectAsStateWithLifecycle()
    val timeState by viewModel.timeState.collectAsStateWithLifecycle()

    // Analytics for the first edit of notes and purpose are reported only once
    var notesEdited by remember { mutableStateOf(false) }
    // These use plain remember, not rememberSaveable, so both flags reset if the composition is
    // recreated, and the first-edit events can fire again.
    var purposeEdited by remember { mutableStateOf(false) }

    // The Unit key runs trackOpen once each time this composable enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
      analytics.trackOpen()
    }

    // Arguments are positional, so their order must match WrapUpScaffold's parameter order
    // exactly.
    WrapUpScaffold(
      contact,
      parentDispositions,
      availableDispositions,
      viewModel::onDeselectDisposition,
      attempts,
      selectedDispositions,
      { analytics.trackAddDispositionMenu() },
      viewModel::onDispositionsPickerSelect,
      viewModel::onDispositionsPickerDeselect,
      viewModel::onDispositionPickerCancel,
      {
        // The event is sent before confirming, whatever the confirm call does.
        analytics.trackSelectDisposition()
        viewModel.onDispositionPickerConfirm()
      },
      rating,
      viewModel::onRatingChange,
      purpose,
      {
        if (!purposeEdited) {
          purposeEdited = true
          analytics.trackAddCallPurpose()
        }
        viewModel.onPurposeChange(it)
      },
      notes,
      {
        if (!notesEdited) {
          notesEdited = true
          analytics.trackAddNote()
        }
        viewModel.onNotesChange(it)
      },
      canSubmit,
      {
        // onSubmit reports success as a Boolean, and completion is tracked only when it returns
        // true, with the selection count read from this composition's state.
        if (viewModel.onSubmit()) {
          analytics.trackComplete(selectedDispositions.size)
        }
      },
      selectionError,
      viewModel::onRequiredDispositionsMessageDismiss,
      limitReached,
      viewModel::onDispositionSelectionLimitReachedMessageDismiss,
      timeState,
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return content {
      val activity = requireActivity()
      // Scoping to the activity means fragments in the same activity share one instance, and the
      // factory lambda runs only when none exists yet.
      val model = viewModel<WrapUpViewModel>(viewModelStoreOwner = activity) {
        viewModelFactory.createViewModel(createSavedStateHandle())
      }

      // Remembering the flow keeps collectAsState on the same flow across recompositions instead
      // of restarting collection.
      val colorThemeFlow = remember { themeProvider.getSystemThemeFlow() }
      val colorTheme by colorThemeFlow.collectAsState()
      DialtoneTheme(colorTheme) {
        ComposeWrapUp(model)
      }
    }
  }

  companion object
}
