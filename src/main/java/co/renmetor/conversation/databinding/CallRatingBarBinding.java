/*
 * View binding for the call_rating_bar layout, which has a rating bar, a text label and an icon
 * under a ConstraintLayout root. inflate creates the views and calls bind. bind looks up the three
 * children in that order and returns a holder only when all three are found.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

public final class CallRatingBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RatingBar ratingBar;

  public final TextView label;

  public final ImageView icon;

  private CallRatingBarBinding(ConstraintLayout rootView, RatingBar ratingBar, TextView label,
      ImageView icon) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.label = label;
    this.icon = icon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CallRatingBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallRatingBarBinding bind(View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in order and id is overwritten before each one. For example, with rating_bar
      // and label present but icon missing, id ends as R.id.icon and the message names icon.
      id = R.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CallRatingBarBinding((ConstraintLayout) rootView, ratingBar, label, icon);
    }
    // getResourceName turns the failed numeric id back into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
