/*
 * Wraps the code_block layout, whose root is a single TextView. That TextView is exposed both as
 * the root and as codeText: inflate builds the view, and bind casts and wraps it.
 */
package co.renmetor.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.renmetor.conversation.R;

import sdk.pendo.io.N9.a;

public final class CodeBlockBinding implements a {
    public final TextView codeText;
    private final TextView rootView;

    private CodeBlockBinding(TextView rootView, TextView codeText) {
        this.rootView = rootView;
        this.codeText = codeText;
    }

    /**
     * A null view throws a NullPointerException naming rootView. A view that is not a TextView
     * fails the cast with ClassCastException.
     */
    public static CodeBlockBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new CodeBlockBinding(textView, textView);
    }

    /**
     * Inflates with no parent, so the view stays detached and the caller must add it somewhere.
     */
    public static CodeBlockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CodeBlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.code_block, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
