/*
 * Inflates fragment_mine and holds its nine child views, each found once by id in the constructor
 * and read afterwards as fields. inflate passes the root to bind, which casts it to LinearLayout
 * and builds the binding; getRoot returns it as the fragment's view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatia.svideo.R;

/**
 * View binding of fragment_mine (written by hand: no binding compiler here). The fields keep the
 * names MineFragment uses; the ids are the layout's (R$id: tv_name, tv_id, switch_personal, ...).
 */
public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvContact;
    /**
     * Declared as TextView, so the view with id iv_phone must be a TextView or a subclass, or the
     * assignment from findViewById throws ClassCastException.
     */
    @NonNull
    public final TextView ivPhone;
    /**
     * This is the framework android.widget.Switch, so the layout's switch_personal must be that
     * class or a subclass of it.
     */
    @NonNull
    public final Switch switchToggle;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvUpdate;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvPrivacy;

    private FragmentMineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        tvNickname = rootView.findViewById(R.id.tv_name);
        tvUserId = rootView.findViewById(R.id.tv_id);
        tvContact = rootView.findViewById(R.id.tv_contact);
        ivPhone = rootView.findViewById(R.id.iv_phone);
        switchToggle = rootView.findViewById(R.id.switch_personal);
        tvCache = rootView.findViewById(R.id.tv_cache);
        tvUpdate = rootView.findViewById(R.id.tv_update);
        tvAgreement = rootView.findViewById(R.id.tv_agreement);
        tvPrivacy = rootView.findViewById(R.id.tv_privacy);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The root is inflated with the parent for layout params but attached only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        return new FragmentMineBinding((LinearLayout) rootView);
    }
}
