/*
 * Fills one blocked-user row from a BlackListModel: the avatar URL, an "ID:" label, the nickname
 * and the visibility of an online marker. setBlackList stores the model and sets bit 0x1, and
 * invalidateAll sets the full-rebind bit 0x2. executeBindings rereads every model field whenever
 * either bit is set, then writes all four views together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.game.play.mate.model.BlackListModel;

public class BlackListItemBinding extends CommunityBlackListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the remove button is looked up by ID, into slot 5; the other views carry binding
        // tags and take slots 0 to 4.
        sViewsWithIds.put(R.id.btn_remove_community_black_list, 5);

    }

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public BlackListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slots as filled by mapBindings: 0 root, 1 cover, 2 avatarImage, 3 name, 4 idText, 5 remove
     * button.
     */
    public BlackListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.hjq.shape.view.ShapeButton) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        this.cover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.idText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.idText.setTag(null);
        this.name.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable ID that setBlackList also passes to notifyPropertyChanged; any other
        // ID returns false.
        if (42 == variableId) {
            setBlackList((BlackListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlackList(@Nullable BlackListModel BlackList) {
        this.blackList = BlackList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setBlackList call made during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.game.play.mate.model.BlackListModel blackList = this.blackList;
        java.lang.String blackListAvatar = null;
        java.lang.String blackListName = null;
        boolean blackListIsOnline = false;
        int blackListIsOnlineValue = 0;
        int blackListId = 0;
        int blackListIsOnline1 = 0;
        java.lang.String blackListIdNameValue = null;

        // 0x3 matches either the setter bit or the full-rebind bit, so any change rereads all four
        // model fields; there is no per-field refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: no avatar or name, id 0 giving "ID:0", and
                // isOnline 0, so the marker is INVISIBLE.
                if (blackList != null) {
                    // read blackList.avatar
                    blackListAvatar = blackList.getAvatar();
                    // read blackList.id
                    blackListId = blackList.getId();
                    // read blackList.nickname
                    blackListName = blackList.getNickname();
                    // read blackList.isOnline
                    blackListIsOnline1 = blackList.isOnline();
                }


                // read ("ID:") + (blackList.id)
                blackListIdNameValue = ("ID:") + (blackListId);


                // read blackList.isOnline == 1
                blackListIsOnline = (blackListIsOnline1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(blackListIsOnline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read blackList.isOnline == 1 ? View.VISIBLE : View.INVISIBLE
                blackListIsOnlineValue = blackListIsOnline ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a model with id 1234 and isOnline 1 shows "ID:1234" with the marker
            // VISIBLE. Any isOnline other than 1 gives INVISIBLE, which keeps the marker's space
            // in the layout. The avatar URL goes to the cover view, while avatarImage only gets
            // its visibility.
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.cover, blackListAvatar, null, null);
            this.avatarImage.setVisibility(blackListIsOnlineValue);
            TextViewBindingAdapter.setText(idText, blackListIdNameValue);
            TextViewBindingAdapter.setText(this.name, blackListName);
        }
    }
}
