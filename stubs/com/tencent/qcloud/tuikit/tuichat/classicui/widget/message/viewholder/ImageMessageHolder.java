// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;

/** A picture message row: the picture, at most 160 dp wide and high. */
public class ImageMessageHolder extends MessageContentHolder<TUIMessageBean> {
    private final ImageView picture;

    public ImageMessageHolder(View itemView) {
        super(itemView);
        picture = new ImageView(itemView.getContext());
        picture.setAdjustViewBounds(true);
        int max = (int) (160 * itemView.getResources().getDisplayMetrics().density);
        picture.setMaxWidth(max);
        picture.setMaxHeight(max);
        picture.setContentDescription("图片");
        msgContentFrame.addView(picture, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        ImageMessageBean image = (ImageMessageBean) msg;
        picture.setImageURI(image.getImageBeanList().isEmpty() ? null : Uri.parse(image.getImageBean(0).getUrl()));
    }
}
