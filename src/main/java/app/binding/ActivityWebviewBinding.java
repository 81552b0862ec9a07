/*
 * Holds the LinearProgressIndicator progressBar and the BridgeWebView webView of the
 * activity_webview layout. Static factories either inflate that layout or attach to an existing
 * view, returning this type. Overloads without a component argument use DataBindingUtil's default
 * component, and overloads without a parent inflate detached, with a null root and attachToRoot
 * false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;
import com.game.play.mate.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ActivityWebviewBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final BridgeWebView webView;


    /**
     * Views are passed in by a concrete subclass after it maps the layout. _localFieldCount is the
     * number of observed fields that subclass tracks.
     */
    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearProgressIndicator progressBar
        , BridgeWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebviewBinding inflateWebview(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWebview(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflateWebview(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebviewBinding inflateWebview(@NonNull LayoutInflater inflater) {
        return inflateWebview(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflateWebview(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result has no parent, so the caller must attach its root view before it becomes
        // visible.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, bindingComponent);
    }
    public static ActivityWebviewBinding bindWebview(@NonNull View view) {
        return bindWebview(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebviewBinding bindWebview(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from activity_webview, because bind
        // resolves the binding class by that layout id.
        return (ActivityWebviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_webview);
    }

}
