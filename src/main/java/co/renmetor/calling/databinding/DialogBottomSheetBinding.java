/*
 * Wraps the dialog_bottom_sheet layout, whose root is a RecyclerView and which has no child views
 * bound. So bind only checks for null and casts, and inflate loads the layout and passes its root
 * to bind.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.renmetor.calling.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private DialogBottomSheetBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException carrying the message rootView. A root that is
    // not a RecyclerView fails the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogBottomSheetBinding((RecyclerView) rootView);
  }
}
