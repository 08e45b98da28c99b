/*
 * View binding for a channel notifications row: a title and a description inside a
 * ConstraintLayout root. Instances come only from bind, which works on an existing view. bind
 * requires title, then description, and throws a NullPointerException naming the first one
 * missing.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

public final class ChannelNotificationsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView title;

  /**
   * Same object as the root view, exposed under a second name.
   */
  public final ConstraintLayout container;

  public final TextView description;

  private ChannelNotificationsBinding(ConstraintLayout rootView,
      TextView title, ConstraintLayout container,
      TextView description) {
    this.rootView = rootView;
    this.title = title;
    this.container = container;
    this.description = description;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChannelNotificationsBinding bind(View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is used directly as the container, so this step never triggers the missing-view
      // error. A wrong root type throws ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checked only after title was found. With both missing, the message names title.
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ChannelNotificationsBinding((ConstraintLayout) rootView, title, container,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
