// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIChatConfigClassic {
    public interface ChatInputMoreDataSource {
        List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo info);
    }

    private static final Map<String, View> customTopViews = new HashMap<>();
    private static ChatInputMoreDataSource moreDataSource;
    private static int recallSeconds = 120;
    private static final Map<String, Class<? extends TUIMessageBean>> customBeans = new HashMap<>();
    private static final Map<Class<?>, Class<? extends MessageBaseHolder>> holders = new HashMap<>();

    /**
     * Tells the chat of a custom message type: a custom message whose JSON data has this
     * "businessID" becomes beanClass, which the message list draws with holderClass.
     */
    public static synchronized void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                                          Class<? extends MessageBaseHolder> holderClass) {
        customBeans.put(businessID, beanClass);
        holders.put(beanClass, holderClass);
    }

    /** Draws the chat's own message beans (text, team invites) with the app's holder. */
    public static synchronized void setMessageViewHolder(Class<? extends TUIMessageBean> beanClass,
                                                         Class<? extends MessageBaseHolder> holderClass) {
        holders.put(beanClass, holderClass);
    }

    public static synchronized Class<? extends TUIMessageBean> getCustomMessageBean(String businessID) { return customBeans.get(businessID); }
    public static synchronized Class<? extends MessageBaseHolder> getMessageViewHolder(Class<?> beanClass) { return holders.get(beanClass); }

    public static synchronized void setCustomTopView(String chatId, View view) { customTopViews.put(chatId, view); }
    public static synchronized View getCustomTopView(String chatId) { return customTopViews.get(chatId); }
    public static void setChatInputMoreDataSource(ChatInputMoreDataSource source) { moreDataSource = source; }
    public static ChatInputMoreDataSource getChatInputMoreDataSource() { return moreDataSource; }
    /** Seconds after sending within which the sender may recall a message (default 120). */
    public static int getTimeIntervalForAllowedMessageRecall() { return recallSeconds; }
    public static void setTimeIntervalForAllowedMessageRecall(int seconds) { recallSeconds = seconds; }
}
