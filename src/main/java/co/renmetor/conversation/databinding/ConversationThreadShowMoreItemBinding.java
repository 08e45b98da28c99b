/*
 * Binds the show-more row of a thread list: a ConstraintLayout root with a text label and a
 * DotsProgressBar from the core UI library. inflate builds the row and passes it to bind. bind
 * finds the text first and the progress bar second, naming the first missing one in a
 * NullPointerException.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import com.garbeno.coreui.customViews.DotsProgressBar;

public final class ConversationThreadShowMoreItemBinding implements ViewBinding {
    public final DotsProgressBar progressBar;

    public final TextView showMoreText;

    private final ConstraintLayout rootView;

    private ConversationThreadShowMoreItemBinding(ConstraintLayout rootView, TextView showMoreText, DotsProgressBar progressBar) {
        this.rootView = rootView;
        this.showMoreText = showMoreText;
        this.progressBar = progressBar;
    }

    public static ConversationThreadShowMoreItemBinding bind(View view) {
        int id = R.id.show_more_text;
        TextView showMoreText = (TextView) ViewBindings.findChildViewById(view, id);
        if (showMoreText != null) {
            id = R.id.show_more_progress;
            // This lookup is reached only when the text was found, so a message naming
            // show_more_progress means the text exists but the progress bar does not.
            DotsProgressBar progressBar = (DotsProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                return new ConversationThreadShowMoreItemBinding((ConstraintLayout) view, showMoreText, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ConversationThreadShowMoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach false so it can supply layout params; the row joins parent
        // only through the addView below.
        View root = inflater.inflate(R.layout.conversation_thread_show_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
