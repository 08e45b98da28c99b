/*
 * Holds typed references to the views of one layout: three text views, an image, two barriers and
 * a group inside a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind
 * passes the root and each child id to b_2.a and treats a null result as a missing view. It either
 * returns a fully populated binding or throws naming the first id that came back null. Once built,
 * every field is final and non-null, so callers can use the views without null checks.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import co.renmetor.calling.R;

import y4.a_2;
import y4.b_2;

public final class CallingContactAdditionalContentBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final Barrier primaryBarrier;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final Barrier secondaryBarrier;

  @NonNull
  public final Group contentGroup;

  private CallingContactAdditionalContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView primaryText,
      @NonNull Barrier primaryBarrier, @NonNull TextView secondaryText,
      @NonNull ImageView imageView, @NonNull TextView tertiaryText,
      @NonNull Barrier secondaryBarrier, @NonNull Group contentGroup) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.primaryBarrier = primaryBarrier;
    this.secondaryText = secondaryText;
    this.imageView = imageView;
    this.tertiaryText = tertiaryText;
    this.secondaryBarrier = secondaryBarrier;
    this.contentGroup = contentGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingContactAdditionalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingContactAdditionalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingContactAdditionalContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child would resolve.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.H;
      TextView primaryText = b_2.a(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.I;
      Barrier primaryBarrier = b_2.a(rootView, id);
      if (primaryBarrier == null) {
        break missingId;
      }

      id = R.id.J;
      TextView secondaryText = b_2.a(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.R;
      ImageView imageView = b_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.S;
      TextView tertiaryText = b_2.a(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.c0;
      Barrier secondaryBarrier = b_2.a(rootView, id);
      if (secondaryBarrier == null) {
        break missingId;
      }

      id = R.id.d0;
      Group contentGroup = b_2.a(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      return new CallingContactAdditionalContentBinding((ConstraintLayout) rootView, contentLayout,
          primaryText, primaryBarrier, secondaryText, imageView, tertiaryText, secondaryBarrier,
          contentGroup);
    }
    // id still holds the constant of the lookup that failed. For example, if R.id.H and R.id.I
    // resolve but R.id.J does not, the message carries the resource name of R.id.J.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
