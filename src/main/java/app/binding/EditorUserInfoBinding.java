/*
 * Abstract binding for a user-profile editing screen. It holds the screen's views as final fields,
 * plus five bindable values: nickname, avatar, user info, signature and intro. A concrete subclass
 * passes the views into the constructor and implements the abstract setters, while the getters
 * here return the stored fields. The static inflate and bind methods create or attach an instance
 * for the activity_editor_user_info layout, and each shorter overload fills in the default data
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.UserProfileInfo;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeView;

public abstract class EditorUserInfoBinding extends ViewDataBinding {
    @j.o0_2
    public final ShapeConstraintLayout clUserInfo;
    @j.o0_2
    public final ShapeView clView;
    /**
     * One of two Compose hosts in this layout (tvName is the other); these hold composable content
     * rather than classic widget views.
     */
    @j.o0_2
    public final ComposeView composeView;
    @j.o0_2
    public final ShapeEditText etInputName;
    @j.o0_2
    public final ShapeEditText etInputProfile;
    @j.o0_2
    public final ShapeableImageView imageOut;
    @j.o0_2
    public final ShapeableImageView ivAvatar;
    @j.o0_2
    public final AppCompatImageView ivClear;
    @j.o0_2
    public final AppCompatImageView ivHeader;
    @j.o0_2
    public final AppCompatImageView ivUploadProfileImage;
    @j.o0_2
    public final AppCompatImageView ivVip;
    @j.o0_2
    public final AppCompatTextView tvId;
    @j.o0_2
    public final AppCompatTextView tvInfo;
    @j.o0_2
    public final ComposeView tvName;
    @j.o0_2
    public final AppCompatTextView tvPersonal;
    @j.o0_2
    public final AppCompatTextView tvTitle;
    /**
     * The bindable values are protected so a subclass setter can assign them directly; the getters
     * below read them back.
     */
    @Bindable
    protected String nickname;
    @Bindable
    protected String avatar;
    @Bindable
    protected UserProfileInfo userInfo;
    @Bindable
    protected String signature;
    @Bindable
    protected String intro;

    /**
     * Each view is assigned exactly as the subclass passes it; the third argument is the number of
     * observable fields the subclass tracks.
     */
    public EditorUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeConstraintLayout clUserInfo, ShapeView clView, ComposeView compose,
        ShapeEditText etInputName, ShapeEditText etInputProfile, ShapeableImageView imageOut,
        ShapeableImageView ivAvatar, AppCompatImageView ivClear, AppCompatImageView ivHeader,
        AppCompatImageView ivUploadProfileImage, AppCompatImageView ivVip, AppCompatTextView tvId,
        AppCompatTextView tvInfo, ComposeView tvName, AppCompatTextView tvPersonal,
        AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUserInfo = clUserInfo;
        this.clView = clView;
        this.composeView = compose;
        this.etInputName = etInputName;
        this.etInputProfile = etInputProfile;
        this.imageOut = imageOut;
        this.ivAvatar = ivAvatar;
        this.ivClear = ivClear;
        this.ivHeader = ivHeader;
        this.ivUploadProfileImage = ivUploadProfileImage;
        this.ivVip = ivVip;
        this.tvId = tvId;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvPersonal = tvPersonal;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so storing a new nickname and scheduling any view update is left to the subclass;
     * the same holds for the other four setters.
     */
    public abstract void setNickname(@j.q0_2 String nickname);

    @j.q0_2
    public String getSignature() {
        return signature;
    }

    public abstract void setUserInfo(@j.q0_2 UserProfileInfo userInfo);

    @j.q0_2
    public String getIntro() {
        return intro;
    }

    public abstract void setAvatar(@j.q0_2 String avatar);

    public abstract void setIntro(@j.q0_2 String intro);

    @j.q0_2
    public String getNickname() {
        return nickname;
    }

    @j.q0_2
    public UserProfileInfo getUserInfo() {
        return userInfo;
    }

    public abstract void setSignature(@j.q0_2 String signature);

    @j.q0_2
    public String getAvatar() {
        return avatar;
    }

    @j.o0_2
    public static EditorUserInfoBinding inflate(@j.o0_2 LayoutInflater inflater) {
      // Inflates with no parent and without attaching, using the default binding component.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static EditorUserInfoBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup root, boolean attachToRoot) {
      // The parent supplies layout parameters, and attachToRoot decides whether the new view is
      // also added to it.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j.o0_2
    public static EditorUserInfoBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
      // inflateInternal inflates activity_editor_user_info and returns the binding created for
      // that layout, typed as this class.
      return ViewDataBinding.<EditorUserInfoBinding>inflateInternal(inflater, R.layout.activity_editor_user_info, root, attachToRoot, component);
    }

    @Deprecated
    @j.o0_2
    public static EditorUserInfoBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 Object component) {
      // Same as above, but with no parent, so the root view gets no parent layout parameters.
      return ViewDataBinding.<EditorUserInfoBinding>inflateInternal(inflater, R.layout.activity_editor_user_info, null, false, component);
    }

    public static EditorUserInfoBinding bind(@j.o0_2 View view) {
      // Wraps a view already inflated from activity_editor_user_info, using the default component.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorUserInfoBinding bind(@j.o0_2 View view,
        @j.q0_2 Object component) {
      // The view passed in should be the root of activity_editor_user_info, since the layout id
      // given here selects the binding to create.
      return (EditorUserInfoBinding)bind(component, view, R.layout.activity_editor_user_info);
    }
}
