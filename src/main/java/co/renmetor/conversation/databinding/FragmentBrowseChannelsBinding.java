/*
 * Binds a screen under a ConstraintLayout root that holds a back image, a RecyclerView, an action
 * button, a floating add button, a Group, a nested load-state binding, a text view, and a search
 * container with its EditText. inflate builds the root, and bind resolves the nine children in a
 * fixed order. bind wraps the load_state child with LoadStateItemBinding.bind, so callers reach it
 * as viewError. Any missing child ends binding with a NullPointerException that names it.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import co.renmetor.conversation.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Fields are declared in their own order, but the constructor and bind use a different order, so match
 * them by name rather than position.
 */
public final class FragmentBrowseChannelsBinding implements ViewBinding {
    public final Button actionButton;

    public final ImageView backButton;

    public final RecyclerView channelList;

    /**
     * searchContainer is bound as a ConstraintLayout, so the cast in bind fails unless the view
     * under search_container is one.
     */
    public final ConstraintLayout searchContainer;

    public final TextView emptyText;

    public final EditText etSearch;

    public final FloatingActionButton fabAddChannel;

    /**
     * A Group is a ConstraintLayout helper, and bind still requires it to exist.
     */
    public final Group group;

    private final ConstraintLayout rootView;

    /**
     * Named viewError but filled from the load_state id, it holds a nested binding rather than a
     * View.
     */
    public final LoadStateItemBinding viewError;

    private FragmentBrowseChannelsBinding(ConstraintLayout rootView, ImageView backButton, RecyclerView channelList, Button actionButton, FloatingActionButton fabAddChannel, Group group, LoadStateItemBinding viewError, TextView emptyText, ConstraintLayout searchContainer, EditText etSearch) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.channelList = channelList;
        this.actionButton = actionButton;
        this.fabAddChannel = fabAddChannel;
        this.group = group;
        this.viewError = viewError;
        this.emptyText = emptyText;
        this.searchContainer = searchContainer;
        this.etSearch = etSearch;
    }

    /**
     * Nine required lookups, nested. The innermost branch is reached only when every view was
     * found; otherwise id names the first one missing.
     */
    public static FragmentBrowseChannelsBinding bind(View view) {
        int id = R.id.back_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.channel_list;
            RecyclerView channelList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (channelList != null) {
                // The id is browse_action_button while the field is actionButton; id and field
                // names differ here, so search the layout by the id, not the field name.
                id = R.id.browse_action_button;
                Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
                if (actionButton != null) {
                    id = R.id.fab_add_channel;
                    FloatingActionButton fabAddChannel = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
                    if (fabAddChannel != null) {
                        id = R.id.browse_group;
                        Group group = (Group) ViewBindings.findChildViewById(view, id);
                        if (group != null) {
                            id = R.id.load_state;
                            // Only this child is wrapped in a nested binding, and the nested bind
                            // runs before the remaining text, search container and search field
                            // are checked.
                            View viewError = ViewBindings.findChildViewById(view, id);
                            if (viewError != null) {
                                LoadStateItemBinding bindViewError = LoadStateItemBinding.bind(viewError);
                                id = R.id.browse_empty_text;
                                TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (emptyText != null) {
                                    id = R.id.search_container;
                                    ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (searchContainer != null) {
                                        id = R.id.et_search;
                                        EditText etSearch = (EditText) ViewBindings.findChildViewById(view, id);
                                        if (etSearch != null) {
                                            // The root cast happens only here, after all nine
                                            // lookups, so a root of the wrong class raises
                                            // ClassCastException only when every child exists.
                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                            return new FragmentBrowseChannelsBinding(rootView, backButton, channelList, actionButton, fabAddChannel, group, bindViewError, emptyText, searchContainer, etSearch);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form for the id left behind.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentBrowseChannelsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_browse_channels, parent, false);
        // With attachToParent true, the root is added before bind runs, so a missing child still
        // leaves it inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
