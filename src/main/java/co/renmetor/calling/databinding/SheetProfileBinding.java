/*
 * Holds typed references to the fifteen child views of the sheet_profile layout. inflate creates
 * the layout and gives its root to bind, which passes rootView and each id in turn to b_2.a, casts
 * the result and stops at the first null. Only when all fifteen results are non-null does bind
 * call the private constructor, so every public field of an instance it returns is non-null.
 * Otherwise bind throws a NullPointerException whose message names the resource that was missing.
 */
package co.renmetor.calling.databinding;

import H4.a_2;
import H4.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.calling.R;

public final class SheetProfileBinding implements a_2 {
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout child distinct from the private root, which is also a ConstraintLayout;
   * getRoot returns root, not this field.
   */
  public final ConstraintLayout container;

  public final ImageView avatar;

  public final TextView title;

  /**
   * Typed as a plain View, so bind applies no cast to it and accepts any view type at divider.
   */
  public final View divider;

  public final TextView subtitle;

  public final TextView detailOne;

  public final TextView detailTwo;

  public final LinearLayout actionsLayout;

  public final TextView statusText;

  public final TextView footerText;

  public final ConstraintLayout footerLayout;

  public final ImageView badgeImage;

  public final TextView badgeText;

  public final TextView captionText;

  public final TextView hintText;

  /**
   * Private so that only bind creates instances, after each argument has passed its null check.
   */
  private SheetProfileBinding(ConstraintLayout root, ConstraintLayout container,
      ImageView avatar, TextView title, View divider, TextView subtitle,
      TextView detailOne, TextView detailTwo, LinearLayout actionsLayout,
      TextView statusText, TextView footerText,
      ConstraintLayout footerLayout, ImageView badgeImage,
      TextView badgeText, TextView captionText, TextView hintText) {
    this.root = root;
    this.container = container;
    this.avatar = avatar;
    this.title = title;
    this.divider = divider;
    this.subtitle = subtitle;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.actionsLayout = actionsLayout;
    this.statusText = statusText;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.badgeImage = badgeImage;
    this.badgeText = badgeText;
    this.captionText = captionText;
    this.hintText = hintText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static SheetProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only shapes the root's layout parameters.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetProfileBinding bind(View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves id holding the id whose lookup returned null; falling through to the return
    // means all fifteen were non-null.
    missingId: {
      id = R.id.container;
      // The result is cast before the null check. A null passes the cast, so the check below still
      // catches it, while a non-null view of another type throws a ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) b_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) b_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) b_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = b_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) b_2.a(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.detail_one;
      TextView detailOne = (TextView) b_2.a(rootView, id);
      if (detailOne == null) {
        break missingId;
      }

      id = R.id.detail_two;
      TextView detailTwo = (TextView) b_2.a(rootView, id);
      if (detailTwo == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = (LinearLayout) b_2.a(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) b_2.a(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) b_2.a(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) b_2.a(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = (ImageView) b_2.a(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = (TextView) b_2.a(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = (TextView) b_2.a(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) b_2.a(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast directly, so a root view that is not a ConstraintLayout throws here even
      // when every child was found.
      return new SheetProfileBinding((ConstraintLayout) rootView, container, avatar, title, divider,
          subtitle, detailOne, detailTwo, actionsLayout, statusText, footerText, footerLayout,
          badgeImage, badgeText, captionText, hintText);
    }
    // Example: lookups up to detail_two succeed and actions_layout returns null, so id is
    // R.id.actions_layout and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
