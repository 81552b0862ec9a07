/*
 * Extends the stock text message holder with a list of link previews under the text. Each bind
 * lets the parent lay out the text first, then looks up the message's cloud custom data through
 * CommunityManager and feeds its ShareUrlParsing list to the adapter.
 */
package com.game.play.mate.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.game.play.mate.model.MessageCloudCustomData;
import com.game.play.mate.model.ShareUrlParsing;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import app.userdata.CommunityManager;

import app.chat.extension.InviteLinkAdapter;

import java.util.List;

public class InviteTextMessageHolder extends TextMessageHolder {


    private InviteLinkAdapter httpLinkAdapter = new InviteLinkAdapter();
    private RecyclerView mList;

    public InviteTextMessageHolder(View itemView) {
        super(itemView);

        mList = itemView.findViewById(R.id.rv_link);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean messageInfo, int position) {
        // The parent bind handles the text body, and only the link list is added here.
        super.layoutVariableViews(messageInfo, position);
        // The same adapter instance is reattached and refilled for every message bound to this
        // holder.
        mList.setAdapter(httpLinkAdapter);
        MessageCloudCustomData v = CommunityManager.Companion.getInstance().getCloudCustomData(messageInfo);
        // Without cloud custom data, the list is emptied, so no links of a message bound before stay.
        if (v != null) {
            List<ShareUrlParsing> list = v.getList();
            httpLinkAdapter.submitList(list);
        } else {
            httpLinkAdapter.submitList(null);
        }
    }

}
