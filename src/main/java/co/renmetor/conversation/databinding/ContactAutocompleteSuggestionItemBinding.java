/*
 * Wraps an inflated suggestion row, a ConstraintLayout holding two images and three text views,
 * and exposes each child as a final field. inflate builds the row from its layout and hands it to
 * bind. bind finds the children by id in a fixed order: avatar, status icon, title, detail, then
 * name. It fails with a NullPointerException naming the first absent child, and getRoot returns
 * the row itself.
 */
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

public final class ContactAutocompleteSuggestionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView avatar;

    public final TextView detailText;

    public final ImageView statusIcon;

    public final TextView titleText;

    public final TextView nameText;

    /**
     * Parameters come in bind's lookup order, with avatar first and name last, not in the field
     * declaration order, so match them by name rather than position.
     */
    private ContactAutocompleteSuggestionItemBinding(ConstraintLayout rootView, ImageView avatar, ImageView statusIcon, TextView titleText, TextView detailText, TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.avatar = avatar;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    public static ContactAutocompleteSuggestionItemBinding bind(View view) {
        // id always holds the last id looked up. When a required child is null, the
        // exception names that first missing id.
        int id = R.id.suggestion_avatar;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, id);
        if (avatar != null) {
            id = R.id.suggestion_status_icon;
            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (statusIcon != null) {
                id = R.id.suggestion_title;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = R.id.detail_text;
                    TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (detailText != null) {
                        id = R.id.suggestion_name;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (nameText != null) {
                            // This line runs only after all five lookups succeed; the root cast
                            // throws ClassCastException if the view passed in is not a
                            // ConstraintLayout.
                            return new ContactAutocompleteSuggestionItemBinding((ConstraintLayout) view, avatar, statusIcon, titleText, detailText, nameText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ContactAutocompleteSuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the inflater take layout params from parent,
        // and attaching is then done by addView; with attachToParent true and a null parent,
        // addView throws NullPointerException.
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
