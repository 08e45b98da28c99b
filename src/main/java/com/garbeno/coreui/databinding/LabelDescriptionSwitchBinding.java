/*
 * Gives LabelDescriptionSwitch typed access to its label, description and SwitchCompat toggle.
 * inflate puts the merge layout's views directly into the given parent and binds against it, so
 * the binding's root is that host. bind looks views up in the order description, label, toggle,
 * and throws as soon as one is missing, naming its resource. All three views are required.
 */
package com.garbeno.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeno.coreui.R;

/** Label, description and switch of LabelDescriptionSwitch. */
public final class LabelDescriptionSwitchBinding implements ViewBinding {
  /**
   * The host passed to bind, not a view created by this layout.
   */
  @NonNull private final View rootView;

  @NonNull public final TextView description;

  @NonNull public final TextView label;

  @NonNull public final SwitchCompat toggle;

  private LabelDescriptionSwitchBinding(@NonNull View rootView, @NonNull TextView description, @NonNull TextView label, @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.description = description;
    this.label = label;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are inflated into [parent], which becomes the root. */
  @NonNull
  public static LabelDescriptionSwitchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejected before inflating because a merge layout must be inflated into an attached parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null, so the views become children of the host.
    inflater.inflate(R.layout.label_description_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LabelDescriptionSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that, after a break, id names the view that was not
    // found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.toggle;
      // findChildViewById is generic and its result is cast on assignment, so a view with this id
      // that is not a SwitchCompat throws ClassCastException here rather than producing the
      // missing-view message.
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new LabelDescriptionSwitchBinding(rootView, description, label, toggle);
    }
    // For example, a host lacking the toggle reports the toggle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
