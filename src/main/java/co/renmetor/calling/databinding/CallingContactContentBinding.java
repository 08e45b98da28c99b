/*
 * Binds the calling_contact_content layout, whose root ConstraintLayout doubles as the
 * contentLayout field. It has no inflate method, so it always binds a view that is already
 * inflated. CallingContactViewBinding does this for its child with id content. Eight children are
 * looked up by id in order, and the first one missing aborts with a NullPointerException naming
 * its id.
 */
package co.renmetor.calling.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import co.renmetor.calling.R;

/**
 * A view binding for {@code layout/calling_contact_content.xml}. Instances are created
 * for an inflated view with {@link #bind(View)}.
 */
public final class CallingContactContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. The constructor receives the root twice.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final Barrier durationBarrier;

  /**
   * A ConstraintLayout Group is a helper that is found by id like any view. It shows or hides the
   * views it references together.
   */
  @NonNull
  public final Group detailsGroup;

  private CallingContactContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView nameText,
      @NonNull Barrier nameBarrier, @NonNull TextView numberText, @NonNull ImageView avatarImage,
      @NonNull TextView durationText, @NonNull Barrier durationBarrier,
      @NonNull Group detailsGroup) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.nameBarrier = nameBarrier;
    this.numberText = numberText;
    this.avatarImage = avatarImage;
    this.durationText = durationText;
    this.durationBarrier = durationBarrier;
    this.detailsGroup = detailsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingContactContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any child id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_barrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // This avatar_image lies inside the content layout and is a different view from the
      // contact_avatar that CallingContactViewBinding binds.
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // name_barrier and duration_barrier are separate Barrier helpers. Both must be present even
      // though neither is drawn.
      id = R.id.duration_barrier;
      Barrier durationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (durationBarrier == null) {
        break missingId;
      }

      id = R.id.details_group;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      // contentLayout is passed both as the root and as the contentLayout field, so getRoot() and
      // contentLayout return the same instance.
      return new CallingContactContentBinding(contentLayout, contentLayout, nameText,
          nameBarrier, numberText, avatarImage, durationText, durationBarrier, detailsGroup);
    }
    // Reached only through a break. id names the first child that was absent, for example
    // "...:id/details_group" when only the Group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
