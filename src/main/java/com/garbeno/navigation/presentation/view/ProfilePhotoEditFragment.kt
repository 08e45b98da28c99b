/*
 * Shows a bottom sheet with up to two choices, taking a photo with the camera or picking an image
 * from the gallery, and passes the resulting uri to the activity-scoped ProfileDrawerViewModel for
 * upload. For the camera, the view model creates a temporary uri, which is stored in pendingUri,
 * then TakePicture is launched and the upload starts only if the capture succeeds. A gallery pick
 * uploads straight away. Clicks are ignored while an upload is in progress, and the sheet
 * dismisses itself once a result arrives.
 */
package com.garbeno.navigation.presentation.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.garbeno.common.Utils
import com.garbeno.coreui.util.dimBackground
import com.garbeno.coreui.util.expand
import com.garbeno.navigation.R
import com.garbeno.navigation.presentation.viewmodel.ProfileDrawerViewModel
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.intune.IntunePolicyChecker
import com.garbeno.util.toast.ToastManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dialtone.colors.DialtoneTextColor
import dialtone.colors.DialtoneIconColor
import app.icons.AppIcons
import app.icons.camera
import app.icons.image
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import javax.inject.Inject
import dialtone.theme.DialtoneTheme

/**
 * Profile photo edit bottom sheet, letting the user take a photo or pick one from the gallery.
 *
 * The picked or captured photo is handed to [ProfileDrawerViewModel].
 */
class ProfilePhotoEditFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var toastManager: ToastManager

    /**
     * Passed with the app resources to createTmpPhotoUri when a camera capture starts.
     */
    @Inject
    lateinit var fileProvider: String

    @Inject
    lateinit var intunePolicyChecker: IntunePolicyChecker

    /**
     * Scoped to the host activity rather than to this sheet, so the instance outlives the
     * dismiss() that follows each upload call.
     */
    private val vm: ProfileDrawerViewModel by activityViewModels { viewModelProviderFactory }

    // Photo uri handed to the camera, uploaded once the capture succeeds; kept in the saved state,
    // since the sheet may be recreated while the camera app is in front.
    private var pendingUri: String? = null

    /**
     * A null uri means the picker closed without a choice, and the sheet then stays open. A pick
     * uploads with false as the second argument, where a camera capture passes true.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            vm.uploadProfilePhoto(uri.toString(), false)
            dismiss()
        }
    }

    /**
     * Dismisses whether or not the capture succeeded. It uploads only on success and when
     * pendingUri is set, for example after being restored from saved state, then clears it so the
     * same uri is not uploaded twice.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            pendingUri?.let {
                vm.uploadProfilePhoto(it, true)
                pendingUri = null
            }
        }
        dismiss()
    }

    /**
     * Injection runs before anything else so the factory and the other lateinit fields are set
     * before vm or the result callbacks read them; otherwise they would throw
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a first creation, or if no capture was pending when the state was saved.
        pendingUri = savedInstanceState?.getString(KEY_PENDING_URI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PENDING_URI, pendingUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        // remember(vm) keeps the same flow across recompositions, and collection follows the view
        // lifecycle.
        val isPhotoUploading by remember(vm) { vm.getStateFlowOf() }.collectAsStateWithLifecycle()
        // These three values are read once per composition and are not observed, so a policy
        // change while the sheet is open is not reflected.
        val isDeviceTablet = remember { Utils.getIsDeviceTablet(requireContext()) }
        val isUserManagedProcessing = remember {
            intunePolicyChecker.getIsUserManagedProcessingRequired()
        }
        val isSmsClipboardAllowed = remember { intunePolicyChecker.getIsSmsClipboardAllowed() }
        // The theme flow is collected continuously, so a theme change recolors the sheet while it
        // is shown.
        val appTheme by remember { themeProvider.getAppThemeAsStateFlow() }.collectAsState()

        // One clickable option of the sheet: an icon followed by its label.
        @Composable
        fun ActionRow(
            icon: Icon,
            iconColor: DialtoneIconColor,
            text: String,
            textColor: DialtoneTextColor,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // clickable comes after padding, so the touch area is the full row width minus the
            // 16dp side padding.
            Row(
                modifier = modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clickable { onClick() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DialtoneIcon(icon, color = iconColor, size = DialtoneTheme.sizes.icon.medium)
                Spacer(Modifier.width(8.dp))
                DialtoneText(text = text, style = DialtoneTheme.typography.body.medium, color = textColor)
            }
        }

        DialtoneTheme(appTheme) {
            Column(modifier = Modifier.padding(vertical = 24.dp)) {
                DialtoneText(
                    text = stringResource(R.string.edit_profile_photo_title),
                    style = DialtoneTheme.typography.body.title,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .semantics { heading() },
                )
                Spacer(Modifier.height(16.dp))
                run {
                    Column {
                        // On a tablet, the camera row is not shown. If the gallery row is also
                        // hidden by policy, the sheet shows only its title.
                        if (!isDeviceTablet) {
                            ActionRow(
                                AppIcons.camera,
                                DialtoneTheme.colors.semantic.icon.primary,
                                stringResource(R.string.take_photo),
                                DialtoneTheme.colors.semantic.text.primary,
                                onClick = {
                                    if (!isPhotoUploading) {
                                        // The uri is stored before launch so that the result
                                        // callback, and saved state if the sheet is recreated, can
                                        // find it. A null uri launches nothing.
                                        pendingUri = vm.createTmpPhotoUri(requireContext().resources, fileProvider)
                                        pendingUri?.let { cameraLauncher.launch(Uri.parse(it)) }
                                    }
                                },
                            )
                        }
                        // Hidden only when managed processing is required and SMS clipboard is not
                        // allowed. For example, required=true with allowed=false hides the row,
                        // while required=true with allowed=true shows it.
                        if (!isUserManagedProcessing || isSmsClipboardAllowed) {
                            ActionRow(
                                AppIcons.image,
                                DialtoneTheme.colors.semantic.icon.primary,
                                stringResource(R.string.choose_from_gallery),
                                DialtoneTheme.colors.semantic.text.primary,
                                onClick = {
                                    if (!isPhotoUploading) {
                                        // ImageOnly limits the picker to images, so videos cannot
                                        // be chosen.
                                        galleryLauncher.launch(
                                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so both helpers are applied again each time the sheet returns, such
        // as after the camera or picker closes.
        dimBackground()
        expand()
    }

    companion object {
        private val TAG: String = ProfilePhotoEditFragment::class.java.simpleName
        /**
         * Bundle key under which pendingUri survives recreation while the camera app is in front.
         */
        private const val KEY_PENDING_URI = "pending_uri"

        /**
         * Takes no arguments; the sheet's state comes only from injection and saved state.
         */
        fun newInstance(): ProfilePhotoEditFragment = ProfilePhotoEditFragment()
    }
}
