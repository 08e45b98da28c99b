/*
 * Binds a form under a ConstraintLayout root: a RatingBar, a Spinner with its label, an EditText,
 * a footer text and two divider views. inflate builds the form, and bind resolves each child by id
 * in a fixed order, failing with a NullPointerException that names the first absent child. getRoot
 * returns the root itself.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

public final class FragmentCallRatingBinding implements ViewBinding {
    public final EditText commentInput;

    /**
     * Both dividers are held as plain Views, so bind accepts any view class under their ids.
     */
    public final View divider1;

    public final View divider2;

    public final TextView footerText;

    public final TextView reasonLabel;

    public final RatingBar ratingBar;

    private final ConstraintLayout rootView;

    public final Spinner spinner;

    /**
     * Parameter order matches bind's lookup order, not the field declaration order, which starts
     * with commentInput and the dividers.
     */
    private FragmentCallRatingBinding(ConstraintLayout rootView, RatingBar ratingBar, View divider1, View divider2, Spinner spinner, TextView reasonLabel, EditText commentInput, TextView footerText) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.spinner = spinner;
        this.reasonLabel = reasonLabel;
        this.commentInput = commentInput;
        this.footerText = footerText;
    }

    /**
     * Seven required lookups in order: rating bar, two dividers, spinner, reason label, comment
     * input, footer. The first null stops the chain, and id then holds that view's id for the message.
     */
    public static FragmentCallRatingBinding bind(View view) {
        int id = R.id.rating_bar;
        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, id);
        if (ratingBar != null) {
            id = R.id.rating_divider1;
            View divider1 = ViewBindings.findChildViewById(view, id);
            if (divider1 != null) {
                id = R.id.rating_divider2;
                View divider2 = ViewBindings.findChildViewById(view, id);
                if (divider2 != null) {
                    id = R.id.reason_spinner;
                    // The spinner is looked up before its label, so a layout missing both reports
                    // reason_spinner.
                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, id);
                    if (spinner != null) {
                        id = R.id.reason_label;
                        TextView reasonLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (reasonLabel != null) {
                            id = R.id.comment_input;
                            EditText commentInput = (EditText) ViewBindings.findChildViewById(view, id);
                            if (commentInput != null) {
                                id = R.id.footer_text;
                                TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (footerText != null) {
                                    // The root cast comes last, after all seven children exist; a
                                    // root that is not a ConstraintLayout raises
                                    // ClassCastException here.
                                    return new FragmentCallRatingBinding((ConstraintLayout) view, ratingBar, divider1, divider2, spinner, reasonLabel, commentInput, footerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if footer_text is absent but the other six exist, id was last set to
        // footer_text, and getResourceName yields that full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentCallRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params; attaching is done by addView, so the root
        // is already in parent before bind checks its children.
        View root = inflater.inflate(R.layout.fragment_call_rating, parent, false);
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
