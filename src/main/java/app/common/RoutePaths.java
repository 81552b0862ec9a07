/*
 * Collects route path strings as public compile-time constants. Each path is a group segment and a
 * name segment joined by a slash, such as app/login or community/member. Because the fields are
 * static final Strings initialized with literals, Java inlines them into the code that reads them,
 * so changing a value requires recompiling every user. The class also exposes one int constant and
 * a shared INSTANCE.
 */
package app.common;

import androidx.compose.runtime.internal.StabilityInferred;

import ru.l_2;

@StabilityInferred(parameters = 1)
public final class RoutePaths {
    @l_2
    public static final String EXCHANGE_PHONE = "exchange/phone";
    @l_2
    public static final String PASSWORD_MODIFY = "password/modify";
    @l_2
    public static final String PROFILE_REAL_NAME = "profile/realName";
    @l_2
    public static final String DELETE_ACCOUNT = "delete/Account";
    @l_2
    public static final String FRIEND = "friend/friend";
    @l_2
    public static final String PROFILE_REPORT = "profile/report";
    @l_2
    public static final String HOME_SEARCH = "home/search";
    @l_2
    public static final String EDITOR_USER_INFO = "editor/userInfo";
    @l_2
    public static final String EDITOR_NICKNAME = "editor/nickName";
    @l_2
    public static final String EDITOR_SIGN = "editor/sign";
    @l_2
    public static final String USER_PERSONAL = "user/personal";
    @l_2
    public static final String APP_MAIN = "app/main";
    @l_2
    public static final String APP_WEB_VIEW = "app/webView";
    @l_2
    public static final String SYSTEM_MESSAGE = "system/message";
    @l_2
    public static final String COMMUNITY_NOTIFY = "community/notify";
    @l_2
    public static final String COMMUNITY_ADD = "community/add";
    @l_2
    public static final String ACTIVITY_CENTER = "activity/center";
    @l_2
    public static final String INVITE_USER = "invite/user";
    @l_2
    public static final String RECEPTION_HALL = "reception/hall";
    @l_2
    public static final String USER_PACKBACK = "user/packback";
    @l_2
    public static final String CHAT = "chat/chat";
    @l_2
    public static final String APP_LOGIN_PWD = "app/loginPwd";
    @l_2
    public static final String APP_LOGIN_CODE = "app/loginCode";
    @l_2
    public static final String APP_FIND_PWD = "app/findPwd";
    @l_2
    public static final String APP_BIND_PHONE = "app/bindPhone";
    /**
     * The constant's name and its path segment differ. Renaming the constant leaves the path
     * unchanged, while editing the string changes the route even though the name stays the same.
     */
    @l_2
    public static final String APP_CARD_SKIN = "app/torroRix";
    @l_2
    public static final String APP_YONG_MODE = "app/yongMode";
    @l_2
    public static final String APP_LOGIN = "app/login";
    @l_2
    public static final String APP_CREATE_GROUP_GAME = "app/createGroupGame";
    @l_2
    public static final String APP_COMPLETE_USER_INFO = "app/completeUserInfo";
    public static final int DEFAULT_VALUE = 0;
    @l_2
    public static final String APP_ONE_KEY_LOGIN = "app/oneKeyLogin";
    @l_2
    public static final String COMMUNITY_SETTING = "community/setting";
    @l_2
    public static final String COMMUNITY_INFO = "community/info";
    @l_2
    public static final String COMMUNITY_NICKNAME = "community/nickname";
    @l_2
    public static final String COMMUNITY_PERMISSION = "community/permission";
    @l_2
    public static final String COMMUNITY_USER_PERMISSION = "community/UserPermission";
    @l_2
    public static final String COMMUNITY_MEMBER = "community/member";
    @l_2
    public static final String COMMUNITY_MEMBER_INFO = "community/memberInfo";
    @l_2
    public static final String COMMUNITY_EDITOR_GROUP = "community/editorGroup";
    @l_2
    public static final String COMMUNITY_BLACK_LIST = "community/blackList";
    @l_2
    public static final String COMMUNITY_EDITOR_CHANNEL = "community/editorChannel";
    @l_2
    public static final String COMMUNITY_PASSWORD = "community/password";
    @l_2
    public static final String WALLET = "wallet/wallet";
    @l_2
    public static final String COMMUNITY_VOICE_CHANNEL = "community/VoiceChannel";
    @l_2
    public static final String COMMUNITY_PIP_MOVIE = "community/PiPMovieActivity";
    @l_2
    public static final String TOPIC_MEMBER_LIST = "topic/memberList";
    @l_2
    public static final String COMMUNITY_MEMBER_LIST = "community/memberList";
    @l_2
    public static final String COMMUNITY_MEMBER_SELECT = "community/memberSelect";
    @l_2
    public static final String ACCOUNT_SETTING = "account/setting";
    @l_2
    public static final String PRIVACY_SETTING = "privacy/setting";
    @l_2
    public static final String VOICE_SETTING = "voice/setting";
    @l_2
    public static final String NOTIFY_SETTING = "notify/setting";
    @l_2
    public static final String USER_ABOUT = "user/about";
    /**
     * Holds one instance, but the class declares no constructor, so Java's implicit public
     * no-argument constructor still lets other code create more. Every other member is static, so
     * instances carry no state of their own.
     */
    @l_2
    public static final RoutePaths INSTANCE = new RoutePaths();
}
