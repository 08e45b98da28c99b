/*
 * Shows the connection-details page of the "more" sheet, with a back control and a formatted
 * status text. The view binding is set in onCreateView and cleared in onDestroyView.
 */
package co.renmetor.calling.presentation.view.sheets.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.renmetor.calling.R
import co.renmetor.calling.databinding.FragmentMoreSheetConnectionContentBinding

class MoreSheetConnectionContentFragment : Fragment() {

    private var _binding: FragmentMoreSheetConnectionContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreSheetConnectionContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            // popBackStack returns false when the nav stack has nothing to pop. In that case the
            // tap falls back to the activity's own back handling.
            if (!findNavController().popBackStack()) {
                requireActivity().onBackPressed()
            }
        }
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, so markup in the string resource is rendered
        // as styled text.
        binding.status.text =
            HtmlCompat.fromHtml(getString(R.string.network_connection_status), 0)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
