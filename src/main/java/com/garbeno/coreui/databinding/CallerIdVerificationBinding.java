/*
 * Binds the title text and verification icon that the caller ID verification layout adds to its
 * host view. inflate places the merge layout's views inside the given parent and passes that
 * parent to bind. bind finds the title, then the icon, and only with both builds the binding,
 * whose root is the parent. A missing view stops the lookups at once and throws with that view's
 * resource name.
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

/** Title and verified icon of CallerIdVerificationTextView. */
public final class CallerIdVerificationBinding implements ViewBinding {
  /**
   * The host view given to bind; for a merge layout this is the parent, not a view the layout
   * created.
   */
  @NonNull private final View rootView;

  @NonNull public final TextView callerIdTitle;

  @NonNull public final ImageView callerIdVerificationIcon;

  private CallerIdVerificationBinding(@NonNull View rootView, @NonNull TextView callerIdTitle, @NonNull ImageView callerIdVerificationIcon) {
    this.rootView = rootView;
    this.callerIdTitle = callerIdTitle;
    this.callerIdVerificationIcon = callerIdVerificationIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are inflated into [parent], which becomes the root. */
  @NonNull
  public static CallerIdVerificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejected early because a merge layout has no root of its own and needs an attached parent to
    // inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.caller_id_verification, parent);
    return bind(parent);
  }

  @NonNull
  public static CallerIdVerificationBinding bind(@NonNull View rootView) {
    int id;
    // On a missed lookup the break leaves id holding that view's id, so the message below names
    // it; views after it are not searched.
    missingId: {
      id = R.id.callerIdTitle;
      TextView callerIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (callerIdTitle == null) {
        break missingId;
      }

      id = R.id.callerIdVerificationIcon;
      ImageView callerIdVerificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (callerIdVerificationIcon == null) {
        break missingId;
      }

      return new CallerIdVerificationBinding(rootView, callerIdTitle, callerIdVerificationIcon);
    }
    // If both views are absent the title is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
