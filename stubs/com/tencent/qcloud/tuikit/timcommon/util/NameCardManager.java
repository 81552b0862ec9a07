// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.util;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The logged-in user's name card in each group: cached, else read from the IM group member info. */
public class NameCardManager {
    public interface NameCardCallback {
        void onSuccess(String nameCard);
    }

    private static final NameCardManager INSTANCE = new NameCardManager();

    private final Map<String, String> cards = new HashMap<>();
    private String currentGroupId;

    public static NameCardManager getInstance() {
        return INSTANCE;
    }

    /** The group whose chat is open; its card is loaded ahead. */
    public void putGroupId(String groupId) {
        currentGroupId = groupId;
        if (groupId != null) {
            getNameCard(groupId, card -> { });
        }
    }

    public String getGroupId() {
        return currentGroupId;
    }

    public synchronized void putNameCard(String groupId, String nameCard) {
        cards.put(groupId, nameCard == null ? "" : nameCard);
    }

    /** Hands on the card ("" when none is set). */
    public void getNameCard(String groupId, NameCardCallback callback) {
        String cached;
        synchronized (this) {
            cached = cards.get(groupId);
        }
        if (cached != null) {
            callback.onSuccess(cached);
            return;
        }
        String me = V2TIMManager.getInstance().getLoginUser();
        if (groupId == null || me == null) {
            callback.onSuccess("");
            return;
        }
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, Collections.singletonList(me), new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> list) {
                String card = list.isEmpty() || list.get(0).getNameCard() == null ? "" : list.get(0).getNameCard();
                putNameCard(groupId, card);
                callback.onSuccess(card);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onSuccess("");
            }
        });
    }
}
