/*
 * Binds one row of item_playlist: the cover image, title and total text are found once when the
 * row is bound, so later updates reuse them without searching the tree again. inflate ends in
 * bind, which casts the row's root to LinearLayout.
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
 * View binding of item_playlist, written by hand (no binding compiler here).
 */
public final class EpisodeRowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;

    private EpisodeRowItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        ivCover = rootView.findViewById(R.id.iv_cover);
        tvTitle = rootView.findViewById(R.id.tv_title);
        // A missing tv_total id would leave this @NonNull field null.
        tvTotal = rootView.findViewById(R.id.tv_total);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpisodeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpisodeRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated against the parent for its layout params but not attached. It is
        // added only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpisodeRowItemBinding bind(@NonNull View rootView) {
        return new EpisodeRowItemBinding((LinearLayout) rootView);
    }
}
