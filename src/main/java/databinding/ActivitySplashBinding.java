/*
 * A data binding with no views, variables or observed fields, whose only state is one dirty flag.
 * The constructor maps the tree into one slot, tags the root and calls invalidateAll, which sets
 * the flag and requests a rebind. executeBindings then just clears the flag, so hasPendingBindings
 * turns false.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_splash (the splash activity's navigation host); it binds no views or
 * variables.
 */
public class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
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
}
