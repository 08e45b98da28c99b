/*
 * Gives typed access to the banner's icon, text, action pill and its spinner. inflate merges the
 * layout's views into the caller's parent and then binds that parent; bind checks the children in
 * a fixed order (icon, pill, progressSpinner, text). The constructor is private and the fields
 * final, so a binding is only obtained through bind, with every view present.
 */
package com.garbeno.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.garbeno.coreui.customViews.Pill;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeno.coreui.R;

/** Icon, text, action pill and its progress spinner of BannerWithAction. */
public final class BannerWithActionBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final ImageView icon;

  /**
   * Pill is a custom view type, so the layout's pill id must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull public final Pill pill;

  @NonNull public final ProgressBar progressSpinner;

  @NonNull public final TextView text;

  private BannerWithActionBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull Pill pill, @NonNull ProgressBar progressSpinner, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.pill = pill;
    this.progressSpinner = progressSpinner;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are inflated into [parent], which becomes the root. */
  @NonNull
  public static BannerWithActionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly, since the annotation does not stop a Java caller from passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching is required for a merge layout; it happens because a non-null parent is given.
    inflater.inflate(R.layout.banner_with_action, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerWithActionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing id; the shared id variable then still holds it for the
    // error message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pill;
      Pill pill = ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      id = R.id.progressSpinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BannerWithActionBinding(rootView, icon, pill, progressSpinner, text);
    }
    // If only the spinner is absent, the message carries that view's full resource name, ending in
    // id/progressSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
