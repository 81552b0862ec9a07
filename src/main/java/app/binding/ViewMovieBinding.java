/*
 * Wraps the view_movie layout and exposes its views as final fields. The root ConstraintLayout
 * holds two TextureView surfaces, a bottom ConstraintLayout, a Guideline, five image views, a
 * plain shade View, a ShapeButton and two text views. bind looks up each required child in a fixed
 * order and either builds the binding or throws an error naming the first missing id. Both inflate
 * overloads inflate view_movie and pass its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import j.o0_2;
import j.q0_2;

public final class ViewMovieBinding implements ViewBinding {
    /**
     * The top view of the layout. rootLayout holds the same object once bind has built the
     * instance.
     */
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ConstraintLayout bottomView;

    @o0_2
    public final ShapeButton btnVoice;

    @o0_2
    public final Guideline driver;

    @o0_2
    public final AppCompatImageView ivStopVideo;

    @o0_2
    public final AppCompatImageView ivVideoFull;

    @o0_2
    public final AppCompatImageView ivVideoMute;

    @o0_2
    public final AppCompatImageView ivVideoMuteLevel;

    @o0_2
    public final AppCompatImageView ivVideoSound;

    @o0_2
    public final TextureView lanSurface;

    /**
     * Not looked up by id: bind assigns the root view itself here, so it is identical to rootView.
     */
    @o0_2
    public final ConstraintLayout rootLayout;

    @o0_2
    public final View shade;

    @o0_2
    public final TextureView surface;

    @o0_2
    public final ShapeTextView tvFrame;

    @o0_2
    public final AppCompatTextView tvTitle;

    /**
     * Takes fifteen views by position, and bind passes the root for both rootView and rootLayout.
     * Several parameters share a type, so argument order matters.
     */
    public ViewMovieBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 ConstraintLayout bottomView, @o0_2 ShapeButton btnVoice,
            @o0_2 Guideline driver, @o0_2 AppCompatImageView ivStopVideo,
            @o0_2 AppCompatImageView ivVideoFull, @o0_2 AppCompatImageView ivVideoMute,
            @o0_2 AppCompatImageView ivVideoMuteLevel, @o0_2 AppCompatImageView ivVideoSound,
            @o0_2 TextureView lanSurface, @o0_2 ConstraintLayout rootLayout,
            @o0_2 View shade, @o0_2 TextureView surface, @o0_2 ShapeTextView tvFrame,
            @o0_2 AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.btnVoice = btnVoice;
        this.driver = driver;
        this.ivStopVideo = ivStopVideo;
        this.ivVideoFull = ivVideoFull;
        this.ivVideoMute = ivVideoMute;
        this.ivVideoMuteLevel = ivVideoMuteLevel;
        this.ivVideoSound = ivVideoSound;
        this.lanSurface = lanSurface;
        this.rootLayout = rootLayout;
        this.shade = shade;
        this.surface = surface;
        this.tvFrame = tvFrame;
        this.tvTitle = tvTitle;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static ViewMovieBinding bind(@o0_2 View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out leaves id set to the view that was
        // not found. The lookups stop at the first miss.
        missingId: {
            id = R.id.bottom_view;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            ConstraintLayout bottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            ShapeButton btnVoice = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.driver;
            Guideline driver = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (driver == null) {
                break missingId;
            }

            id = R.id.iv_stop_video;
            AppCompatImageView ivStopVideo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStopVideo == null) {
                break missingId;
            }

            id = R.id.iv_video_full;
            AppCompatImageView ivVideoFull = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideoFull == null) {
                break missingId;
            }

            id = R.id.iv_video_mute;
            AppCompatImageView ivVideoMute = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideoMute == null) {
                break missingId;
            }

            id = R.id.iv_video_mute_level;
            AppCompatImageView ivVideoMuteLevel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideoMuteLevel == null) {
                break missingId;
            }

            id = R.id.iv_video_sound;
            AppCompatImageView ivVideoSound = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideoSound == null) {
                break missingId;
            }

            id = R.id.lan_surface;
            TextureView lanSurface = (TextureView) ViewBindings.findChildViewById(rootView, id);
            if (lanSurface == null) {
                break missingId;
            }

            // The root is reused rather than searched for, so this step cannot fail and needs no
            // id.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.shade;
            // Kept as a plain View, so no cast can fail here; only a missing view triggers the
            // error.
            View shade = ViewBindings.findChildViewById(rootView, id);
            if (shade == null) {
                break missingId;
            }

            id = R.id.surface;
            TextureView surface = (TextureView) ViewBindings.findChildViewById(rootView, id);
            if (surface == null) {
                break missingId;
            }

            id = R.id.tv_frame;
            ShapeTextView tvFrame = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFrame == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded.
            return new ViewMovieBinding((ConstraintLayout) rootView, bottomView, btnVoice, driver,
                    ivStopVideo, ivVideoFull, ivVideoMute, ivVideoMuteLevel, ivVideoSound,
                    lanSurface, rootLayout, shade, surface, tvFrame, tvTitle);
        }
        // getResourceName turns the missing id into a package:type/entry name for the message, and
        // callers see a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @o0_2
    public static ViewMovieBinding inflate(@o0_2 LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ViewMovieBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new root itself; passing true would return
        // parent and make bind search the wrong tree. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.view_movie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
