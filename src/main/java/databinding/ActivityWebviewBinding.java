/*
 * Data binding for the web page screen. The constructor maps the toolbar, progress bar and web
 * view into slots, then invalidateAll schedules the first bind. setViewModel, setHandler and
 * LiveData changes each set a bit in mDirtyFlags. executeBindings takes and clears the bits under
 * the lock and, when they call for it, re-registers the view model's titleLiveData as local field
 * 0 and copies its current value into the toolbar title. setVariable routes the BR ids to the two
 * setters.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellatia.svideo.R;
import com.ellatia.svideo.splash.IntentUrlViewModel;
import com.ellatia.svideo.splash.WebViewActivity;

/**
 * Binding of activity_webview. Variables viewModel (the toolbar title follows its titleLiveData
 * while the lifecycle owner is started) and handler.
 */
public class ActivityWebviewBinding extends ViewDataBinding {
    /** BR ids as in DataBinderMapperImpl.InnerBrLookup: "click" is the handler, "vm" the view model. */
    private static final int BR_HANDLER = 1;
    private static final int BR_VIEW_MODEL = 2;
    /**
     * Maps each view id to its slot in the array mapBindings returns, which the private
     * constructor reads at indexes 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    @Nullable
    private IntentUrlViewModel mViewModel;
    @Nullable
    private WebViewActivity.BackPressCallback mHandler;
    /** 0x1 titleLiveData changed, 0x2 viewModel, 0x4 handler, 0x8 invalidateAll. */
    private long mDirtyFlags = -1;

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the three views plus index 0, which these fields do not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: titleLiveData at index 0.
        super(bindingComponent, root, 1);
        this.toolbar = (Toolbar) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public IntentUrlViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable IntentUrlViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public WebViewActivity.BackPressCallback getHandler() {
        return mHandler;
    }

    public void setHandler(@Nullable WebViewActivity.BackPressCallback handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Only sets 0x4 and asks for no rebind. Since executeBindings tests 0xb, a handler
            // change by itself leaves the views as they are.
            mDirtyFlags |= 0x4L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setHandler((WebViewActivity.BackPressCallback) variable);
            return true;
        }
        if (BR_VIEW_MODEL == variableId) {
            setViewModel((IntentUrlViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is titleLiveData. Returning true makes the base class schedule a rebind that
        // refreshes the title.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb is 0x1 | 0x2 | 0x8: a new title, a new view model or invalidateAll. For example,
        // setViewModel gives 0x2, and 0x2 & 0xb = 0x2, so the title is read again; a handler
        // change alone gives 0x4 & 0xb = 0.
        if ((dirtyFlags & 0xbL) != 0) {
            IntentUrlViewModel viewModel = mViewModel;
            MutableLiveData<String> titleLiveData = viewModel == null ? null : viewModel.getTitleLiveData();
            // Registering null drops the previous observation, so the LiveData of a replaced or
            // removed view model stops driving the title.
            updateLiveDataRegistration(0, titleLiveData);
            toolbar.setTitle(titleLiveData == null ? null : titleLiveData.getValue());
        }
    }
}
