/*
 * Binds one NewOfficialMsg to a message list item: the title, content, cover image and link views
 * of the inherited SystemMessageItemBinding. setMsg, or setVariable with id 44, stores the
 * message, marks it dirty and asks for a rebind. ViewDataBinding later runs executeBindings, which
 * takes and clears the dirty bits under the object lock and pushes the message's fields into the
 * views. In mDirtyFlags, bit 0x1 means a changed message and bit 0x2 a full invalidation, and
 * either one makes executeBindings refresh every view.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;

public class OfficialMsgItemBinding2 extends SystemMessageItemBinding {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvLink;

    static {
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    public OfficialMsgItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a six-slot array: 0 is the root, 1 the
        // cover, 2 content, 3 tvContent, 4 tvLink and 5 tv_time.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OfficialMsgItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views; tv_time
        // is found by id, so its tag is left alone.
        this.tvContent.setTag(null);
        this.cover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLink = (AppCompatTextView) bindings[4];
        this.tvLink.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills all views, even before a
        // message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, because a full rebind already covers whatever
                // was pending.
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
            // Only id 44 is handled: the cast throws if the value is not a NewOfficialMsg, and any
            // other id leaves the binding unchanged and returns false.
            if (44 == variableId) {
                        setMsg((com.game.play.mate.model.NewOfficialMsg) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.game.play.mate.model.NewOfficialMsg Msg) {
        this.msg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setMsg that arrives during the rebind
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.play.mate.model.NewOfficialMsg msg = this.msg;
        java.lang.String msgUrl = null;
        java.lang.String msgCover = null;
        java.lang.String msgTitle = null;
        java.lang.String msgContent = null;
        boolean msgUrlEmpty = false;
        boolean msgCoverIsEmptyMsgContent = false;
        int androidxDatabindingViewDataBindingSafeUnboxMsgUrlEmptyViewGoneViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMsgCoverIsEmptyMsgContent = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves all four strings null, so both texts are cleared and both
                // the cover and the link are hidden.
                if (msg != null) {
                    // read msg.url
                    msgUrl = msg.getUrl();
                    // read msg.cover
                    msgCover = msg.getCover();
                    // read msg.title
                    msgTitle = msg.getTitle();
                    // read msg.content
                    msgContent = msg.getContent();
                }


                // read TextUtils.isEmpty(msg.url)
                msgUrlEmpty = TextUtils.isEmpty(msgUrl);
                // read TextUtils.isEmpty(msg.cover)
                msgCoverIsEmptyMsgContent = TextUtils.isEmpty(msgCover);
                if((dirtyFlags & 0x3L) != 0) {
                    if(msgUrlEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(msgCoverIsEmptyMsgContent) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Example: a url of "" and a cover of "a.png" give tvLink GONE and the cover
                // VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxMsgUrlEmptyViewGoneViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxMsgUrlEmptyViewGoneViewVISIBLE = ((msgUrlEmpty) ? (View.GONE) : (View.VISIBLE));
                androidxDatabindingViewDataBindingSafeUnboxMsgCoverIsEmptyMsgContent = androidxDatabindingViewDataBindingSafeUnboxMsgCoverIsEmptyMsgContent = ((msgCoverIsEmptyMsgContent) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The message's content goes to tvContent, while its title goes to the inherited view
            // named content.
            TextViewBindingAdapter.setText(this.tvContent, msgContent);
            this.cover.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMsgCoverIsEmptyMsgContent);
            DataConfigBindAdapter.setImagePath(this.cover, msgCover, null, null);
            this.tvLink.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMsgUrlEmptyViewGoneViewVISIBLE);
            TextViewBindingAdapter.setText(this.content, msgTitle);
        }
    }
}
