/*
 * Inflates fragment_ellatia and holds seven child views as fields: a loading panel, an error panel
 * with its retry text, the rl_recently panel with its more icon and list, and the rv_playlist
 * list. inflate passes the root to bind, which casts it to FrameLayout and builds the binding
 * around it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellatia.svideo.R;

/**
 * View binding of fragment_ellatia, written by hand (no binding compiler here). The fields keep the
 * names their callers use; the ids are the layout's.
 */
public final class FragmentPlayletBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final LinearLayout layoutError;
    @NonNull
    public final TextView tvRetry;
    @NonNull
    public final LinearLayout layoutRecently;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RecyclerView rvRecently;
    @NonNull
    public final RecyclerView rvPlaylist;

    private FragmentPlayletBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        loadingView = rootView.findViewById(R.id.ll_loading);
        layoutError = rootView.findViewById(R.id.ll_error);
        tvRetry = rootView.findViewById(R.id.tv_retry);
        // layoutRecently is typed LinearLayout, so the view with id rl_recently must be a
        // LinearLayout, or the assignment throws ClassCastException.
        layoutRecently = rootView.findViewById(R.id.rl_recently);
        ivMore = rootView.findViewById(R.id.iv_more);
        rvRecently = rootView.findViewById(R.id.rv_recently);
        rvPlaylist = rootView.findViewById(R.id.rv_playlist);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent for its layout params, then attached only when
        // attachToParent is true; a null parent with true throws.
        View root = inflater.inflate(R.layout.fragment_ellatia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayletBinding bind(@NonNull View rootView) {
        // The cast fails unless the layout's root is a FrameLayout.
        return new FragmentPlayletBinding((FrameLayout) rootView);
    }
}
