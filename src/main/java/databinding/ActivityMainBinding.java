/*
 * Inflates activity_main and holds its content pager and bottom tab bar, looked up once by id in
 * the constructor. inflate goes through bind, which wraps the given root; getRoot returns that
 * root for the activity to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.ellatia.svideo.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_main, written by hand (no binding compiler here). The fields keep the
 * names their callers use; the ids are the layout's.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;

    private ActivityMainBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The field names differ from the ids vp_content and tab_bottom. A missing id leaves a
        // null in a field marked @NonNull.
        viewPager = rootView.findViewById(R.id.vp_content);
        tabLayout = rootView.findViewById(R.id.tab_bottom);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Any view passed here must be the layout's LinearLayout root, or the cast throws.
        return new ActivityMainBinding((LinearLayout) rootView);
    }
}
