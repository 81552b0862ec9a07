/*
 * Abstract binding for one row of the system-message list. It exposes two text views, a cover
 * image and a time text, plus one bindable message value. The subclass implements setMsg, and
 * getMsg returns the stored value. The inflate overloads build the row from item_system_message,
 * and bind wraps an existing row view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.NewOfficialMsg;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SystemMessageItemBinding extends ViewDataBinding {
    @j.o0_2
    public final AppCompatTextView content;
    @j.o0_2
    public final ShapeableImageView cover;
    @j.o0_2
    public final AppCompatTextView tvContent;
    @j.o0_2
    public final AppCompatTextView tvTime;
    /**
     * The field is public and can be written directly, but a direct write bypasses whatever the
     * subclass's setMsg does.
     */
    @Bindable
    public NewOfficialMsg msg;

    /**
     * The subclass passes in the four row views once the layout is mapped.
     */
    public SystemMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView content, ShapeableImageView cover, AppCompatTextView tvContent,
        AppCompatTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.cover = cover;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    /**
     * Abstract; how a new message reaches the views is up to the subclass.
     */
    public abstract void setMsg(@j.q0_2 NewOfficialMsg msg);

    @j.q0_2
    public NewOfficialMsg getMsg() {
      return msg;
    }

    @j.o0_2
    public static SystemMessageItemBinding inflate(@j.o0_2 LayoutInflater inflater) {
      // Inflates with no parent and without attaching, using the default component.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a list row, passing the list as parent with attachToRoot false gives the row its layout
     * parameters without adding it to the list.
     */
    @j.o0_2
    public static SystemMessageItemBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j.o0_2
    public static SystemMessageItemBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
      // inflateInternal inflates item_system_message and returns its binding, typed as this class.
      return ViewDataBinding.<SystemMessageItemBinding>inflateInternal(inflater, R.layout.item_system_message, root, attachToRoot, component);
    }

    @Deprecated
    @j.o0_2
    public static SystemMessageItemBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 Object component) {
      // Same as above, but with no parent, so no parent layout parameters are applied.
      return ViewDataBinding.<SystemMessageItemBinding>inflateInternal(inflater, R.layout.item_system_message, null, false, component);
    }

    public static SystemMessageItemBinding bind(@j.o0_2 View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SystemMessageItemBinding bind(@j.o0_2 View view,
        @j.q0_2 Object component) {
      // The view should be the root of item_system_message, because that layout id selects the
      // binding created.
      return (SystemMessageItemBinding)bind(component, view, R.layout.item_system_message);
    }
}
