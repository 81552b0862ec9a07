/*
 * Abstract data-binding base for the community group name editor. It holds an input field, a name
 * label and a count label, plus a bindable name string. Concrete subclasses implement setName. The
 * static helpers inflate or bind activity_editor_community_group_name through the library and cast
 * the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeEditText;

public abstract class EditorCommunityGroupNameBinding extends ViewDataBinding {
    @NonNull
    public final ShapeEditText etInputCommunityGroup;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNum;

    /**
     * Observable name value. getName returns it as it stands, which is null until something
     * assigns it.
     */
    @Bindable
    public String mName;

    public EditorCommunityGroupNameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeEditText etInputCommunityGroup, AppCompatTextView tvName,
            AppCompatTextView tvNum) {
        // The view references are final, set once here from the views the concrete binding
        // extracts.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputCommunityGroup = etInputCommunityGroup;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    /**
     * The concrete binding decides how the name reaches the views.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static EditorCommunityGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, through the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorCommunityGroupNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditorCommunityGroupNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<EditorCommunityGroupNameBinding>inflateInternal(inflater, R.layout.activity_editor_community_group_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static EditorCommunityGroupNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller receives a detached root and
        // must add it to a view tree.
        return ViewDataBinding.<EditorCommunityGroupNameBinding>inflateInternal(inflater, R.layout.activity_editor_community_group_name, null, false, bindingComponent);
    }

    public static EditorCommunityGroupNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorCommunityGroupNameBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Relies on the library returning this layout's binding for the view. The cast fails if
        // the view came from another layout.
        return (EditorCommunityGroupNameBinding)bind(bindingComponent, view, R.layout.activity_editor_community_group_name);
    }
}
