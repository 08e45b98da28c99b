/*
 * Binds an already-inflated banner: a ConstraintLayout root holding an action button, a message
 * text and an icon. bind is the only entry point, so the caller must supply a view built
 * elsewhere, and getRoot returns that root.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

public final class ConversationSmsBannerBinding implements ViewBinding {
    public final Button actionButton;

    public final ImageView iconImage;

    public final TextView messageText;

    private final ConstraintLayout rootView;

    /**
     * Arguments come in bind's lookup order (button, message, icon), which differs from the field
     * declaration order above.
     */
    private ConversationSmsBannerBinding(ConstraintLayout rootView, Button actionButton, TextView messageText, ImageView iconImage) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.iconImage = iconImage;
    }

    /**
     * Lookups run button, message, then icon. The first null stops the chain, and its id, left in
     * id, is named in the NullPointerException.
     */
    public static ConversationSmsBannerBinding bind(View view) {
        int id = R.id.banner_action_button;
        Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.banner_message;
            TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
            if (messageText != null) {
                id = R.id.banner_icon;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    // The root cast needs view to be a ConstraintLayout; if it is not,
                    // ClassCastException is thrown even though all three children were found.
                    return new ConversationSmsBannerBinding((ConstraintLayout) view, actionButton, messageText, iconImage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
