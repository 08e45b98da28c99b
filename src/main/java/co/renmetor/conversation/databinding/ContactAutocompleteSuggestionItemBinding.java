package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

/**
 * Holds typed references to the views of the contact_autocomplete_suggestion_item layout. The root
 * is exposed only through getRoot.
 */
public final class ContactAutocompleteSuggestionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView avatar;

    public final TextView detailText;

    public final ImageView statusIcon;

    public final TextView titleText;

    public final TextView nameText;

    private ContactAutocompleteSuggestionItemBinding(ConstraintLayout rootView, ImageView avatar, ImageView statusIcon, TextView titleText, TextView detailText, TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.avatar = avatar;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    /**
     * The view must be the layout's ConstraintLayout root. A root of any other type fails the cast
     * with ClassCastException.
     */
    public static ContactAutocompleteSuggestionItemBinding bind(View view) {
        // R2id always holds the id of the last lookup tried. When a required child is null, the
        // exception names that first missing id.
        int R2id = R.id.suggestion_avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R2id);
        if (imageView != null) {
            R2id = R.id.suggestion_status_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R2id);
            if (imageView2 != null) {
                R2id = R.id.suggestion_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R2id);
                if (textView != null) {
                    R2id = R.id.detail_text;
                    TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R2id);
                    if (textView1 != null) {
                        R2id = R.id.suggestion_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R2id);
                        if (textView2 != null) {
                            return new ContactAutocompleteSuggestionItemBinding((ConstraintLayout) view, imageView, imageView2, textView, textView1, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R2id)));
    }

    /**
     * Inflates without attaching, with parent still passed so it can supply layout params, then
     * adds the view by hand. parent must be non-null when attachToParent is true.
     */
    public static ContactAutocompleteSuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_autocomplete_suggestion_item, parent, false);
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
