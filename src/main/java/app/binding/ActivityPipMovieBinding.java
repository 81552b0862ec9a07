/*
 * Holds two views of the activity_pip_movie layout: the ConstraintLayout rootLayout and the
 * MovieView movieView. Static factories either inflate the layout or attach to an existing view,
 * returning this type. Overloads without a component argument use DataBindingUtil's default
 * component, and overloads without a parent inflate detached, with a null root and attachToRoot
 * false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;
import com.game.play.mate.R;
import com.game.play.mate.widget.MovieView;

public abstract class ActivityPipMovieBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MovieView movieView;


    /**
     * Both views come from a concrete subclass that has already mapped the layout.
     * _localFieldCount tells the base class how many observed fields that subclass tracks.
     */
    public ActivityPipMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , MovieView movieView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.movieView = movieView;
    }

    @NonNull
    public static ActivityPipMovieBinding inflatePipMovie(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflatePipMovie(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPipMovieBinding inflatePipMovie(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pip_movie, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPipMovieBinding inflatePipMovie(@NonNull LayoutInflater inflater) {
        return inflatePipMovie(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPipMovieBinding inflatePipMovie(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result has no parent, so the caller must add its root view to a window or container
        // before it is shown.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pip_movie, null, false, bindingComponent);
    }
    public static ActivityPipMovieBinding bindPipMovie(@NonNull View view) {
        return bindPipMovie(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPipMovieBinding bindPipMovie(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from activity_pip_movie, because bind looks
        // up the binding class by that layout id.
        return (ActivityPipMovieBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pip_movie);
    }

}
