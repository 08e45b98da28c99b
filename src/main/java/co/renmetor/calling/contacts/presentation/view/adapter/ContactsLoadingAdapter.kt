/*
 * Shows a single loading row only while its flag is on. show and hide flip the flag and report one
 * insert or one removal at position zero, so neighbouring adapters are not fully redrawn.
 * getItemCount reads the flag, so each flag change must come before its notification.
 */
package co.renmetor.calling.contacts.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.calling.databinding.ContactsLoadingBinding

/**
 * Loading adapter that when is added or removed it doesn't have side effects as notifyDataSetChanged().
 */
class ContactsLoadingAdapter : RecyclerView.Adapter<ContactsLoadingAdapter.LoadingViewHolder>() {

    class LoadingViewHolder(binding: ContactsLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val IS_LOADING = 1
        private const val IS_NOT_LOADING = 0
        private const val LOADER_POSITION = 0
    }

    private var isLoading = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ContactsLoadingBinding.inflate(inflater, parent, false)
        return LoadingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
        // Nothing to bind
    }

    /**
     * The count is 1 while loading and 0 otherwise, so the loader can only sit at position 0.
     */
    override fun getItemCount(): Int = if (isLoading) IS_LOADING else IS_NOT_LOADING

    fun show() {
        isLoading = true
        // The flag is already true here, so the count of 1 matches the reported insert.
        notifyItemInserted(LOADER_POSITION)
    }

    fun hide() {
        isLoading = false
        // The flag is already false here, so the count of 0 matches the reported removal.
        notifyItemRemoved(LOADER_POSITION)
    }
}
