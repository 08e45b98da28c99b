/*
 * Holds typed references to the pill layout's icon, label and spinner. inflate merges the layout
 * into a given parent and then calls bind on it; bind also works on an already inflated view. A
 * missing child fails at once with its resource name instead of leaving a null field.
 */
package com.garbeno.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeno.coreui.R;

/** Icon, label and progress spinner of ActionPill. */
public final class ActionPillBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final ImageView icon;

  @NonNull public final TextView label;

  @NonNull public final ProgressBar progress;

  private ActionPillBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView label, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are inflated into [parent], which becomes the root. */
  @NonNull
  public static ActionPillBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a Java caller passing null fails here with the
    // argument's name before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A merge layout can only be inflated when attached; the two-argument call attaches because
    // the parent is not null.
    inflater.inflate(R.layout.action_pill, parent);
    return bind(parent);
  }

  @NonNull
  public static ActionPillBinding bind(@NonNull View rootView) {
    int id;
    // The block is left with break at the first missing view, and id still names that view for the
    // message below.
    missingId: {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActionPillBinding(rootView, icon, label, progress);
    }
    // getResourceName gives the full package:type/name form, so a missing label yields a name
    // ending in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
