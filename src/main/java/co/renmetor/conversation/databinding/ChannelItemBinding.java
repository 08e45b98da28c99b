/*
 * View binding for the channel_item layout. The layout has a ConstraintLayout root and two text
 * views, name and description. bind uses the root itself as the layout field, then requires the
 * name and description children in that order. inflate creates the tree and delegates to bind.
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

public final class ChannelItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root view, exposed under the layout name.
   */
  public final ConstraintLayout layout;

  public final TextView name;

  public final TextView description;

  private ChannelItemBinding(ConstraintLayout rootView, ConstraintLayout layout,
      TextView name, TextView description) {
    this.rootView = rootView;
    this.layout = layout;
    this.name = name;
    this.description = description;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChannelItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it needs attachToParent true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChannelItemBinding bind(View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // The root itself is the layout, so no lookup or null check is made for it. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // name is checked before description, so when both are missing the error names name.
      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ChannelItemBinding((ConstraintLayout) rootView, layout, name, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
