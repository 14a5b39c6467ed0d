/*
 * Gives the privacy dialog's code typed access to its body text and its two button texts. Unlike
 * the other hand-written bindings here, bind does the id lookups and passes the found views to the
 * constructor, which only stores them. inflate builds the view from pop_privacy and then goes
 * through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatia.svideo.R;
import com.ellatia.svideo.widget.UrlSpanTextView;

/**
 * View binding of pop_privacy, the privacy dialog: its text and its two buttons.
 */
public final class PrivacyDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final UrlSpanTextView tvContent;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvCancel;

    /**
     * Stores the views it is given; all lookups and casts are done by bind before this runs.
     */
    private PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull UrlSpanTextView tvContent,
            @NonNull TextView tvOk, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; the view is added to it below just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyDialogBinding bind(@NonNull View rootView) {
        // Each cast must match the view type in pop_privacy: the root a LinearLayout, tv_content a
        // UrlSpanTextView, and the two buttons TextViews.
        return new PrivacyDialogBinding((LinearLayout) rootView,
                (UrlSpanTextView) rootView.findViewById(R.id.tv_content),
                (TextView) rootView.findViewById(R.id.tv_ok),
                (TextView) rootView.findViewById(R.id.tv_cancel));
    }
}
