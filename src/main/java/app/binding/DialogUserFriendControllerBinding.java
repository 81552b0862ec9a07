/*
 * Base type for the friend action dialog layout: it holds a title view and four ShapeTextView
 * actions, and it offers static factories. Each inflate or bind overload without a component
 * argument forwards to the overload that takes one, passing DataBindingUtil's default component.
 * The component-taking overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the dialog layout and cast the result to this type. A concrete subclass for that layout is
 * therefore what the library has to return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogUserFriendControllerBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView addBlackList;
    @NonNull
    public final ShapeTextView deleteFriend;
    @NonNull
    public final ShapeTextView editorRemark;
    @NonNull
    public final ShapeTextView report;
    @NonNull
    public final AppCompatTextView title;

    public DialogUserFriendControllerBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView tvAddBlackList, ShapeTextView tvDeleteFriend, ShapeTextView tvEditorRemark, ShapeTextView tvReport, AppCompatTextView tvTitle) {
        // localFieldCount goes to ViewDataBinding unchanged; the views arrive already resolved by
        // the caller.
        super(bindingComponent, root, localFieldCount);
        this.addBlackList = tvAddBlackList;
        this.deleteFriend = tvDeleteFriend;
        this.editorRemark = tvEditorRemark;
        this.report = tvReport;
        this.title = tvTitle;
    }

    @NonNull
    public static DialogUserFriendControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument overload below is called with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserFriendControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserFriendControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, but root still supplies its
        // layout parameters.
        return (DialogUserFriendControllerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_friend_controller, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogUserFriendControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the new view starts detached and has no parent layout parameters.
        return (DialogUserFriendControllerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_friend_controller, null, false, component);
    }

    public static DialogUserFriendControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserFriendControllerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return (DialogUserFriendControllerBinding) ViewDataBinding.bind(component, view, R.layout.dialog_user_friend_controller);
    }
}
