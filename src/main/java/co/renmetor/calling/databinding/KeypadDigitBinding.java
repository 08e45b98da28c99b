/*
 * Binds the keypad digit layout, whose content is inflated straight into a parent the caller
 * supplies and has no root of its own. inflate adds the content to parent and then binds parent
 * itself, so getRoot returns the caller's parent and the two TextViews are found among its
 * children.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;

public final class KeypadDigitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView digit;

  @NonNull
  public final TextView digitLetters;

  private KeypadDigitBinding(@NonNull View rootView, @NonNull TextView digit,
      @NonNull TextView digitLetters) {
    this.rootView = rootView;
    this.digit = digit;
    this.digitLetters = digitLetters;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeypadDigitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects null, because the annotation alone does not stop a Java caller,
    // and both the inflate call and bind need parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent at once, so the children are in
    // place before bind searches parent.
    inflater.inflate(R.layout.keypad_digit, parent);
    return bind(parent);
  }

  @NonNull
  public static KeypadDigitBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.digit;
      TextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.digitLetters;
      TextView digitLetters = ViewBindings.findChildViewById(rootView, id);
      if (digitLetters == null) {
        break missingId;
      }

      return new KeypadDigitBinding(rootView, digit, digitLetters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
