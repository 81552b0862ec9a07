/*
 * Concrete data-binding class for a layout whose ConstraintLayout root holds an included toolbar,
 * a BridgeWebView and a LinearProgressIndicator. mapBindings fills a four-slot array. The
 * constructor passes the web view and progress indicator to the superclass, binds the include at
 * slot 1 with ToolbarBinding.bind and keeps the root at slot 0. Nothing is bound from variables,
 * so the dirty flag only records the rebind requested at construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class WebViewBinding extends ActivityWebviewBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @j.q0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        // Slot 1 is left for the include, which arrives as a plain View because sIncludes is null,
        // and the constructor binds it itself.
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    @j.q0_2
    public final app.binding.ToolbarBinding includedBinding;
    @j.o0_2
    public final ConstraintLayout mRootView;

    public long mDirtyFlags = -1L;

    public WebViewBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the progress indicator before the web view, the reverse of their
        // slot order.
        super(bindingComponent, root, 0
            , (LinearProgressIndicator) bindings[3]
            , (BridgeWebView) bindings[2]
            );
        Object bindingObject = bindings[1];
        // A null slot leaves includedBinding null rather than binding a missing view.
        this.includedBinding = bindingObject != null ? app.binding.ToolbarBinding.bind((android.view.View) bindingObject) : null;
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Attaches this binding to root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }
}
