/*
 * Abstract binding for the item_community_black_list layout, holding a remove button, a cover
 * image, a name text and one bindable BlackListModel. Instances come from the static inflate
 * overloads or bind, which go to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. When no component is given, the default one from DataBindingUtil is used. A concrete
 * subclass supplies setBlackList, and getBlackList returns the field unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.BlackListModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;

public abstract class CommunityBlackListItemBinding extends ViewDataBinding {
  @j.o0_2
  public final ShapeButton btnRemove;

  @j.o0_2
  public final ShapeableImageView cover;

  @j.o0_2
  public final AppCompatTextView name;

  /**
   * Public, so code can assign it directly without going through setBlackList. getBlackList reads
   * it as it stands.
   */
  @Bindable
  public BlackListModel blackList;

  /**
   * The superclass keeps the component, root and local field count. The three views are stored by
   * name in the order the parameters declare them.
   */
  public CommunityBlackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnRemove, ShapeableImageView cover, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.cover = cover;
    this.name = name;
  }

  public abstract void setBlackList(@j.q0_2 BlackListModel blackList);

  @j.q0_2
  public BlackListModel getBlackList() {
    return this.blackList;
  }

  @j.o0_2
  public static CommunityBlackListItemBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static CommunityBlackListItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @j.o0_2
  public static CommunityBlackListItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot,
      @j.q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_black_list, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static CommunityBlackListItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    // Passing a null parent with attachToRoot false returns the item root detached, so the caller
    // decides where it is added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_black_list, null, false, component);
  }

  public static CommunityBlackListItemBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityBlackListItemBinding bind(@j.o0_2 View view,
      @j.q0_2 Object component) {
    // The cast assumes the view came from item_community_black_list.
    return (CommunityBlackListItemBinding)ViewDataBinding.bind(component, view, R.layout.item_community_black_list);
  }
}
