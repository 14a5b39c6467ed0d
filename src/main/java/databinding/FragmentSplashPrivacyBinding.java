/*
 * Holds the back icon, title and body text of the privacy page for a data-binding caller.
 * mapBindings gathers them by id into an array, and the private constructor copies the slots into
 * final fields. The flag methods only track whether a rebind is pending, since there is nothing to
 * bind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatia.svideo.R;

/**
 * Binding of fragment_splash_privacy, the text page shared by SplashPrivacyFragment and
 * PrivacyActivity. It binds no variables.
 */
public class FragmentSplashPrivacyBinding extends ViewDataBinding {
    /**
     * Slot numbers here must be the indexes the private constructor reads from the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;

    /**
     * All bits set at first, so a pending rebind is reported until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentSplashPrivacyBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: slots 1 to 3 take the three views, and slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSplashPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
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
    public static FragmentSplashPrivacyBinding bind(@NonNull View view) {
        // Relies on the view coming from fragment_splash_privacy so the returned binding can be
        // cast to this class.
        return (FragmentSplashPrivacyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_splash_privacy);
    }
}
