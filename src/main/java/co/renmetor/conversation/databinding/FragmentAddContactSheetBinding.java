/*
 * Binds a layout whose ConstraintLayout root holds a title and a subtitle text view. inflate
 * creates the layout, and bind looks up the title and then the subtitle, throwing a
 * NullPointerException that names whichever was missing first.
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

public final class FragmentAddContactSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Parameter order is title then subtitle, the same order in which bind looks them up.
     */
    private FragmentAddContactSheetBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static FragmentAddContactSheetBinding bind(View view) {
        int id = R.id.add_contact_title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            // id is reassigned before the second lookup, so a failure here reports
            // add_contact_subtitle instead of the title's id.
            id = R.id.add_contact_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                return new FragmentAddContactSheetBinding((ConstraintLayout) view, titleText, subtitleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentAddContactSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws NullPointerException after
        // inflation has already happened.
        View root = inflater.inflate(R.layout.fragment_add_contact_sheet, parent, false);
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
