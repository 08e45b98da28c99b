/*
 * Wraps the conversation_loading layout, whose root is a DotsProgressBar exposed both through
 * getRoot and as typingGlow. Inflation passes the root to bind, which checks only for null before
 * casting.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.renmetor.R;
import co.renmetor.core.ui.customViews.DotsProgressBar;

public final class ConversationLoadingBinding implements ViewBinding {
  @NonNull
  private final DotsProgressBar rootView;

  @NonNull
  public final DotsProgressBar typingGlow;

  private ConversationLoadingBinding(@NonNull DotsProgressBar rootView,
      @NonNull DotsProgressBar typingGlow) {
    this.rootView = rootView;
    this.typingGlow = typingGlow;
  }

  @Override
  @NonNull
  public DotsProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_loading, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The root itself is the progress bar. Any other root type fails here with ClassCastException.
    DotsProgressBar typingGlow = (DotsProgressBar) rootView;

    return new ConversationLoadingBinding((DotsProgressBar) rootView, typingGlow);
  }
}
