/*
 * Binds layout R.layout.w to typed fields. inflate builds the view tree and hands its root to
 * bind. bind looks up four child views by id in a fixed order and calls the private constructor
 * only if every lookup succeeds, so an instance never holds a null field.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.conversation.R;

import com.garbeno.coreui.customViews.LabelDescriptionSwitch;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChannelDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LabelDescriptionSwitch labelSwitch;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextView textView;

    private FragmentChannelDetailsBinding(ConstraintLayout rootView, LabelDescriptionSwitch labelSwitch,
            TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
            TextView textView) {
        this.rootView = rootView;
        this.labelSwitch = labelSwitch;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToParent false lets parent supply layout params without adding the
     * view. The view is then added by hand only when asked, so parent must be non-null whenever
     * attachToParent is true, or addView throws NullPointerException.
     */
    public static FragmentChannelDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChannelDetailsBinding bind(View rootView) {
        // id is reassigned before each lookup, so on the first miss it still holds the missing id,
        // and the lookups after it never run.
        int id;
        id = R.id.I;
        LabelDescriptionSwitch labelSwitch = (LabelDescriptionSwitch) ViewBindings.findChildViewById(rootView, id);
        if (labelSwitch != null) {
            id = R.id.j0;
            TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout != null) {
                id = R.id.j1;
                TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (secondInputLayout != null) {
                    id = R.id.M1;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        return new FragmentChannelDetailsBinding((ConstraintLayout) rootView, labelSwitch,
                                firstInputLayout, secondInputLayout,
                                textView);
                    }
                }
            }
        }
        // Reached only when a lookup fails. For example, if R.id.j1 is absent, the first two
        // checks pass, id stays R.id.j1, and the message is the fixed prefix followed by that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
