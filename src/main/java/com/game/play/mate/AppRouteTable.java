package com.game.play.mate;

import android.content.Context;
import android.util.Log;

import com.therouter.InnerTheRouterContentProviderKt;
import com.therouter.TheRouter;
import com.therouter.inject.DebugOnlyKt;
import com.therouter.router.NavigatorKt;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;
import com.therouter.router.autowired.DefaultIdParser;
import com.therouter.router.autowired.DefaultObjectParser;
import com.therouter.router.autowired.DefaultServiceParser;
import com.therouter.router.autowired.DefaultUrlParser;
import com.therouter.router.interceptor.AutowiredParser;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;

/**
 * The route table: every path the code routes to, one line each, path -> activity. TheRouter's
 * build plugin would normally generate it; here App registers it at start. Paths whose activity
 * the code does not have are left out, so navigating to them finds no route.
 */
public final class AppRouteTable {

    private static final Map<String, String> ROUTES = new LinkedHashMap<>();

    static {
        route("app/main", "com.game.play.mate.MainActivity");
        route("app/oneKeyLogin", "com.game.play.mate.ui.login.OneKeyLoginActivity");
        route("app/login", "com.game.play.mate.ui.login.LoginActivity");
        route("app/loginCode", "com.game.play.mate.ui.login.LoginCodeUI");
        route("app/findPwd", "com.game.play.mate.ui.login.FindPwdUI");
        route("app/bindPhone", "com.game.play.mate.ui.login.BindPhoneUI");
        route("app/webView", "com.game.play.mate.WebViewActivity");
        route("app/completeUserInfo", "com.game.play.mate.ui.login.CompleteUserInfoActivity");
        route("app/createGroupGame", "com.game.play.mate.ui.community.CreateGameGroupActivity");
        route("app/torroRix", "com.game.play.mate.ui.profile.card.TorroRixSettingActivity");
        route("app/yongMode", "com.game.play.mate.ui.profile.yongMode.YongModelSettingActivity");
        route("home/search", "com.game.play.mate.ui.home.SearchActivity");
        route("chat/chat", "com.game.play.mate.chat.ChatActivity");
        route("friend/friend", "com.game.play.mate.ui.notifications.UserControllerActivity");
        route("system/message", "com.game.play.mate.ui.notifications.SystemMessageActivity");
        route("profile/report", "com.game.play.mate.ui.notifications.ReportUserActivity");
        route("user/personal", "com.game.play.mate.ui.profile.UserPersonalActivity");
        route("user/packback", "com.game.play.mate.ui.profile.backpack.UserBackpackActivity");
        route("user/about", "com.game.play.mate.ui.profile.account.AboutUsActivity");
        route("editor/userInfo", "com.game.play.mate.ui.profile.EditorUserInfoActivity");
        route("editor/nickName", "com.game.play.mate.ui.profile.EditorUserNickName");
        route("editor/sign", "com.game.play.mate.ui.profile.EditorUserSign");
        route("exchange/phone", "com.game.play.mate.ui.profile.account.ExchangePhoneActivity");
        route("password/modify", "com.game.play.mate.ui.profile.account.ModifyPassword");
        route("profile/realName", "com.game.play.mate.ui.profile.account.RealNameActivity");
        route("delete/Account", "com.game.play.mate.ui.profile.account.DeleteAccountActivity");
        route("account/setting", "com.game.play.mate.ui.profile.account.AccountSettingActivity");
        route("notify/setting", "com.game.play.mate.ui.profile.account.NotifySetting");
        route("privacy/setting", "com.game.play.mate.ui.profile.account.UserPrivacySetting");
        route("voice/setting", "com.game.play.mate.ui.profile.account.VoicePrivacySetting");
        route("wallet/wallet", "com.game.play.mate.ui.profile.wallet.WalletActivity");
        route("activity/center", "com.game.play.mate.ui.profile.activity.ActivityCenterActivity");
        route("invite/user", "com.game.play.mate.ui.profile.activity.InviteUserActivity");
        route("community/add", "com.game.play.mate.ui.community.JoinCommunityActivity");
        route("community/info", "com.game.play.mate.ui.community.CommunityInfoActivity");
        route("community/setting", "com.game.play.mate.ui.community.CommunitySettingActivity");
        route("community/notify", "com.game.play.mate.ui.community.CommunityNotifySettingActivity");
        route("community/nickname", "com.game.play.mate.ui.community.UserCommunityNickName");
        route("community/permission", "com.game.play.mate.ui.community.CommunityPermissionListActivity");
        route("community/UserPermission", "com.game.play.mate.ui.community.CommunityPermissionActivity");
        route("community/member", "com.game.play.mate.ui.community.CommunityMemberActivity");
        route("community/memberInfo", "com.game.play.mate.ui.community.CommunityMemberInfoActivity");
        route("community/memberList", "com.game.play.mate.ui.community.CommunityMemberListActivity");
        route("community/memberSelect", "com.game.play.mate.ui.community.GroupMemberSelectActivity");
        route("topic/memberList", "com.game.play.mate.ui.community.TopicMemberListActivity");
        route("community/editorGroup", "com.game.play.mate.ui.community.EditorCommunityGroupNameActivity");
        route("community/editorChannel", "com.game.play.mate.ui.community.CommunityEditorChannelActivity");
        route("community/blackList", "com.game.play.mate.ui.community.CommunityBlackListActivity");
        route("community/password", "com.game.play.mate.ui.community.CommunityChannelPasswordActivity");
        route("community/VoiceChannel", "com.game.play.mate.ui.community.VideoRtcChannelActivity");
        route("community/PiPMovieActivity", "com.game.play.mate.ui.community.PiPMovieActivity");
        route("reception/hall", "com.game.play.mate.ui.community.AbsGroupChatActivity");
    }

