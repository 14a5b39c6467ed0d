/*
 * Keeps the cover, playing marker and episode index views of one cell in the drama select list,
 * found once when the binding is made. The inflate overloads create the cell from
 * item_drama_select and give its root to bind, which alone calls the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatia.svideo.R;

/**
 * View binding of item_drama_select, written by hand (no binding compiler here).
 */
public final class SelectItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout groupPlaying;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivPlaying;
    @NonNull
    public final TextView tvIndex;

    /**
     * All four views are looked up under the root here, once, rather than on each access.
     */
    private SelectItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        groupPlaying = rootView.findViewById(R.id.group_playing);
        ivCover = rootView.findViewById(R.id.iv_cover);
        ivPlaying = rootView.findViewById(R.id.iv_playing);
        tvIndex = rootView.findViewById(R.id.tv_index);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No container, so the root gets no container-made layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params; attaching happens only in the branch below.
        View root = inflater.inflate(R.layout.item_drama_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectItemBinding bind(@NonNull View rootView) {
        // The root of item_drama_select must be a FrameLayout, or this cast throws
        // ClassCastException.
        return new SelectItemBinding((FrameLayout) rootView);
    }
}
