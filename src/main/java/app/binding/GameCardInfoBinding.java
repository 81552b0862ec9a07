/*
 * Exposes nine views of the item_game_card_info layout as final fields over the data binding base
 * class: one ShapeableImageView, two image views and six text views. Construction only stores the
 * views passed in. Every static bind and inflate overload resolves to a base helper with
 * R.layout.item_game_card_info, and DataBindingUtil's default component is used wherever no
 * component is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;

import j.o0_2;
import j.q0_2;

public abstract class GameCardInfoBinding extends ViewDataBinding {
    @o0_2
    public final ShapeableImageView cover;
    @o0_2
    public final AppCompatTextView demandValue;
    @o0_2
    public final AppCompatImageView ivCopyNickName;
    @o0_2
    public final AppCompatImageView ivCopyUid;
    @o0_2
    public final AppCompatTextView nickName;
    @o0_2
    public final AppCompatTextView tvDemand;
    @o0_2
    public final AppCompatTextView tvGameId;
    @o0_2
    public final AppCompatTextView tvNickName;
    @o0_2
    public final AppCompatTextView uid;

    /**
     * Parameters are assigned by position. A caller that swaps two views of the same type, such as
     * nickName and tvNickName, gets no error and ends up with mismatched fields.
     */
    public GameCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView cover, AppCompatTextView demandValue, AppCompatImageView ivCopyNickName,
            AppCompatImageView ivCopyUid, AppCompatTextView nickName, AppCompatTextView tvDemand,
            AppCompatTextView tvGameId, AppCompatTextView tvNickName, AppCompatTextView uid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.demandValue = demandValue;
        this.ivCopyNickName = ivCopyNickName;
        this.ivCopyUid = ivCopyUid;
        this.nickName = nickName;
        this.tvDemand = tvDemand;
        this.tvGameId = tvGameId;
        this.tvNickName = tvNickName;
        this.uid = uid;
    }

    public static GameCardInfoBinding bind(@o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameCardInfoBinding bind(@o0_2 View view, @q0_2 Object component) {
        // The cast assumes the view was inflated from item_game_card_info.
        return (GameCardInfoBinding)bind(component, view, R.layout.item_game_card_info);
    }

    @o0_2
    public static GameCardInfoBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @o0_2
    public static GameCardInfoBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. root and
        // attachToRoot keep their usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o0_2
    public static GameCardInfoBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
            boolean attachToRoot, @q0_2 Object component) {
        return (GameCardInfoBinding)inflateInternal(inflater, R.layout.item_game_card_info, root, attachToRoot, component);
    }

    @Deprecated
    @o0_2
    public static GameCardInfoBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the returned
        // root to a hierarchy.
        return (GameCardInfoBinding)inflateInternal(inflater, R.layout.item_game_card_info, null, false, component);
    }
}
