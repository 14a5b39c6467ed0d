/*
 * Inflates activity_ellatia_detail and looks up its player container, back button, title and
 * episode text once, so callers read views from fields instead of searching the tree. inflate
 * delegates to bind, and bind wraps the root in the private constructor, which does the lookups;
 * getRoot hands back that root for setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatia.svideo.R;

/**
 * View binding of activity_ellatia_detail, written by hand (no binding compiler here). The fields keep the
 * names their callers use; the ids are the layout's.
 */
public final class ActivityEllatiaDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvIndex;

    private ActivityEllatiaDetailBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // Each id must be under the root, because findViewById returns null for a missing one even
        // though the field is declared @NonNull.
        flContainer = rootView.findViewById(R.id.fl_container);
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvIndex = rootView.findViewById(R.id.tv_index);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEllatiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEllatiaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root layout params from the parent without
        // adding it yet. It is added below only when asked, so attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_ellatia_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEllatiaDetailBinding bind(@NonNull View rootView) {
        return new ActivityEllatiaDetailBinding((FrameLayout) rootView);
    }
}
