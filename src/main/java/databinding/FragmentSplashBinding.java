/*
 * Holds the four views of the splash login layout for a data-binding caller: the public
 * constructor has mapBindings collect them by id into an array, and the private one casts each
 * slot into a final field. The dirty-flag methods only record whether a rebind is pending, because
 * executeBindings has nothing to apply beyond clearing the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatia.svideo.R;
import com.ellatia.svideo.widget.UrlSpanTextView;

/**
 * Binding of fragment_splash: the login panel with its consent box, privacy text and login
 * button. It binds no variables.
 */
public class FragmentSplashBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; these slot numbers must match the
     * indexes the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_login, 1);
        sViewsWithIds.put(R.id.tv_login, 2);
        sViewsWithIds.put(R.id.cb_agree, 3);
        sViewsWithIds.put(R.id.tv_privacy, 4);
    }

    @NonNull
    public final ConstraintLayout clLogin;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final UrlSpanTextView tvPrivacy;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentSplashBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length: slots 1 to 4 receive the mapped views, and slot 0 is not read
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields, which agrees with
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.clLogin = (ConstraintLayout) bindings[1];
        this.tvLogin = (TextView) bindings[2];
        this.cbAgree = (CheckBox) bindings[3];
        this.tvPrivacy = (UrlSpanTextView) bindings[4];
        setRootTag(root);
        // Leaves the binding dirty with a rebind queued; that rebind only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_splash, so the base class returns a
        // binding of this type.
        return (FragmentSplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_splash);
    }
}
