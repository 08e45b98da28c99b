/*
 * Shows one remote-config experiment, named by the key in the launching intent, and lets the user
 * edit and save a local override for it. The view model comes from an injected factory, with the
 * key added to its creation extras. The Compose UI collects the view model's override-value,
 * changed and saved flows and redraws on each emission. Edits from the text field or the boolean
 * menu go to updateOverride, and the save action calls saveOverrideValue. Once the saved flow
 * turns true, a dialog appears whose callback finishes the activity.
 */
package com.garbeno.settings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import base.BaseActivity
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.composable.AlertDialog
import com.garbeno.remoteconfig.RemoteConfigTypes
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.viewmodel.RemoteConfigOverrideViewModel
import com.garbeno.theme.DialpadThemeProvider
import javax.inject.Inject

class RemoteConfigOverrideActivity : BaseActivity() {

  @Inject lateinit var dialpadThemeProvider: DialpadThemeProvider
  @Inject lateinit var remoteConfigOverrideFactory: RemoteConfigOverrideViewModel.Factory

  /**
   * Created lazily on first access. The extras producer reads the key with !!, so an intent
   * without EXPERIMENT_KEY (one not built by createIntent) throws NullPointerException when the
   * view model is first created.
   */
  private val viewModel by viewModels<RemoteConfigOverrideViewModel>(
      factoryProducer = { remoteConfigOverrideFactory },
      extrasProducer = {
        val experiment: String = intent.getStringExtra(EXPERIMENT_KEY)!!
        RemoteConfigOverrideViewModel.Factory.withExperimentKey(
            defaultViewModelCreationExtras, experiment)
      })

  companion object {
    private val TAG: String = RemoteConfigOverrideActivity::class.java.simpleName
    private const val EXPERIMENT_KEY = "key"
    // Stores the key under EXPERIMENT_KEY, the same extra the view model's extras producer reads
    // back, so callers should start this screen through this method.
    fun createIntent(context: Context, key: String): Intent {
      return Intent(context, RemoteConfigOverrideActivity::class.java).putExtra(EXPERIMENT_KEY, key)
    }
  }

  override fun onMAMCreate(savedInstanceState: Bundle?) {
    super.onMAMCreate(savedInstanceState)
    // Content draws behind the system bars, which is why the column below pads itself by the
    // safe-drawing insets.
    enableEdgeToEdge()
    setContent {
      dialpadThemeProvider.Themed {
        // remember keeps the same flow instance across recompositions, so collection is not
        // restarted on each recomposition. collectAsStateWithLifecycle only collects while the
        // lifecycle is at least STARTED.
        val overrideValue by remember { viewModel.overrideValueFlow }.collectAsStateWithLifecycle()
        val saveEnabled by remember { viewModel.changedFlow }.collectAsStateWithLifecycle()
        val savedState by remember { viewModel.savedFlow }.collectAsStateWithLifecycle()
        val type = viewModel.experimentType
        val colors = DialpadTheme.colors
        // The dialog is composed on every recomposition while savedState stays true, so it stays
        // visible until the activity finishes.
        if (savedState) {
          ShowAlert()
        }
        Column(
          modifier = Modifier.background(colors.background)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
        ) {
          TopAppBar(
            title = { },
            navigationIcon = {
              IconButton(onClick = { finish() }) { Text(stringResource(R.string.remote_config_override_back)) }
            },
            actions = {
              // The save action is only offered while there is something to save
              if (saveEnabled) {
                // Saving is left to the view model; this screen only reacts afterwards, through
                // savedFlow.
                IconButton(onClick = { viewModel.saveOverrideValue() }) { Text(stringResource(R.string.remote_config_override_save)) }
              }
            },
            backgroundColor = Color.Transparent,
            contentColor = colors.textPrimary,
            elevation = 0.dp,
          )
          Text(
            text = viewModel.experimentKey,
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            color = colors.textPrimary,
            style = MaterialTheme.typography.h6,
          )
          // STRING, DOUBLE and LONG share one text field and differ only in keyboard type. That
          // type only picks the soft keyboard layout, and the text reaches updateOverride as
          // typed. BOOLEAN uses a fixed menu instead.
          when (type) {
            RemoteConfigTypes.STRING -> ShowTextField(overrideValue, KeyboardType.Text)
            RemoteConfigTypes.DOUBLE -> ShowTextField(overrideValue, KeyboardType.Decimal)
            RemoteConfigTypes.LONG -> ShowTextField(overrideValue, KeyboardType.Number)
            RemoteConfigTypes.BOOLEAN -> ShowDropDownMenu(overrideValue)
          }
        }
      }
    }
  }

  @Composable
  private fun ShowAlert() {
    val title = stringResource(R.string.remote_config_override_saved_title)
    val message = stringResource(R.string.remote_config_override_saved_message)
    // The callback that finishes the activity ends the screen after a save; the other callback
    // does nothing.
    AlertDialog(title, { this@RemoteConfigOverrideActivity.finish() }, { }, message = message)
  }

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  private fun ShowTextField(name: String, keyboardType: KeyboardType) {
    val padding = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp)
    val modifier = Modifier.fillMaxWidth().then(padding)

    // The field is controlled. Its value comes from overrideValueFlow, so typed characters appear
    // only after the view model emits the updated value. The ExposedDropdownMenuDefaults colors
    // are why the opt-in is needed.
    TextField(
      value = name,
      onValueChange = { name -> viewModel.updateOverride(name) },
      modifier = modifier,
      readOnly = false,
      label = { },
      keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
      singleLine = true,
      colors = ExposedDropdownMenuDefaults.textFieldColors(textColor = DialpadTheme.colors.textPrimary),
    )
  }

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  private fun ShowDropDownMenu(label: String) {
    // Plain remember rather than rememberSaveable, so the open state is lost when the activity is
    // recreated.
    var expanded by remember { mutableStateOf(false) }
    val padding = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp)
    ExposedDropdownMenuBox(
      expanded = expanded,
      onExpandedChange = { expanded = !expanded },
      modifier = padding,
    ) {
      // Read-only with a no-op onValueChange, so the shown value changes only through the menu
      // items below.
      TextField(
        value = label,
        onValueChange = {},
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
        colors = TextFieldDefaults.textFieldColors(textColor = DialpadTheme.colors.textPrimary),
      )
      ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
      ) {
        // Passing null clears the override, and the item is labelled with NO_OVERRIDE_STRING. Each
        // item closes the menu before updating, so the menu never stays open after a choice.
        DropdownMenuItem(
          onClick = {
            expanded = false
            viewModel.updateOverride(null)
          },
        ) { Text(RemoteConfigOverrideViewModel.NO_OVERRIDE_STRING) }
        // The override is stored as the text "true" (and "false" below), the same strings the menu
        // items display.
        DropdownMenuItem(
          onClick = {
            expanded = false
            viewModel.updateOverride(true.toString())
          },
        ) { Text(true.toString()) }
        DropdownMenuItem(
          onClick = {
            expanded = false
            viewModel.updateOverride(false.toString())
          },
        ) { Text(false.toString()) }
      }
    }
  }
}
