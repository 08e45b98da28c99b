/*
 * Detailed call rating form: a rating bar prefilled from the activity intent, a reason spinner
 * with a placeholder row, and a comment field. The activity calls submit(callId). It requires a
 * reason when the rating is below 4, otherwise hands the values to the view model and finishes the
 * activity. The binding is only valid between onCreateView and onDestroyView.
 */
package co.renmetor.conversation.callrating.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import co.renmetor.conversation.R
import co.renmetor.conversation.callrating.presentation.adapter.NothingSelectedSpinnerAdapter
import co.renmetor.conversation.callrating.presentation.viewmodel.CallRatingFragmentViewModel
import co.renmetor.conversation.databinding.FragmentCallRatingBinding
import com.garbeno.common.getColorFromAttr
import javax.inject.Inject

class CallRatingFragment : BaseFragment() {
    private val viewModel by viewModels<CallRatingFragmentViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentCallRatingBinding
        get() = _binding!!

    private var _binding: FragmentCallRatingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCallRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 5 stars when the intent has no rating extra.
        binding.ratingBar.rating = requireActivity().intent.getIntExtra("rating", 5).toFloat()
        initSpinner()
    }

    private fun initSpinner() {
        val binding = binding
        // The closed spinner uses the placeholder layout for real items as well, so a chosen
        // reason looks like the placeholder text.
        val adapter = ArrayAdapter.createFromResource(
            requireActivity(),
            R.array.call_rating_reasons,
            R.layout.spinner_nothing_selected_item,
        )

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)

        binding.spinner.adapter =
            NothingSelectedSpinnerAdapter(adapter, requireContext(), R.layout.spinner_nothing_selected_item)
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                // Position 0 is the placeholder. Choosing a real reason removes the error
                // background that submit may have set.
                if (position > 0) {
                    binding.spinner.background = null
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>) = Unit
        }
    }

    fun submit(callId: String) {
        val binding = binding
        val rating = binding.ratingBar.rating
        // getItem(0) returns null, so a null selection means the placeholder is still shown. A
        // rating of 3.5 with no reason fails this check, while 4.0 passes without one.
        if (rating < 4 && binding.spinner.selectedItem == null) {
            binding.spinner.background =
                ResourcesCompat.getDrawable(resources, R.drawable.spinner_error_background, requireContext().theme)
            (binding.spinner.selectedView as TextView).setTextColor(
                requireContext().theme.getColorFromAttr(android.R.attr.colorError)
            )
            // Returning here leaves the activity open so the user can pick a reason.
            return
        }

        viewModel.onSubmitCallRating(
            callId,
            rating.toInt(),
            binding.commentInput.text.toString(),
            binding.spinner.selectedItem?.toString()?.takeIf { it.isNotEmpty() },
        )

        // Finishes the host activity right after handing off to the view model; nothing happens if
        // the fragment is detached.
        activity?.finish()
    }
}
