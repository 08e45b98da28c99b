/*
 * Gives LabelDescriptionIcon typed access to the label, description and icon its merge layout puts
 * inside it. inflate adds the layout's views straight into the parent and binds against that
 * parent, so getRoot is the host view rather than a new one. bind looks views up in the order
 * description, icon, label and throws on the first one missing, naming it by resource name.
 */
package com.garbeno.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeno.coreui.R;

/** Label, description and icon of LabelDescriptionIcon. */
public final class LabelDescriptionIconBinding implements ViewBinding {
  /**
   * Typed as View rather than the host's class, so bind accepts any host that contains the three
   * views.
   */
  @NonNull private final View rootView;

  @NonNull public final TextView description;

  @NonNull public final ImageView icon;

  @NonNull public final TextView label;

  private LabelDescriptionIconBinding(@NonNull View rootView, @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are inflated into [parent], which becomes the root. */
  @NonNull
  public static LabelDescriptionIconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so a parent is required before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent is non-null, so the inflater attaches the views to it; its return value is the
    // parent again and is not needed.
    inflater.inflate(R.layout.label_description_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static LabelDescriptionIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids have plain names that other layouts may reuse; the search is limited to
      // rootView's descendants, so only views inside this host match, and the first match in
      // traversal order is taken.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new LabelDescriptionIconBinding(rootView, description, icon, label);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
