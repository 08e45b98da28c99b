/*
 * Binds the calling_contact_view layout: a root ConstraintLayout, seven direct children, and an
 * included content view. The content view is exposed as a nested CallingContactContentBinding
 * rather than as a plain view. bind() walks the ids in a fixed order and binds the nested layout
 * as soon as its host view is found. Any missing id, at this level or inside the nested layout,
 * stops binding with a NullPointerException.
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

import co.renmetor.calling.R;

/**
 * A view binding for {@code layout/calling_contact_view.xml}. Instances are created
 * for an inflated view with {@link #bind(View)}.
 */
public final class CallingContactViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id contact_avatar. It is distinct from contentBinding.avatarImage, which comes from
   * avatar_image inside the content layout.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Wraps the content child. Its getRoot() is the view found at id content, and all its fields
   * belong to that subtree.
   */
  @NonNull
  public final CallingContactContentBinding contentBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Barrier statusBarrier;

  @NonNull
  public final Barrier footerBarrier;

  private CallingContactViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull CallingContactContentBinding contentBinding,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull Barrier titleBarrier, @NonNull TextView statusText,
      @NonNull Barrier statusBarrier, @NonNull Barrier footerBarrier) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentBinding = contentBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.titleBarrier = titleBarrier;
    this.statusText = statusText;
    this.statusBarrier = statusBarrier;
    this.footerBarrier = footerBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingContactViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contact_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.content;
      // Fetched as a plain View, because only its presence is checked here. Its type is enforced
      // by the nested bind, which casts it to ConstraintLayout.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The nested bind runs at once. If a child of content is missing, its NullPointerException
      // names that inner id and leaves this method. title_text and the later ids are then never
      // checked.
      CallingContactContentBinding contentBinding = CallingContactContentBinding.bind(contentView);

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_barrier;
      Barrier statusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (statusBarrier == null) {
        break missingId;
      }

      // footer_barrier is the last required id. If it alone is missing, every earlier lookup,
      // including the nested bind, has already succeeded.
      id = R.id.footer_barrier;
      Barrier footerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerBarrier == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout; otherwise ClassCastException is thrown here.
      return new CallingContactViewBinding((ConstraintLayout) rootView, avatarImage, contentBinding,
          titleText, subtitleText, titleBarrier, statusText, statusBarrier, footerBarrier);
    }
    // Reports only ids checked at this level. Failures inside the content layout surface from the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
