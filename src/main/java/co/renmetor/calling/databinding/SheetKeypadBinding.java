/*
 * Binds the in-call keypad sheet: a dialed-entry text view, a digits container, a divider and
 * twelve KeypadDigitView keys, one for each digit plus star and pound. Both inflate overloads
 * inflate the sheet and pass its root to bind. bind resolves all fifteen child views before
 * building the binding, so a caller gets every key or an exception naming the first id not found.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;
import co.renmetor.calling.presentation.view.sheets.keypad.KeypadDigitView;

public final class SheetKeypadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialedEntry;

  @NonNull
  public final ConstraintLayout digitsContainer;

  @NonNull
  public final View divider;

  /**
   * Key fields are declared in alphabetical order of name, not in dialing order, which matches the
   * constructor and the lookup order.
   */
  @NonNull
  public final KeypadDigitView eight;

  @NonNull
  public final KeypadDigitView five;

  @NonNull
  public final KeypadDigitView four;

  @NonNull
  public final KeypadDigitView nine;

  @NonNull
  public final KeypadDigitView one;

  @NonNull
  public final KeypadDigitView pound;

  @NonNull
  public final KeypadDigitView seven;

  @NonNull
  public final KeypadDigitView six;

  @NonNull
  public final KeypadDigitView star;

  @NonNull
  public final KeypadDigitView three;

  @NonNull
  public final KeypadDigitView two;

  @NonNull
  public final KeypadDigitView zero;

  /**
   * All twelve keys share the KeypadDigitView type, so swapping two arguments here or at the call
   * in bind would still compile and bind the wrong key to a field.
   */
  private SheetKeypadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialedEntry,
      @NonNull ConstraintLayout digitsContainer, @NonNull View divider,
      @NonNull KeypadDigitView eight, @NonNull KeypadDigitView five, @NonNull KeypadDigitView four,
      @NonNull KeypadDigitView nine, @NonNull KeypadDigitView one, @NonNull KeypadDigitView pound,
      @NonNull KeypadDigitView seven, @NonNull KeypadDigitView six, @NonNull KeypadDigitView star,
      @NonNull KeypadDigitView three, @NonNull KeypadDigitView two,
      @NonNull KeypadDigitView zero) {
    this.rootView = rootView;
    this.dialedEntry = dialedEntry;
    this.digitsContainer = digitsContainer;
    this.divider = divider;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.nine = nine;
    this.one = one;
    this.pound = pound;
    this.seven = seven;
    this.six = six;
    this.star = star;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent decides on its own whether the
    // root is added, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sheet_keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetKeypadBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in alphabetical id order from dialedEntry to zero; if, say, both eight and zero
    // are absent, the block stops at eight and the error names only that id.
    missingId: {
      id = R.id.dialedEntry;
      TextView dialedEntry = ViewBindings.findChildViewById(rootView, id);
      if (dialedEntry == null) {
        break missingId;
      }

      id = R.id.digitsContainer;
      ConstraintLayout digitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (digitsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eight;
      // Keys are searched across the whole tree below the root, not only inside digitsContainer,
      // so a key placed outside the container still binds.
      KeypadDigitView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      KeypadDigitView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      KeypadDigitView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.nine;
      KeypadDigitView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      KeypadDigitView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.pound;
      KeypadDigitView pound = ViewBindings.findChildViewById(rootView, id);
      if (pound == null) {
        break missingId;
      }

      id = R.id.seven;
      KeypadDigitView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      KeypadDigitView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.star;
      KeypadDigitView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.three;
      KeypadDigitView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      KeypadDigitView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      KeypadDigitView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; a sheet root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new SheetKeypadBinding((ConstraintLayout) rootView, dialedEntry, digitsContainer,
          divider, eight, five, four, nine, one, pound, seven, six, star, three, two, zero);
    }
    // Only the first missing id is reported, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
