/*
 * Binds the icon and label of one bottom tab, both looked up once under the tab's root. The
 * inflate overloads create the tab from view_bottom_tab and pass its root to bind, the only caller
 * of the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatia.svideo.R;

/**
 * View binding of view_bottom_tab, written by hand (no binding compiler here). The fields keep the
 * names their callers use; the ids are the layout's.
 */
public final class TabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivTabIcon;
    @NonNull
    public final TextView tvTabName;

    private TabBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Looked up once here so that later updates to a tab's icon or label reuse the stored
        // view.
        ivTabIcon = rootView.findViewById(R.id.iv_tab_icon);
        tvTabName = rootView.findViewById(R.id.tv_tab_name);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching waits for the check below.
        View root = inflater.inflate(R.layout.view_bottom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabBinding bind(@NonNull View rootView) {
        // Fails with ClassCastException if the root of view_bottom_tab is not a LinearLayout.
        return new TabBinding((LinearLayout) rootView);
    }
}
