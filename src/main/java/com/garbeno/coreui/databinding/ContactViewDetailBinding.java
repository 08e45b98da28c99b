/*
 * Binds one number line of a contact row: its LinearLayout root, the icon and the text. Standalone
 * lines come from inflate, which inflates detached, adds the line to the parent on request and
 * binds it. ContactViewBinding instead calls bind directly on the primary number view already
 * inside its own layout. bind requires both inner views and a LinearLayout root, throwing
 * otherwise.
 */
package com.garbeno.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeno.coreui.R;

/** A number of a contact row (contact_view_detail): the on-hold icon and the number's text. */
public final class ContactViewDetailBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView icon;

  @NonNull public final TextView text;

  private ContactViewDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from the XML and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactViewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding to it happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.contact_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactViewDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up first, so when both views are missing the icon's id is the one
      // reported.
      id = R.id.contact_detail_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.contact_detail_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting ties the binding to a LinearLayout root; another view type passed to bind throws
      // ClassCastException here.
      return new ContactViewDetailBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
