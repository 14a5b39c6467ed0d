/*
 * Inflates dialog_drama_select and keeps its title text, tab bar and episode list as fields looked
 * up once in the constructor. Both inflate overloads inflate against the optional parent and pass
 * the root to bind, which builds the binding; getRoot returns that root for the dialog to display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellatia.svideo.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of dialog_drama_select, written by hand (no binding compiler here). The fields keep the
 * names their callers use; the ids are the layout's.
 */
public final class DialogDramaSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private DialogDramaSelectBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tv_title);
        // The ids tab_index and rv_episodes back fields with other names. Each must exist under
        // the root, or the @NonNull field holds null.
        tabLayout = rootView.findViewById(R.id.tab_index);
        recyclerView = rootView.findViewById(R.id.rv_episodes);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDramaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDramaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_drama_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDramaSelectBinding bind(@NonNull View rootView) {
        // Throws ClassCastException for any root other than a LinearLayout.
        return new DialogDramaSelectBinding((LinearLayout) rootView);
    }
}
