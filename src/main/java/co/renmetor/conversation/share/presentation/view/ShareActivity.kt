/*
 * Receives shared text or media from send intents, plus fax-mode launches, and feeds them into
 * ShareViewModel before hosting the Compose share screen. Incoming intents are handled only on
 * first creation, after any direct-share contact has been selected. The screen's callbacks lead
 * back here to start the camera, the document scanner or the file picker. Each result handler
 * passes what it gets back to the ViewModel. pendingFilePath carries the camera output path from
 * launchCamera to onCameraResult, and permission results are forwarded to the injected
 * orchestrator.
 */
package co.renmetor.conversation.share.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.CreationExtras
import base.BaseActivity
import co.renmetor.conversation.R
import co.renmetor.conversation.analytics.ConversationAnalytics
import co.renmetor.conversation.share.domain.model.ShareContent
import co.renmetor.conversation.share.presentation.view.host.HostScreen
import co.renmetor.conversation.share.presentation.view.host.SendMode
import co.renmetor.conversation.share.presentation.viewmodel.ShareViewModel
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionRequestCallback
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.launch.LaunchRouter
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.intune.IntunePolicyChecker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import dagger.hilt.android.AndroidEntryPoint
import dialtone.theme.DialtoneTheme
import javax.inject.Inject
import com.garbeno.util.R as UtilR

@AndroidEntryPoint
internal class ShareActivity : BaseActivity() {
    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var orchestrator: PermissionsOrchestrator

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var launchRouter: LaunchRouter

    @Inject
    lateinit var intunePolicyChecker: IntunePolicyChecker

    @Inject
    lateinit var shareViewModelFactory: ShareViewModel.Factory

    @Inject
    lateinit var conversationAnalytics: ConversationAnalytics

    @Inject
    lateinit var getRcValue: GetRemoteConfigValueUseCase

    /**
     * FileProvider authority used both for camera output URIs and by HostScreen;
     * FileProvider.getUriForFile throws if it does not match a declared provider.
     */
    @Inject
    lateinit var fileProvider: String

    /**
     * Absolute path of the file handed to the camera; set just before launching, read and cleared
     * in onCameraResult.
     */
    private var pendingFilePath: String? = null

    /**
     * Launchers are registered in field initializers because registerForActivityResult must run
     * before the activity reaches STARTED; TakePicture reports true once the camera has written to
     * the given URI.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            onCameraResult(success)
        }
    /**
     * OpenDocument returns a null URI when the user backs out, which onFilePicked ignores.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            onFilePicked(uri)
        }
    /**
     * Requests both formats for a single page with gallery import: onScanResult attaches the PDF
     * and uses the first page's JPEG only as its preview.
     */
    private val scannerOptions: GmsDocumentScannerOptions =
        GmsDocumentScannerOptions.Builder()
            .setResultFormats(
                RESULT_FORMAT_JPEG,
                RESULT_FORMAT_PDF,
            )
            .setPageLimit(1)
            .setGalleryImportAllowed(true)
            .build()
    private val scannerClient: GmsDocumentScanner = GmsDocumentScanning.getClient(scannerOptions)

