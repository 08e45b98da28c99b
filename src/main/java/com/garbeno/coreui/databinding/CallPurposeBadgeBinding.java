/*
 * Holds typed references to the progress bar, category icon and text of the call purpose badge
 * layout. inflate appends the merge layout's children to the given parent and hands that parent to
 * bind, which looks up each child by id and builds the binding only when all three are found. The
 * parent itself is what getRoot returns. The first id that cannot be found is named in the thrown
 * exception.
 */
package com.garbeno.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garbeno.coreui.R;

/** View binding for call_purpose_badge, in the shape of the generated bindings: the call purpose badge view (CallPurposeBadge), which inflates it into itself. */
public final class CallPurposeBadgeBinding implements ViewBinding {
  /**
   * The view the merge children were added to, or whatever view was passed to bind; the binding
   * only refers to it.
   */
  private final View rootView;

  public final android.widget.ProgressBar progress;

  public final android.widget.ImageView categoryIcon;

  public final android.widget.TextView text;

  private CallPurposeBadgeBinding(View rootView,
      android.widget.ProgressBar progress,
      android.widget.ImageView categoryIcon,
      android.widget.TextView text) {
    this.rootView = rootView;
    this.progress = progress;
    this.categoryIcon = categoryIcon;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views go into [parent], the badge. */
  public static CallPurposeBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A merge layout cannot be inflated without a root to hold its views, so null is rejected
    // before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this two-argument inflate attaches, so the badge's children become
    // children of parent.
    inflater.inflate(R.layout.call_purpose_badge, parent);
    return bind(parent);
  }

  public static CallPurposeBadgeBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a failed lookup breaks out of the labelled
    // block with id still naming the missing view, skipping the constructor and the later lookups.
    missingId: {
      id = R.id.progress;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      android.widget.ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.category_icon;
      android.widget.ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.text;
      android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CallPurposeBadgeBinding(rootView, progress, categoryIcon, text);
    }
    // getResourceName gives the id's package:type/name form, for example the progress id when the
    // progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
