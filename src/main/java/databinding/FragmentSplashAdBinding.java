/*
 * Data binding for the splash ad screen that wires the ad image and the countdown text to a click
 * handler. The constructor maps the two views into slots and calls invalidateAll. setHandler marks
 * bit 0x1 and requests a rebind, and executeBindings then clears the flags under the lock and sets
 * or clears both click listeners. The static bind looks the binding up through DataBindingUtil
 * with the default component and this layout's id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatia.svideo.R;
import com.ellatia.svideo.splash.SplashAdFragment;

/**
 * Binding of fragment_splash_ad. Variable handler: the countdown (skip) button calls its
 * onSkipClicked and the ad image its onAdClicked.
 */
public class FragmentSplashAdBinding extends ViewDataBinding {
    /** BR id of the handler variable ("click" in DataBinderMapperImpl.InnerBrLookup). */
    private static final int BR_HANDLER = 1;
    /**
     * Maps each view id to the slot the private constructor reads: iv_splash at 1, tv_timer at 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_splash, 1);
        sViewsWithIds.put(R.id.tv_timer, 2);
    }

    @NonNull
    public final ImageView ivSplash;
    @NonNull
    public final TextView tvTimer;

    @Nullable
    private SplashAdFragment.AdClickHandler mHandler;
    /**
     * 0x1 means the handler changed and 0x2 means invalidateAll. It starts with all bits set until
     * the constructor replaces it.
     */
    private long mDirtyFlags = -1;

    public FragmentSplashAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSplashAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: nothing here is observed, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.ivSplash = (ImageView) bindings[1];
        this.tvTimer = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public SplashAdFragment.AdClickHandler getHandler() {
        return mHandler;
    }

    public void setHandler(@Nullable SplashAdFragment.AdClickHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR_HANDLER == variableId) {
            setHandler((SplashAdFragment.AdClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a final local, so the listeners call the handler set at this bind. A
        // later setHandler leads to a new bind that installs new listeners.
        final SplashAdFragment.AdClickHandler handler = mHandler;
        // 0x3 covers both bits: a new handler (0x1) or invalidateAll (0x2). A null handler removes
        // both listeners, so taps then do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            tvTimer.setOnClickListener(handler == null ? null : v -> handler.onSkipClicked());
            ivSplash.setOnClickListener(handler == null ? null : v -> handler.onAdClicked());
        }
    }

    @NonNull
    public static FragmentSplashAdBinding bind(@NonNull View view) {
        return (FragmentSplashAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_splash_ad);
    }
}
