/*
 * Binds a header by finding its views under an existing root View: a frame container, title,
 * subtitle and badge texts, and an avatar image. Only bind exists, with no inflate, so the caller
 * must already hold the inflated view tree. bind resolves the five ids in order. It returns a
 * complete binding or throws a NullPointerException naming the first id that was not found.
 */
package co.renmetor.conversation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.renmetor.conversation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationItemHeaderBinding implements ViewBinding {
  /**
   * The root is kept as a plain View and never cast, so any root type is accepted as long as the
   * five children exist beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView badgeText;

  private ConversationItemHeaderBinding(@NonNull View rootView,
      @NonNull FrameLayout headerContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView avatarImage,
      @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ViewGroup for any child to be found. A leaf view makes the first lookup
   * return null and ends in the missing-view exception for R.id.P.
   */
  @NonNull
  public static ConversationItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.P;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.R;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.H0;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.I2;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      return new ConversationItemHeaderBinding(rootView, headerContainer, titleText, subtitleText,
          avatarImage, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
