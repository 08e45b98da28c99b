/*
 * Runs the in-call keypad bottom sheet. Each tap on one of the twelve keys sends a DTMF tone
 * through dtmfController in a coroutine and passes the key's string resource to the
 * activity-scoped ActiveCallViewModel. The view model's enteredDigits LiveData is then shown in
 * dialedEntry, so the display comes from the view model's state rather than being built here. A
 * long press on zero enters the plus character instead of a zero.
 */
package co.renmetor.calling.presentation.view.sheets.keypad

import android.content.Context
import android.media.ToneGenerator
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import co.renmetor.calling.R
import co.renmetor.calling.databinding.SheetKeypadBinding
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel
import co.renmetor.core.domain.repository.DtmfController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Coroutines launched here run in MainScope, which is tied to the fragment's whole lifetime rather
 * than its view, and onDestroy cancels it.
 */
class KeypadSheetDialogFragment : BottomSheetDialogFragment(), View.OnClickListener, View.OnLongClickListener, CoroutineScope by MainScope() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var dtmfController: DtmfController

  /**
   * The instance is scoped to the host activity, so the digits entered so far outlive this sheet's
   * view. The factory must be injected before this is first read in onViewCreated.
   */
  private val activeCallViewModel by activityViewModels<ActiveCallViewModel> { viewModelFactory }

  private var _binding: SheetKeypadBinding? = null
  /**
   * Only valid between onCreateView and onDestroyView; any other access throws.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = SheetKeypadBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references once the view is gone, so the fragment does not keep destroyed
    // views alive.
    _binding = null
  }

  override fun onDestroy() {
    // Cancels every tone coroutine that is still pending before the fragment is torn down.
    cancel()
    super.onDestroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val buttons = listOf(
      binding.one, binding.two, binding.three,
      binding.four, binding.five, binding.six,
      binding.seven, binding.eight, binding.nine,
      binding.star, binding.zero, binding.pound,
    )
    // All keys share these listeners, which dispatch on the view id.
    buttons.forEach {
      it.setOnClickListener(this)
      it.setOnLongClickListener(this)
    }

    // The observer is bound to the view's lifecycle, so it stops before _binding is cleared.
    activeCallViewModel.enteredDigits.observe(viewLifecycleOwner) { digits ->
      binding.dialedEntry.text = digits
    }
  }

  override fun onAttach(context: Context) {
    // Inject Dagger when the fragment first attaches
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.one -> keyPressedWithDigit(KeyEvent.KEYCODE_1, R.string.keypad_digit_one)
      R.id.two -> keyPressedWithDigit(KeyEvent.KEYCODE_2, R.string.keypad_digit_two)
      R.id.three -> keyPressedWithDigit(KeyEvent.KEYCODE_3, R.string.keypad_digit_three)
      R.id.four -> keyPressedWithDigit(KeyEvent.KEYCODE_4, R.string.keypad_digit_four)
      R.id.five -> keyPressedWithDigit(KeyEvent.KEYCODE_5, R.string.keypad_digit_five)
      R.id.six -> keyPressedWithDigit(KeyEvent.KEYCODE_6, R.string.keypad_digit_six)
      R.id.seven -> keyPressedWithDigit(KeyEvent.KEYCODE_7, R.string.keypad_digit_seven)
      R.id.eight -> keyPressedWithDigit(KeyEvent.KEYCODE_8, R.string.keypad_digit_eight)
      R.id.nine -> keyPressedWithDigit(KeyEvent.KEYCODE_9, R.string.keypad_digit_nine)
      R.id.zero -> keyPressedWithDigit(KeyEvent.KEYCODE_0, R.string.keypad_digit_zero)
      R.id.star -> keyPressedWithDigit(KeyEvent.KEYCODE_STAR, R.string.keypad_digit_star)
      R.id.pound -> keyPressedWithDigit(KeyEvent.KEYCODE_POUND, R.string.keypad_digit_pound)
      else -> {
        Log.wtf(TAG, "Unexpected onClick() event from: $view")
      }
    }
  }

  /**
   * Only zero handles a long press. Returning true consumes it, so no click follows; false lets
   * other keys fall through to an ordinary click.
   */
  override fun onLongClick(view: View): Boolean = when (view.id) {
    R.id.zero -> {
      // KEYCODE_PLUS matches no case in keyPressed, so no tone plays and only the digit is
      // recorded.
      keyPressedWithDigit(KeyEvent.KEYCODE_PLUS, R.string.dialer_sub_0)
      true
    }
    else -> false
  }

  /**
   * Key codes with no DTMF tone fall into the empty branch and are ignored.
   */
  private fun keyPressed(keyCode: Int) = when (keyCode) {
    KeyEvent.KEYCODE_1 -> playTone(ToneGenerator.TONE_DTMF_1)
    KeyEvent.KEYCODE_2 -> playTone(ToneGenerator.TONE_DTMF_2)
    KeyEvent.KEYCODE_3 -> playTone(ToneGenerator.TONE_DTMF_3)
    KeyEvent.KEYCODE_4 -> playTone(ToneGenerator.TONE_DTMF_4)
    KeyEvent.KEYCODE_5 -> playTone(ToneGenerator.TONE_DTMF_5)
    KeyEvent.KEYCODE_6 -> playTone(ToneGenerator.TONE_DTMF_6)
    KeyEvent.KEYCODE_7 -> playTone(ToneGenerator.TONE_DTMF_7)
    KeyEvent.KEYCODE_8 -> playTone(ToneGenerator.TONE_DTMF_8)
    KeyEvent.KEYCODE_9 -> playTone(ToneGenerator.TONE_DTMF_9)
      KeyEvent.KEYCODE_0 -> playTone(ToneGenerator.TONE_DTMF_0)
    KeyEvent.KEYCODE_STAR -> playTone(ToneGenerator.TONE_DTMF_S)
    KeyEvent.KEYCODE_POUND -> playTone(ToneGenerator.TONE_DTMF_P)
    else -> {}
  }

  private fun keyPressedWithDigit(keyCode: Int, @StringRes digit: Int) {
    // Tone playback is launched asynchronously, so the send may finish after the digit is
    // recorded.
    keyPressed(keyCode)
    activeCallViewModel.digitPressed(digit)
  }

  private fun playTone(tone: Int) {
    // The send runs in a coroutine on the fragment's MainScope, so it is dropped if the fragment
    // is destroyed first.
    launch {
      dtmfController.send(tone)
    }
  }

  companion object {
    private val TAG = KeypadSheetDialogFragment::class.java.toString()
  }
}
