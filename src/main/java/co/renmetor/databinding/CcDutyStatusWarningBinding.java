/*
 * Wraps the cc_duty_status_warning layout, whose root is a single TextView exposed both through
 * getRoot and as message. The no-parent inflate delegates to the three-argument one, which hands
 * the inflated root to bind.
 */
package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.renmetor.R;

public final class CcDutyStatusWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView message;

  private CcDutyStatusWarningBinding(@NonNull TextView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CcDutyStatusWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcDutyStatusWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root unattached while still letting parent set
    // its layout params. A true flag then adds it exactly once below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.cc_duty_status_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcDutyStatusWarningBinding bind(@NonNull View rootView) {
    // Only null is rejected, and no child lookups are needed, because the root is the message
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root of any other type throws ClassCastException here.
    TextView message = (TextView) rootView;

    return new CcDutyStatusWarningBinding((TextView) rootView, message);
  }
}
