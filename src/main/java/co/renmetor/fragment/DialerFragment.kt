package co.renmetor.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.renmetor.R
import co.renmetor.searchv2.CachedDialpadContactsFragment
import co.renmetor.searchv2.SearchHost
import com.garbeno.core.util.TonePlayer
import com.garbeno.logging.AppLog
import com.garbeno.serialization.Serializer
import com.garbeno.util.toast.ToastManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The dialer's keypad, the start destination of DialerSearchFragment's nested graph (R.id.dialerFragment).
 * Each key types into the host's search field (SearchHost.fieldHost) with its DTMF tone; the contacts that
 * match the typed number are listed above the keys (CachedDialpadContactsFragment, which reads the same
 * field), and the call key dials the typed number through that list's raw-number action, which the host
 * places.
 */
class DialerFragment : DaggerFragment() {

    @Inject
    lateinit var serializer: Serializer

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var tonePlayer: TonePlayer

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var searchHost: SearchHost

    /** The number typed so far, as the search field publishes it. */
    private var typed = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialer_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KEYS.forEach { (id, key) ->
            view.requireViewById<View>(id).setOnClickListener { onKey(key.first, key.second) }
        }
        // A long press on 0 types the plus sign of an international number.
        view.requireViewById<View>(R.id.dialer_key_0).setOnLongClickListener {
            onKey(KeyEvent.KEYCODE_PLUS, 0)
            true
        }
        view.requireViewById<View>(R.id.dialer_delete).apply {
            setOnClickListener { searchHost.fieldHost.onKeyPressed(KeyEvent.KEYCODE_DEL) }
            setOnLongClickListener {
                searchHost.fieldHost.setText("")
                true
            }
        }
        view.requireViewById<View>(R.id.dialer_call).setOnClickListener { onCall() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchHost.fieldHost.text.collect { typed = it }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tonePlayer.stop()
    }

    private fun onKey(keyCode: Int, tone: Int) {
        tonePlayer.playTone(tone)
        searchHost.fieldHost.onKeyPressed(keyCode)
    }

    private fun onCall() {
        val number = typed.trim()
        if (number.isEmpty()) {
            toastManager.showViewToast(requireView(), getString(R.string.dialer_enter_number))
            return
        }
        appLog.logInfo(TAG, "Dialing the typed number")
        (childFragmentManager.findFragmentById(R.id.dialer_results) as? CachedDialpadContactsFragment)
            ?.dialNumber(number)
    }

    companion object {
        private const val TAG = "DialerFragment"

        /** Each key's view, key code and DTMF tone (ToneGenerator's DTMF 0-9, * = 10, # = 11). */
        private val KEYS = listOf(
            R.id.dialer_key_0 to (KeyEvent.KEYCODE_0 to 0),
            R.id.dialer_key_1 to (KeyEvent.KEYCODE_1 to 1),
            R.id.dialer_key_2 to (KeyEvent.KEYCODE_2 to 2),
            R.id.dialer_key_3 to (KeyEvent.KEYCODE_3 to 3),
            R.id.dialer_key_4 to (KeyEvent.KEYCODE_4 to 4),
            R.id.dialer_key_5 to (KeyEvent.KEYCODE_5 to 5),
            R.id.dialer_key_6 to (KeyEvent.KEYCODE_6 to 6),
            R.id.dialer_key_7 to (KeyEvent.KEYCODE_7 to 7),
            R.id.dialer_key_8 to (KeyEvent.KEYCODE_8 to 8),
            R.id.dialer_key_9 to (KeyEvent.KEYCODE_9 to 9),
            R.id.dialer_key_star to (KeyEvent.KEYCODE_STAR to 10),
            R.id.dialer_key_pound to (KeyEvent.KEYCODE_POUND to 11),
        )
    }
}
