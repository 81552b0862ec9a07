/*
 * Activity on BaseActivity, bound to ChatActivityBinding, that passes 0 as its layout id and
 * leaves both setup hooks, initData and initView, empty.
 */
package com.game.play.mate;

import app.binding.ChatActivityBinding;

import com.game.play.mate.base.BaseActivity;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class MyTranslucentActivity extends BaseActivity<ChatActivityBinding> {
    public static final int $stable = 0;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    public MyTranslucentActivity() {
        super(0);
    }
}
