/*
 * Abstract binding for the item_community_voice_user layout: an avatar, a card, three icons, a
 * constraint root and a nickname text, plus one bindable VoiceUser. Unlike the public model fields
 * in the sibling bindings, voiceUser is protected. Code outside the package and subclass hierarchy
 * must therefore go through getVoiceUser and setVoiceUser. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.VoiceUser;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CommunityVoiceUserBinding extends ViewDataBinding {
  @j.o0_2
  public final ShapeableImageView avatar;

  @j.o0_2
  public final CardView cardView;

  @j.o0_2
  public final AppCompatImageView ivSound;

  @j.o0_2
  public final AppCompatImageView ivUserMoreInfo;

  @j.o0_2
  public final AppCompatImageView ivVoice;

  /**
   * A view field named rootView, stored from the constructor argument of the same name. It is
   * separate from the root View handed to the superclass.
   */
  @j.o0_2
  public final ConstraintLayout rootView;

  @j.o0_2
  public final AppCompatTextView tvNickName;

  /**
   * Protected access means subclasses and classes in app.binding can assign it directly. Other
   * code reads it through getVoiceUser.
   */
  @Bindable
  protected VoiceUser voiceUser;

  /**
   * Seven views are stored one to one by parameter name. Swapping two arguments of the same type,
   * such as ivSound and ivVoice, would compile but bind the wrong icons.
   */
  public CommunityVoiceUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, CardView cardView, AppCompatImageView ivSound,
      AppCompatImageView ivUserMoreInfo, AppCompatImageView ivVoice, ConstraintLayout rootView,
      AppCompatTextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cardView = cardView;
    this.ivSound = ivSound;
    this.ivUserMoreInfo = ivUserMoreInfo;
    this.ivVoice = ivVoice;
    this.rootView = rootView;
    this.tvNickName = tvNickName;
  }

  public abstract void setVoiceUser(@j.q0_2 VoiceUser voiceUser);

  @j.q0_2
  public VoiceUser getVoiceUser() {
    return this.voiceUser;
  }

  @j.o0_2
  public static CommunityVoiceUserBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static CommunityVoiceUserBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component. Root and
    // attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @j.o0_2
  public static CommunityVoiceUserBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot,
      @j.q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_voice_user, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static CommunityVoiceUserBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_voice_user, null, false, component);
  }

  public static CommunityVoiceUserBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityVoiceUserBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    // The cast assumes the view was inflated from item_community_voice_user.
    return (CommunityVoiceUserBinding)ViewDataBinding.bind(component, view, R.layout.item_community_voice_user);
  }
}
