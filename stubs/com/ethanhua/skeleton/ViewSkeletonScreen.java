// Stand-in for the Skeleton library (com.ethanhua.skeleton), which no registry serves: shows a
// placeholder layout in the bound view's place in its parent (same index and layout params) and puts
// the view back on hide(). The placeholder is drawn as laid out; there is no shimmer animation.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int skeletonLayout;
    private View skeletonView;
    private boolean shown;

    private ViewSkeletonScreen(Builder builder) {
        this.actualView = builder.view;
        this.skeletonLayout = builder.layout;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (shown || parent == null || skeletonLayout == 0) return;
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(skeletonLayout, parent, false);
        skeletonView.setId(View.NO_ID);
        parent.removeViewAt(index);
        parent.addView(skeletonView, index, params);
        shown = true;
    }

    @Override
    public void hide() {
        if (!shown || skeletonView == null) return;
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(actualView, index, params);
        }
        skeletonView = null;
        shown = false;
    }

    public static class Builder {
        private final View view;
        private int layout;
        /**
         * The builder stores color, shimmer, duration and angle, but nothing here reads them; the
         * library uses them to set up the shimmer layout that wraps the placeholder.
         */
        private int color;
        private boolean shimmer = true;
        private int duration = 1000;
        private int angle = 20;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(@LayoutRes int skeletonLayoutResID) {
            this.layout = skeletonLayoutResID;
            return this;
        }

        public Builder color(@ColorRes int shimmerColor) {
            this.color = shimmerColor;
            return this;
        }

        public Builder shimmer(boolean shown) {
            this.shimmer = shown;
            return this;
        }

        public Builder duration(int shimmerDuration) {
            this.duration = shimmerDuration;
            return this;
        }

        public Builder angle(int shimmerAngle) {
            this.angle = shimmerAngle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
