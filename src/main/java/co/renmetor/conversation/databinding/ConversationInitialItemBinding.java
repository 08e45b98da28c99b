/*
 * Binds an initial conversation item: a ConstraintLayout root with a FlexboxLayout of chips,
 * title, subtitle and footer texts, and two buttons. inflate builds the view from R.layout.k and
 * calls bind, which resolves the six children by id one after another. The int id is updated
 * before each lookup so that, at the first null, it names the missing view. Callers get either a
 * binding whose six fields are all non-null or a NullPointerException, never a partly filled
 * binding.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationInitialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout chipsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  private ConversationInitialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout chipsLayout, @NonNull TextView titleText,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.chipsLayout = chipsLayout;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationInitialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so the returned value is the row rather than the parent. The
    // parent, if any, only lends layout params until addView runs.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationInitialItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.w;
      // findChildViewById searches through the root's children and their descendants, so these
      // views may sit at any depth beneath the root.
      FlexboxLayout chipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipsLayout == null) {
        break missingId;
      }

      id = R.id.l0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.F0;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.r2;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.y2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.K2;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, after all six children are found, so a root of
      // another type fails here with ClassCastException.
      return new ConversationInitialItemBinding((ConstraintLayout) rootView, chipsLayout,
          titleText, firstButton, secondButton, subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