    /**
     * The scanner hands back an IntentSender rather than an Intent, so this contract is needed
     * instead of StartActivityForResult.
     */
    private val scannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onScanResult(result)
        }

    /**
     * Created lazily on first access, so the injected factory is read only after injection; the
     * extras carry the send mode derived from the launch intent.
     */
    private val viewModel: ShareViewModel by viewModels(
        extrasProducer = {
            buildViewModelExtras()
        },
        factoryProducer = { shareViewModelFactory },
    )

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Let the activity to draw itself behind the status bar
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The theme is set before setContent so the composed UI picks it up.
        setTheme(dialpadThemeProvider.getThemeStyle())
        // Skipped on recreation because each handler clears and reprocesses the selected media the
        // ViewModel still holds.
        if (savedInstanceState == null) {
            handleSendIntent()
        }

        enableEdgeToEdge()
        setContent {
            // remember keeps one flow instance across recompositions so collectAsState does not
            // resubscribe each time.
            val systemTheme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            DialtoneTheme(systemTheme) {
                dialpadThemeProvider.Themed {
                    val colors = DialpadTheme.colors.background
                    val modifier = Modifier.background(colors).fillMaxSize()

                    HostScreen(
                        viewModel = viewModel,
                        conversationRouter = conversationRouter,
                        launchRouter = launchRouter,
                        fileProviderAuthority = fileProvider,
                        finishAppCallback = { finish() },
                        onScanClick = { handleScanClick() },
                        clearPreviewData = { viewModel.clearPreviewMedia() },
                        onPickFileClick = { onPickFileClick() },
                        contentPadding = WindowInsets.systemBars.asPaddingValues(),
                        modifier = modifier,
                    )
                }
            }
        }
    }

    override fun onMAMActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onMAMActivityResult(requestCode, resultCode, data)
        // Forwarded so the orchestrator can match results for the requests it started.
        orchestrator.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        orchestrator.onRequestPermissionsResult(
            requestCode = requestCode,
            permissions = permissions,
            grantResults = grantResults,
        )
    }

    /**
     * When a direct-share shortcut id is present, the content handler runs only from the
     * ViewModel's callback after the contact is selected; otherwise it runs at once.
     */
    private fun handleShortcutIntent(
        intent: Intent,
        onCompletion: () -> Unit,
    ) {
        val shortcutId = intent.getStringExtra(Intent.EXTRA_SHORTCUT_ID)
        if (shortcutId != null) {
            viewModel.selectContact(shortcutId) { onShortcutResult(it, onCompletion) }
        } else {
            onCompletion()
        }
    }

    private fun onShortcutResult(
        success: Boolean,
        onCompletion: () -> Unit,
    ) {
        // A failed contact selection sets an error message, but the shared content is still
        // processed.
        if (!success) showCameraUnavailable()
        onCompletion()
    }

    /**
     * Replaces any earlier selection with one stream; an extra that is missing or not a Uri leaves
     * the media list empty while the content type is still MEDIA.
     */
    private fun handleSingleStream(intent: Intent) {
        viewModel.clearSelectedMedia()
        viewModel.setShareContent(ShareContent.MEDIA)
        val parcelable: Parcelable? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    Intent.EXTRA_STREAM,
                    Parcelable::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(Intent.EXTRA_STREAM)
            }
        val uri = parcelable as? Uri
        uri?.let { viewModel.processMedia(listOf(it)) }
    }

    private fun handleSendIntent() {
        // A null intent or any other action does nothing, so fax and share-home launches open with
        // no content.
        when (intent?.action) {
            Intent.ACTION_SEND_MULTIPLE -> handleShortcutIntent(intent) { handleSendMultipleAction() }
            Intent.ACTION_SEND -> handleShortcutIntent(intent) { handleSendAction() }
        }
    }

    private fun handleSendAction() {
        // Only an exact "text/plain" type takes the text path; for example "text/html" or
        // "image/png" goes to handleSingleStream.
        if ("text/plain" == intent.type) {
            handleSharedText(intent)
        } else {
            // The permission request is asynchronous: the stream is processed right away, and a
            // later denial or cancel finishes the activity through the orchestrator callback.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                requestStoragePermission()
            }
            handleSingleStream(intent)
        }
    }

    private fun handleSendMultipleAction() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requestStoragePermission()
        }
        handleMultipleStreams(intent)
    }

    /**
     * Same flow as handleSingleStream for a list; an empty list is still passed to processMedia,
     * while a missing extra skips it.
     */
    private fun handleMultipleStreams(intent: Intent) {
        viewModel.clearSelectedMedia()
        viewModel.setShareContent(ShareContent.MEDIA)
        val uris: ArrayList<Parcelable>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(
                    Intent.EXTRA_STREAM,
                    Parcelable::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)
            }
        @Suppress("UNCHECKED_CAST")
        uris?.let { viewModel.processMedia(it as List<Uri>) }
    }

    /**
     * A missing EXTRA_TEXT leaves the ViewModel text untouched while the content type is still
     * switched to TEXT.
     */
    private fun handleSharedText(intent: Intent) {
        viewModel.setShareContent(ShareContent.TEXT)
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)
        if (text != null) {
            viewModel.setText(text)
        }
    }

    /**
     * The camera writes through the content URI, but the result is later read back from the
     * absolute path stored here.
     */
    private fun launchCamera() {
        val mediaFile = viewModel.createMediaFile(this)
        pendingFilePath = mediaFile.absolutePath
        val uri = FileProvider.getUriForFile(this, fileProvider, mediaFile)
        cameraLauncher.launch(uri)
    }

    private fun showCameraUnavailable() {
        viewModel.setErrorMessage(getString(R.string.r4))
    }

    /**
     * Picked files pass false for the flag that scanned PDFs set to true.
     */
    private fun onFilePicked(uri: Uri?) {
        uri?.let { viewModel.addMediaFile(it, false) }
    }

    /**
     * The callback is set before the request so the outcome reaches it; a grant or a settings
     * redirect keeps the activity open, while a denial or a cancel closes it.
     */
    private fun requestStoragePermission() {
        orchestrator.setCallback(
            object : PermissionRequestCallback {
                // A grant leaves the activity open so the shared media can still be sent.
                override fun onPermissionGranted(type: PermissionType) {}

                override fun onPermissionDenied(type: PermissionType) {
                    finish()
                }

                // Like a grant, this one leaves the activity open.
                override fun onSettingsRequired(type: PermissionType) {}

                override fun onRequestCancelled(type: PermissionType) {
                    finish()
                }
            },
        )
        orchestrator.requestPermission(PermissionType.EXTERNAL_STORAGE)
    }

    /**
     * Cancelled scans and results without a PDF are ignored; a result with no page images still
     * adds the PDF, with a null preview.
     */
    private fun onScanResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val scanResult = GmsDocumentScanningResult.fromActivityResultIntent(result.data)
            scanResult?.pdf?.let { pdf ->
                viewModel.addMediaFile(
                    imageUri = pdf.uri,
                    isCaptured = true,
                    previewUri = scanResult.pages?.firstOrNull()?.imageUri,
                )
            }
        }
    }

    /**
     * The path is cleared only on success; after a failed capture it stays until the next
     * launchCamera overwrites it.
     */
    private fun onCameraResult(success: Boolean) {
        if (success && pendingFilePath != null) {
            viewModel.setImageMedia(pendingFilePath!!.toUri())
            pendingFilePath = null
        }
    }

    /**
     * For example, an intent from createFaxIntent has the extra set to true and yields SEND_FAX;
     * an external share or buildShareHomeIntent yields SHARE.
     */
    private fun buildViewModelExtras(): CreationExtras {
        val sendMode =
            if (intent?.getBooleanExtra(EN_FAX_MODE, false) == true) {
                SendMode.SEND_FAX
            } else {
                SendMode.SHARE
            }
        return ShareViewModel.Factory.withSendMode(defaultViewModelCreationExtras, sendMode)
    }

    /**
     * Any result code other than SUCCESS, including a required update, counts as unavailable.
     */
    private fun isPlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        return resultCode == ConnectionResult.SUCCESS
    }

    /**
     * The Intune check is evaluated first, so its error wins over both capture paths; with the
     * remote flag off the camera is used directly.
     */
    private fun handleScanClick() {
        when {
            !intunePolicyChecker.isSaveToPhoneBlocked() -> {
                viewModel.setErrorMessage(getString(UtilR.string.e))
            }
            getRcValue.getBooleanValue(RemoteConfigKeys.SEND_FAX_DOCUMENT_SCANNER_ENABLED) -> {
                if (isPlayServicesAvailable()) {
                    // Asynchronous: success launches the scanner UI, while failure is only logged,
                    // with no camera fallback and no message to the user.
                    scannerClient.getStartScanIntent(this)
                        .addOnSuccessListener { sender -> launchScanner(sender) }
                        .addOnFailureListener { onScannerFailure(it) }
                } else {
                    appLog.logError(TAG, "Google Play Services are not available, launching take photo flow instead")
                    launchCamera()
                }
            }
            else -> {
                launchCamera()
            }
        }
    }

    private fun launchScanner(sender: IntentSender?) {
        scannerLauncher.launch(IntentSenderRequest.Builder(sender!!).build())
    }

    private fun onScannerFailure(it: Exception) {
        appLog.logError(
            tag = TAG,
            message = "Document scanner is not supported.",
            error = it,
        )
    }

    /**
     * The picker is limited to MIME_TYPES; on the other branch only an error message is set and no
     * picker opens.
     */
    private fun onPickFileClick() {
        if (intunePolicyChecker.isCopyPasteBlocked()) {
            filePickerLauncher.launch(MIME_TYPES)
        } else {
            viewModel.setErrorMessage(getString(UtilR.string.g))
        }
    }

    companion object {
        private val TAG = ShareActivity::class.java.simpleName

        /**
         * Both format constants are passed to setResultFormats in scannerOptions.
         */
        private const val RESULT_FORMAT_JPEG = 101

        private const val RESULT_FORMAT_PDF = 102

        /**
         * The intent carries no action, so handleSendIntent ignores it; the extra only switches
         * the ViewModel to SEND_FAX through buildViewModelExtras.
         */
        fun createFaxIntent(context: Context): Intent {
            val intent = Intent(context, ShareActivity::class.java)
            intent.putExtra(EN_FAX_MODE, true)
            return intent
        }

        private const val EN_FAX_MODE = "sendFaxMode"

        /**
         * Opens the share home screen in SHARE mode: no fax extra, no shared content.
         */
        fun buildShareHomeIntent(context: Context): Intent = Intent(context, ShareActivity::class.java)

        /**
         * Passed to OpenDocument, so the picker shows only documents of these types: office
         * formats, PDF, common images, plain text and HTML.
         */
        private val MIME_TYPES =
            arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf",
                "application/vnd.openxmlformats-officedocument.presentationml.slideshow",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "image/tiff",
                "image/jpeg",
                "image/jpeg",
                "image/png",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/plain",
                "text/html",
                "image/gif",
            )
    }
}
