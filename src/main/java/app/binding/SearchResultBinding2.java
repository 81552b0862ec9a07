/*
 * Abstract data-binding base for the search result layout. It holds the recommend container, the
 * root, the result list and the result text. The static inflate and bind helpers pass
 * search_result_layout to the library, which returns the concrete binding. The overloads without a
 * component use the library's default DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;

public abstract class SearchResultBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerRecommend;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final AppCompatTextView tvSearchResult;

    /**
     * The references are final and are set once from the views the concrete binding extracts, so
     * they never change afterward.
     */
    public SearchResultBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout containerRecommend, ConstraintLayout rootView, RecyclerView rvSearch,
            AppCompatTextView tvSearchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerRecommend = containerRecommend;
        this.rootView = rootView;
        this.rvSearch = rvSearch;
        this.tvSearchResult = tvSearchResult;
    }

    @NonNull
    public static SearchResultBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the call goes through the deprecated component
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchResultBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so each overload yields a binding for search_result_layout
        // only.
        return ViewDataBinding.<SearchResultBinding2>inflateInternal(inflater, R.layout.search_result_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchResultBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, the inflater creates no parent layout params, and the caller must
        // add the returned root itself.
        return ViewDataBinding.<SearchResultBinding2>inflateInternal(inflater, R.layout.search_result_layout, null, false, bindingComponent);
    }

    public static SearchResultBinding2 bind(@NonNull View view) {
        // Uses the default component, so a view bound this way shares the app-wide binding
        // adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Relies on the library returning this layout's binding for the view. The cast fails if
        // the view belongs to another layout.
        return (SearchResultBinding2)bind(bindingComponent, view, R.layout.search_result_layout);
    }
}