    private static volatile boolean registered;

    private AppRouteTable() {
    }

    private static void route(String path, String activityClassName) {
        ROUTES.put(path, activityClassName);
    }

    public static Map<String, String> routes() {
        return Collections.unmodifiableMap(ROUTES);
    }

    /**
     * Registers every route and the autowired injectors of the activities present, then lets
     * TheRouter navigate (it holds navigations back until its route map is marked ready). Registers
     * once, on the main thread, as App.onCreate calls it.
     */
    public static synchronized void register(Context context) {
        // Navigations start from the current application, also when an App is created again in
        // the same process (as each Robolectric test does).
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        InnerTheRouterContentProviderKt.setContext(app);
        if (registered) {
            return;
        }
        registered = true;
        // TheRouter.init would add its default parsers; without it the injectors find none. The
        // order is init's: ids, then intent extras, then services, then objects.
        LinkedList<AutowiredParser> parsers = TheRouter.getParserList();
        if (parsers.isEmpty()) {
            parsers.addFirst(new DefaultObjectParser());
            parsers.addFirst(new DefaultServiceParser());
            parsers.addFirst(new DefaultUrlParser());
            parsers.addFirst(new DefaultIdParser());
        }
        for (Map.Entry<String, String> e : ROUTES.entrySet()) {
            RouteMapKt.addRouteItem(new RouteItem(e.getKey(), e.getValue(), "", e.getKey()));
        }
        for (String activity : new LinkedHashSet<>(ROUTES.values())) {
            registerAutowired(activity);
        }
        RouteMapKt.setInitedRouteMap(true);
        NavigatorKt.sendPendingNavigator();
    }

    /**
     * TheRouter.inject(activity) calls the injector its index holds for the activity's class;
     * without the build plugin that index is empty, so it is filled here from each activity's
     * __TheRouter__Autowired class. Activities not in the build are skipped.
     */
    private static void registerAutowired(String className) {
        try {
            Class<?> target = Class.forName(className);
            Class<?> injector = Class.forName(className + "__TheRouter__Autowired");
            Method method = injector.getDeclaredMethod("autowiredInject", Object.class);
            if (!Modifier.isStatic(method.getModifiers())) {
                Log.w("AppRouteTable", "autowiredInject is not static in " + injector.getName());
                return;
            }
            DebugOnlyKt.getAutowiredIndex().put(target, method);
        } catch (ClassNotFoundException | NoSuchMethodException | LinkageError e) {
            // The activity or its injector is not in the build.
        }
    }
}
