/*
 * View binding for a channel members row: avatar, members text, badge and description under a
 * ConstraintLayout root. The constructor is private, and bind is the only way to create the
 * binding, working on an already inflated view. bind checks the children in the order avatar,
 * members_text, badge, description, and reports the first that is missing.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

public final class ChannelMembersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatar;

  /**
   * Filled from the view with id members_text.
   */
  public final TextView name;

  public final ImageView badge;

  /**
   * Same object as the root view. No separate lookup is done for it.
   */
  public final ConstraintLayout container;

  public final TextView description;

  private ChannelMembersBinding(ConstraintLayout rootView, ImageView avatar,
      TextView name, ImageView badge, ConstraintLayout container,
      TextView description) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.badge = badge;
    this.container = container;
    this.description = description;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChannelMembersBinding bind(View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.members_text;
      // Looked up by members_text but stored as name, so an error here reports members_text.
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Taken from the root without a null check. A root that is not a ConstraintLayout throws
      // ClassCastException before description is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ChannelMembersBinding((ConstraintLayout) rootView, avatar, name, badge, container,
          description);
    }
    // Because id holds the last id checked, the message names exactly the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
