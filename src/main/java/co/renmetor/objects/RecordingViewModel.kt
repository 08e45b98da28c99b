package co.renmetor.objects

import com.garbeno.core.data.RecordingRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The state holder of one recording player row (one per feed item key). The navigation activity
 * and the search screens create it with the app's external scope and the recording repository.
 */
class RecordingViewModel(
    private val externalScope: CoroutineScope,
    private val recordingRepository: RecordingRepository,
)
