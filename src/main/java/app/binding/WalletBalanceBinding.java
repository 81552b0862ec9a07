/*
 * Binds the profile wallet card layout, writing a user's golds and star coins as text into two
 * views. setVariable routes the profile id to setUserProfile, which stores the profile, sets the
 * profile dirty bit, notifies listeners and requests a rebind. executeBindings later takes a
 * snapshot of the flags and clears them under the lock, then refreshes both texts. A setter call
 * that lands during the view writes marks new bits that the next pass picks up.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;
import com.game.play.mate.model.UserProfileInfo;

public class WalletBalanceBinding extends  ItemProfileWalletSingleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image views, the title and the recharge button take slots 3 to 8. Slots 1 and 2 have no
     * id entry here and are filled from binding tags, and slot 0 is the root, giving mapBindings a
     * size of 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_wallet_title, 3);
        sViewsWithIds.put(R.id.tv_recharge, 4);
        sViewsWithIds.put(R.id.iv_gold, 5);
        sViewsWithIds.put(R.id.iv_gold_origin, 6);
        sViewsWithIds.put(R.id.iv_diamond_bound, 7);
        sViewsWithIds.put(R.id.iv_diamond_origin, 8);
    }
    // dirty bits: 0x1 user profile changed, 0x2 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public WalletBalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WalletBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags on the two text views this binding writes to, then stores the binding on
        // the root so it can be found from that view.
        this.tvCoins.setTag(null);
        this.tvGold.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts at 0x2 so the first pass matches the 0x3 mask and fills both texts even
                // when no profile was ever set, showing "0" and "0".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the profile variable id is accepted; other ids return false. A non-profile object
        // passed with that id throws ClassCastException.
        if (82 == variableId) {
            setUserProfile((UserProfileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable UserProfileInfo UserProfile) {
        this.userProfile = UserProfile;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses means the bit is
            // either seen by the running pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the profile changed, then requests a rebind that
        // runs executeBindings later rather than right away.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so this pass works from a fixed
        // snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long goldsCoins = 0;
        long starCoins = 0;
        java.lang.String tvGoldjavaLangStringGolds = null;
        java.lang.String tvCoinsandroidTextStringStarCoins = null;
        // Reads the profile once into a local, so a concurrent setUserProfile cannot swap it
        // partway through the pass.
        com.game.play.mate.model.UserProfileInfo userProfile = this.userProfile;

        // The 0x3 mask covers both a profile change and a full invalidate. With a profile holding
        // 120 golds and 45 star coins, the texts become "120" and "45"; with a null profile both
        // counts stay 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (userProfile != null) {
                    goldsCoins = userProfile.getGolds();
                    starCoins = userProfile.getStarCoins();
                }

            tvGoldjavaLangStringGolds = String.valueOf(goldsCoins);
            tvCoinsandroidTextStringStarCoins = String.valueOf(starCoins);
        }

        // Views are written only when a bit in the mask was set, so a pass whose snapshot is 0
        // leaves both texts unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoins, tvCoinsandroidTextStringStarCoins);
            TextViewBindingAdapter.setText(this.tvGold, tvGoldjavaLangStringGolds);
        }
    }
}
