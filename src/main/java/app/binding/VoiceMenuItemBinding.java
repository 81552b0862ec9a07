/*
 * Abstract binding for the layout item_voice_menu that holds a check image, a name text view and a
 * bindable mName string. Callers set the name through setName, which a subclass implements, and
 * read it back with getName. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class VoiceMenuItemBinding extends ViewDataBinding {

    // views
    @annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIvChecked;
    @annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvName;
    // variables
    @androidx.databinding.Bindable
    public String mName;
    /**
     * The constructor stores the two views but leaves mName unset.
     */
    public VoiceMenuItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivChecked
        , androidx.appcompat.widget.AppCompatTextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvChecked = ivChecked;
        this.mTvName = tvName;
    }

    /**
     * Implemented by the layout's concrete subclass; this class adds no logic of its own for
     * storing the name.
     */
    public abstract void setName(@annotation.Nullable String name);


    @annotation.Nullable
    public String getName() {
        // mName is not set in this class's constructor, so this returns null until a subclass
        // stores a value.
        return mName;
    }


    @annotation.NonNull
    public static VoiceMenuItemBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @annotation.NonNull
    public static VoiceMenuItemBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater, @annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @annotation.NonNull
    public static VoiceMenuItemBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater, @annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @annotation.Nullable java.lang.Object bindingComponent) {
        // When attachToRoot is true, the inflated item is added to root.
        return (VoiceMenuItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_menu, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @annotation.NonNull
    public static VoiceMenuItemBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater, @annotation.Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the item is neither attached nor
        // given layout params from a container.
        return (VoiceMenuItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_menu, null, false, bindingComponent);
    }
    public static VoiceMenuItemBinding bind(@annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VoiceMenuItemBinding bind(@annotation.NonNull android.view.View view, @annotation.Nullable java.lang.Object bindingComponent) {
        // Gets the binding for a view already inflated from item_voice_menu, passing the layout id
        // so the runtime can pick the matching binding class.
        return (VoiceMenuItemBinding)bind(bindingComponent, view, R.layout.item_voice_menu);
    }


}
