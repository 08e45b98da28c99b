/*
 * Hosts the "more" options as a bottom-sheet dialog by inflating the sheet layout. It calls
 * adjustBackgroundDim each time the dialog starts.
 */
package co.renmetor.calling.presentation.view.sheets.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.renmetor.calling.databinding.SheetMoreBinding
import co.renmetor.core.ui.util.adjustBackgroundDim
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MoreSheetDialogFragment : BottomSheetDialogFragment() {

    private var _binding: SheetMoreBinding? = null
    /**
     * Non-null accessor over _binding. It throws if read before onCreateView has run.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SheetMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), by which point the dialog has been shown.
        adjustBackgroundDim()
    }
}
