package com.game.play.mate.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PagerTitleView extends SimplePagerTitleView {
    /**
     * Both sizes stay 0 until set.
     */
    public int normalSize;
    public int selectedSize;
    public boolean bold=false;

    public PagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Reset to normal size and plain typeface so an earlier bold style does not linger.
        setTextSize(normalSize);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Sizes and bold are read on each call, so setters take effect only at the next a or c
        // call.
        setTextSize(selectedSize);
        if (bold){
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public boolean isBold() {
        return bold;
    }

    public int getNormalSize() {
        return normalSize;
    }

    public int getSelectedSize() {
        return selectedSize;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setNormalSize(int mNormalSize) {
        this.normalSize = mNormalSize;
    }

    public void setSelectedSize(int mSelectedSize) {
        this.selectedSize = mSelectedSize;
    }
}
