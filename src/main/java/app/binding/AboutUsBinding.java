/*
 * Holds typed references to the logo image, the list and the text view of the activity_about_us
 * layout. Its static factories either inflate that layout or attach to a view already inflated
 * from it. Each factory ends in a ViewDataBinding call, and the overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AboutUsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The superclass sets up the root and binding-component state, and this constructor only keeps
     * the three child views. A subclass must therefore pass views already found in the inflated
     * tree.
     */
    public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ShapeableImageView logo, RecyclerView rvAbout, AppCompatTextView tvGov) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = logo;
        this.rvAbout = rvAbout;
        this.tvGov = tvGov;
    }

    @NonNull
    public final ShapeableImageView ivLogo;

    @NonNull
    public final RecyclerView rvAbout;

    @NonNull
    public final AppCompatTextView tvGov;

    @Deprecated
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned binding's root view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    /**
     * The view must come from activity_about_us, because the layout id passed on decides which
     * binding is produced before the cast.
     */
    public static AboutUsBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {

        return (AboutUsBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_about_us);
    }
}
