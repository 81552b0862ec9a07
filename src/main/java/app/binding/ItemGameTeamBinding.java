/*
 * Typed holder for a game team list item: an image, a title, a difficulty label and a nested
 * RecyclerView of members, plus one bindable GameTeamItem variable. The static overloads inflate
 * or bind R.layout.item_game_team through ViewDataBinding. The concrete subclass implements
 * setItem, and getItem returns whatever is currently stored in mItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.game.play.mate.data.db.entity.GameTeamItem;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemGameTeamBinding extends ViewDataBinding {

    @Bindable
    public GameTeamItem mItem;

    @NonNull
    public final AppCompatImageView ivRoot;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final ShapeTextView tvDifficulty;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The views are stored as passed, and mItem starts null until it is set.
     */
    public ItemGameTeamBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivRoot, RecyclerView rvMember, ShapeTextView tvDifficulty, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivRoot = ivRoot;
        this.rvMember = rvMember;
        this.tvDifficulty = tvDifficulty;
        this.tvTitle = tvTitle;
    }

    public static ItemGameTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameTeamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored reference as it is; the result is null before any item has been set.
     */
    @Nullable
    public GameTeamItem getItem() {
        return this.mItem;
    }

    @Deprecated
    public static ItemGameTeamBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGameTeamBinding) ViewDataBinding.bind(component, view, R.layout.item_game_team);
    }

    @Deprecated
    @NonNull
    public static ItemGameTeamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the inflated layout's binding is of another type.
        return (ItemGameTeamBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_game_team, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ItemGameTeamBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameTeamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent, the root is returned detached and the caller must add it to a parent.
        return (ItemGameTeamBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_game_team, null, false, component);
    }

    /**
     * Left to the concrete binding, which decides how the item is shown; null is allowed.
     */
    public abstract void setItem(@Nullable GameTeamItem gameTeamItem);
}
