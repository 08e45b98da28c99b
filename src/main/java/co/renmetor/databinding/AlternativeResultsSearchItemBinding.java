/*
 * Inflates the alternative_results_search_item layout and binds an image and two text views under
 * a ConstraintLayout root. The field names differ from the ids: result_image, result_title_text
 * and result_subtitle_text. The checks run in that order, so the first absent id is the one named
 * in the NullPointerException.
 */
package co.renmetor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.R;

public final class AlternativeResultsSearchItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  private AlternativeResultsSearchItemBinding(ConstraintLayout rootView,
      ImageView imageView, TextView titleText,
      TextView subtitleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so callers must pass a parent, or null, and say whether to
   * attach. If attachToParent is true, parent must be non-null, or addView throws.
   */
  public static AlternativeResultsSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout parameters keeps attaching under the caller's control
    // through the flag.
    View root = inflater.inflate(R.layout.alternative_results_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlternativeResultsSearchItemBinding bind(View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.result_image;
      // Each lookup casts straight to the expected widget class, so a view with the right id but
      // the wrong class throws ClassCastException rather than the message below.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.result_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.result_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new AlternativeResultsSearchItemBinding((ConstraintLayout) rootView, imageView,
          titleText, subtitleText);
    }
    // Reached only through a break, so id is the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
