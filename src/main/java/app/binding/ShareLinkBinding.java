/*
 * Binds a ShareUrlParsing onto a shared-link card whose views are declared in MessageLinkBinding,
 * plus a hint text view held here. The setter, or setVariable with id 79, stores the object, marks
 * bit 0 dirty and requests a rebind. executeBindings then reads the channel name, the group's name
 * and icon, the invite skin's text theme type and the code status, and from these picks the texts,
 * the error drawable and which views are visible. Dirty flags are guarded by synchronized blocks,
 * and the views are written only when bit 0 or bit 1 is set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.model.Group;
import com.game.play.mate.model.ShareUrlParsing;
import com.game.play.mate.model.SkinInfo;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public class ShareLinkBinding extends MessageLinkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids get slots 5 to 7; slots 0 to 4 are filled from the layout's own tags,
        // which is why mapBindings below is asked for 8 slots.
        sViewsWithIds.put(R.id.card_skin, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_join_community, 7);
    }
    // bit 0: UrlLink changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView tvLinkHint;

    public ShareLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ShareLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[7]
            , (ShapeableImageView) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (ShapeConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the mapping tags only on the views that were found by tag; the three id-mapped
        // views keep theirs.
        this.cover.setTag(null);
        this.tvLinkHint = (AppCompatTextView) bindings[2];
        this.tvLinkHint.setTag(null);
        this.rootView.setTag(null);
        this.tvChannelName.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object bindable, int type){
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        // Only id 79 is accepted; any other id returns false so the caller learns the variable is
        // not part of this layout, and a non-ShareUrlParsing value fails at the cast.
        switch(variableId) {
            case 79 : {
                setShareUrlParsing((ShareUrlParsing) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setShareUrlParsing(@Nullable ShareUrlParsing UrlLink) {
        // Stores the value before setting bit 0 and requesting a rebind, so the pass that follows
        // reads the new object.
        this.shareUrlParsing = UrlLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter call made during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareUrlParsing UrlLink = shareUrlParsing;
        // Mask 3 covers both bits: 1 for a new UrlLink and 2 for invalidateAll.
        long urlLinkDirty = dirtyFlags & 3L;
        int hintVisibility = 0;
        String channelName;
        String groupName;
        String groupIcon;
        Drawable errorDrawable;
        int textVisibility;
        if (urlLinkDirty != 0) {
            Group group;
            SkinInfo inviteSkinInfo;
            int codeStatus;
            // A null UrlLink yields null texts and a code status of 0, which counts as a usable
            // link: the name and channel views become visible with null text and the hint becomes
            // invisible.
            if (UrlLink != null) {
                channelName = UrlLink.getChannel_name();
                group = UrlLink.getGroup();
                inviteSkinInfo = UrlLink.getInvite_skin_info();
                codeStatus = UrlLink.getCodeStatus();
            } else {
                channelName = null;
                group = null;
                inviteSkinInfo = null;
                codeStatus = 0;
            }
            if (group != null) {
                groupName = group.getName();
                groupIcon = group.getIcon();
            } else {
                groupIcon = null;
                groupName = null;
            }
            // Only theme type 2 selects ic_link_error; every other value, including the 0 used
            // when skin info is missing, selects ic_link_error_light.
            int textThemeType = inviteSkinInfo != null ? inviteSkinInfo.getText_theme_type() : 0;
            // a code status of -1 marks a link that can no longer be used
            boolean linkInvalid = codeStatus == -1;
            if (urlLinkDirty != 0) {
                dirtyFlags |= linkInvalid ? 40L : 20L;
            }
            boolean darkIcon = textThemeType == 2;
            // Example: code status -1 gives hint VISIBLE and name and channel INVISIBLE; status 0
            // gives the reverse. INVISIBLE rather than GONE keeps the hidden views' space in the
            // layout.
            int linkHintVisibility = linkInvalid ? View.VISIBLE : View.INVISIBLE;
            int nameVisibility = linkInvalid ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= darkIcon ? 128L : 64L;
            }
            errorDrawable = AppCompatResources.getDrawable(this.cover.getContext(), darkIcon ? R.drawable.ic_link_error : R.drawable.ic_link_error_light);
            textVisibility = nameVisibility;
            hintVisibility = linkHintVisibility;
        } else {
            errorDrawable = null;
            channelName = null;
            groupIcon = null;
            groupName = null;
            textVisibility = 0;
        }
        // Skips every view write when neither bit is set, so a pass with no change touches
        // nothing.
        if ((dirtyFlags & 3L) != 0) {
            DataConfigBindAdapter.setImagePath(this.cover, groupIcon, errorDrawable, null);
            this.tvLinkHint.setVisibility(hintVisibility);
            TextViewBindingAdapter.setText(this.tvChannelName, channelName);
            this.tvChannelName.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.tvName, groupName);
            this.tvName.setVisibility(textVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
