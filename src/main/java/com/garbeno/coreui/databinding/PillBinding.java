/*
 * Gives Pill typed access to the icon and text its merge layout adds inside it. inflate places the
 * views in the given parent and binds against that parent, so getRoot is the pill view itself.
 * bind requires both views, looking up the icon first, and throws naming the first one missing.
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

/** Icon and text of Pill. */
public final class PillBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final ImageView icon;

  @NonNull public final TextView text;

  private PillBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are inflated into [parent], which becomes the root. */
  @NonNull
  public static PillBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout needs a parent to inflate into, so null is refused up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because it is non-null; the views become the pill's children.
    inflater.inflate(R.layout.pill, parent);
    return bind(parent);
  }

  @NonNull
  public static PillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers rootView's descendants only, so an id shared with other layouts matches
      // inside this pill alone.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new PillBinding(rootView, icon, text);
    }
    // The name comes from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
