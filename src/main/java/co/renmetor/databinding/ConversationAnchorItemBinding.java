/*
 * Binds the conversation_anchor_item layout, a ConstraintLayout that exposes no child views, so
 * the binding carries only its root. Inflation and direct binding both end in bind.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.renmetor.R;

public final class ConversationAnchorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ConversationAnchorItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_anchor_item, parent, false);
    // This branch runs only when attachToParent is true, and it needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationAnchorItemBinding bind(@NonNull View rootView) {
    // There are no child ids to check, so null is the only case rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ConversationAnchorItemBinding((ConstraintLayout) rootView);
  }
}
