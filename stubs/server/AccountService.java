// Part of the backend stand-in (see BackendServer): accounts, SMS codes and sessions, in memory.
// Serves the account endpoints of app.ApiPaths (and the same actions under the names app.api2.ShopApi
// uses). SMS codes are random, kept here, readable by tests (smsCode) and written to the log.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AccountService {

    /** SMS codes stay valid this long. */
    static final long CODE_TTL_MS = 5 * 60 * 1000;

    public static final class User {
        public final int id;
        public String phone;
        String passwordHash = "";
        String salt = BackendServer.hex(8);
        public String nickname;
        public String avatar = "";
        public String sign = "";
        public String birthday = "";
        public int sex;
        public List<String> picWall = new ArrayList<>();
        public String wxUnionId = "";
        public String qqUnionId = "";
        public int realAuthStatus;
        public String realName = "";
        public String idcard = "";
        /** The switches of user_set, by their JSON names: a new account allows and notifies all. */
        public final Map<String, Integer> settings = new ConcurrentHashMap<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickname = "user" + phone.substring(Math.max(0, phone.length() - 4));
            for (String key : SETTINGS) settings.put(key, 1);
            settings.put("mic_boost", 0);
        }
    }

    private static final class Code {
        final String value;
        final String type;
        final long expiresAt;

        Code(String value, String type) {
            this.value = value;
            this.type = type;
            this.expiresAt = System.currentTimeMillis() + CODE_TTL_MS;
        }
    }

    private final AtomicInteger nextId = new AtomicInteger(10001);
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<Integer, User> usersById = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** access token -> user id */
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** check_str handed out by sms_code_check (or by before_account_cancel) -> phone */
    private final Map<String, String> checks = new ConcurrentHashMap<>();
    /** Union ids that a WeChat/QQ sign-in resolved here, so a bind names only a real sign-in. */
    private final java.util.Set<String> signedIn = ConcurrentHashMap.newKeySet();
    /** Whether a user owns a community (the community service answers; none without it). */
    public java.util.function.IntPredicate ownsCommunity = id -> false;

    private final BackendServer server;
    /** Friendships, when the backend serves them. */
    SocialService social;

    AccountService(BackendServer server) {
        this.server = server;
        server.route("api/user/send_sms_code", this::sendSmsCode);
        server.route("api/user/sms_code_check", this::checkCode);
        server.route("api/user/sms_login", this::loginByCode);
        server.route("api/user/bypass_login", this::loginByPassword);
        server.route("api/user/register", this::register);
        server.route("api/user/password_reset", this::resetPassword);
        server.route("api/user/user_info", this::userInfo);
        server.route("my/user/my_info", this::userInfo);
        server.route("my/user/my_info_edit", this::editMyInfo);
        server.route("api/user/logout", this::logout);
        server.route("api/user/app_wechat_login", call -> thirdPartyLogin(call, true));
        server.route("api/user/app_qq_login", call -> thirdPartyLogin(call, false));
        server.route("api/user/wechat_bind_login", call -> bindLogin(call, true));
        server.route("api/user/qq_bind_login", call -> bindLogin(call, false));
        server.route("api/user/app_wechat_bind_check", call -> bindCheck(call, true));
        server.route("api/user/app_qq_bind_check", call -> bindCheck(call, false));
        server.route("api/user/wechat_bind", call -> bind(call, true));
        server.route("api/user/qq_bind", call -> bind(call, false));
        server.route("api/user/unbind_wx", call -> unbind(call, true));
        server.route("api/user/unbind_qq", call -> unbind(call, false));
        server.route("api/user/onekey_login", this::oneKeyLogin);
        server.route("api/user/password_edit", this::editPassword);
        server.route("api/user/phone_replace", this::replacePhone);
        server.route("api/user/real_name_auth", this::realNameAuth);
        server.route("api/user/before_account_cancel", this::beforeCancel);
        server.route("api/user/account_cancel", this::cancelAccount);
        server.route("api/user/user_set", this::userSet);
        server.route("api/user/agreement_list", this::agreements);
        server.file(DEFAULT_AVATAR, defaultAvatar());
        for (String[] page : AGREEMENTS) server.file(page[1], page(page[2], page[3]));
    }

    static final String DEFAULT_AVATAR = "static/avatar/default.png";

    /** The default avatar: a plain grey square (PNG). */
    private static byte[] defaultAvatar() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) image.setRGB(x, y, 0xB0BEC5);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The SMS code last sent to [phone] and still unused, or null. For tests and the log. */
    public String smsCode(String phone) {
        Code code = codes.get(phone);
        return code == null ? null : code.value;
    }

    public User user(String phone) {
        return usersByPhone.get(phone);
    }

    /** The registered user with this nickname, or null. */
    public User userByNickname(String nickname) {
        for (User u : usersById.values()) {
            if (u.nickname.equals(nickname)) return u;
        }
        return null;
    }

    /** The registered user with this id, or null. */
    public User userById(int id) {
        return usersById.get(id);
    }

    private static String phone(BackendServer.Call call) {
        String phone = call.param("phone", "mobile");
        if (phone == null || !phone.matches("\\d{6,15}")) throw new BackendServer.Failure(BackendServer.FAILED, "请输入正确的手机号");
        return phone;
    }

    private Object sendSmsCode(BackendServer.Call call) {
        String phone = phone(call);
        String type = call.param("sms_type", "type");
        String value = String.format("%06d", BackendServer.RANDOM.nextInt(1_000_000));
        codes.put(phone, new Code(value, type));
        BackendServer.log("SMS code for " + phone + " (" + type + "): " + value);
        return true;
    }

    /** Checks the code without using it up; [consume] uses it up. */
    private void requireCode(String phone, String given, boolean consume) {
        Code code = codes.get(phone);
        if (code == null || given == null || System.currentTimeMillis() > code.expiresAt || !code.value.equals(given)) {
            throw new BackendServer.Failure(BackendServer.FAILED, "验证码错误或已过期");
        }
        if (consume) codes.remove(phone);
    }

    private Object checkCode(BackendServer.Call call) {
        String phone = phone(call);
        requireCode(phone, call.param("sms_code", "msg_code"), true);
        String check = BackendServer.hex(16);
        checks.put(check, phone);
        // A third-party sign-up binding a number whose account already has that platform bound
        // (the app then asks before replacing it).
        User owner = usersByPhone.get(phone);
        String type = String.valueOf(call.param("sms_type", "type"));
        boolean bound = owner != null && (type.equals("wx_register") ? !owner.wxUnionId.isEmpty()
                : type.equals("qq_register") && !owner.qqUnionId.isEmpty());
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("is_bind_wx", bound ? 1 : 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("check_str", check);
        data.put("extra", extra);
        return data;
    }

    private User create(String phone) {
        User user = new User(nextId.getAndIncrement(), phone);
        // A new account starts with the server's default avatar (a URL, as the app's profile
        // completion expects: it uploads only a local file).
        user.avatar = server.baseUrl() + DEFAULT_AVATAR;
        usersByPhone.put(phone, user);
        usersById.put(user.id, user);
        return user;
    }

    private Map<String, Object> session(User user, boolean isNew) {
        syncProfile(user);
        String token = BackendServer.hex(16);
        // One session per account: a login elsewhere ends the one before (code 15 there).
        sessions.values().removeIf(id -> id == user.id);
        sessions.put(token, user.id);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("user_id", user.id);
        login.put("avatar", user.avatar);
        login.put("nickname", user.nickname);
        login.put("birthday", user.birthday);
        login.put("sex", user.sex);
        login.put("access_token", token);
        login.put("im_token", BackendServer.hex(16));
        login.put("is_new", isNew ? 1 : 0);
        return login;
    }

    /** Logs in with an SMS code; an unknown phone number gets a new account. */
    private Object loginByCode(BackendServer.Call call) {
        String phone = phone(call);
        requireCode(phone, call.param("sms_code", "msg_code"), true);
        User user = usersByPhone.get(phone);
        boolean isNew = user == null;
        if (isNew) user = create(phone);
        return session(user, isNew);
    }

    private Object loginByPassword(BackendServer.Call call) {
        String phone = phone(call);
        User user = usersByPhone.get(phone);
        String password = call.param("password");
        if (user == null || password == null || user.passwordHash.isEmpty() || !user.passwordHash.equals(hash(user, password))) {
            throw new BackendServer.Failure(BackendServer.FAILED, "手机号或密码错误");
        }
        return session(user, false);
    }

    private static String validPassword(BackendServer.Call call) {
        String password = call.param("password");
        if (password == null || password.length() < 6) throw new BackendServer.Failure(BackendServer.FAILED, "密码至少6位");
        return password;
    }

    private Object register(BackendServer.Call call) {
        String phone = phone(call);
        String password = validPassword(call);
        if (usersByPhone.containsKey(phone)) throw new BackendServer.Failure(BackendServer.FAILED, "该手机号已注册");
        requireCode(phone, call.param("sms_code", "msg_code"), true);
        User user = create(phone);
        user.passwordHash = hash(user, password);
        return session(user, true);
    }

    private Object resetPassword(BackendServer.Call call) {
        String phone = phone(call);
        String password = validPassword(call);
        User user = usersByPhone.get(phone);
        if (user == null) throw new BackendServer.Failure(BackendServer.FAILED, "该手机号未注册");
        requireCode(phone, call.param("sms_code", "msg_code"), true);
        user.passwordHash = hash(user, password);
        sessions.values().removeIf(id -> id == user.id);
        return true;
    }

    /** The caller's account from its User-Id and Access-Token headers; else code 15. */
    User requireUser(BackendServer.Call call) {
        String token = call.header("Access-Token");
        Integer id = token == null ? null : sessions.get(token);
        if (id == null || !String.valueOf(id).equals(call.header("User-Id"))) {
            throw new BackendServer.Failure(BackendServer.SESSION_EXPIRED, "登录已过期，请重新登录");
        }
        return usersById.get(id);
    }

    /** Whether user [id] has a session now (signed in). */
    public boolean isOnline(int id) {
        return sessions.containsValue(id);
    }

    private Object userInfo(BackendServer.Call call) {
        User me = requireUser(call);
        String asked = call.param("user_id");
        User user = asked == null ? me : usersById.get(Integer.valueOf(asked));
        if (user == null) throw new BackendServer.Failure(BackendServer.FAILED, "用户不存在");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("avatar", user.avatar);
        info.put("nickname", user.nickname);
        info.put("sex", user.sex);
        info.put("sign", user.sign);
        info.put("pic_wall", user.picWall);
        info.put("is_online", sessions.containsValue(user.id) ? 1 : 0);
        info.put("is_friend", social != null && social.isFriend(me.id, user.id) ? 1 : 0);
        info.put("friend_remark", social == null ? "" : social.remarkOf(me.id, user.id));
        if (user == me) {
            info.put("phone", me.phone);
            info.put("wx_union_id", me.wxUnionId);
            info.put("qq_union_id", me.qqUnionId);
            info.put("real_auth_status", me.realAuthStatus);
            info.put("tname", me.realName);
            info.put("idcard", me.idcard.isEmpty() ? "" : me.idcard.substring(0, 3) + "****" + me.idcard.substring(me.idcard.length() - 4));
            info.put("user_set", me.settings);
        }
        return info;
    }

    private Object editMyInfo(BackendServer.Call call) {
        User me = requireUser(call);
        String nickname = call.param("nickname");
        if (nickname != null) {
            if (nickname.length() > 16) throw new BackendServer.Failure(BackendServer.FAILED, "昵称过长");
            me.nickname = nickname;
        }
        if (call.param("avatar") != null) me.avatar = call.param("avatar");
        if (call.param("sign", "signature") != null) me.sign = call.param("sign", "signature");
        if (call.param("birthday") != null) me.birthday = call.param("birthday");
        if (call.param("sex") != null) me.sex = Integer.parseInt(call.param("sex"));
        if (call.param("pic_wall") != null) me.picWall = new ArrayList<>(Arrays.asList(call.param("pic_wall").split(",")));
        syncProfile(me);
        return true;
    }

    /** The IM cloud keeps each account's nickname and avatar (what chats and conversations show). */
    private void syncProfile(User user) {
        server.im("setProfile", String.valueOf(user.id), user.nickname, user.avatar);
    }

    /**
     * The platform identity a sign-in token stands for, as the platform's server would tell: the
     * sign-in stand-in hands out "wx-openid:X" / "wx-token:X" (WeChat) and "qq-token:X" (QQ).
     */
    private String unionId(BackendServer.Call call, boolean wechat) {
        String token = call.param("access_token");
        String prefix = wechat ? "wx-token:" : "qq-token:";
        if (token == null || !token.startsWith(prefix) || token.length() == prefix.length()
                || wechat && !("wx-openid:" + token.substring(prefix.length())).equals(call.param("openid"))) {
            throw new BackendServer.Failure(BackendServer.FAILED, wechat ? "微信授权失败" : "QQ授权失败");
        }
        String union = (wechat ? "wxu_" : "qqu_") + token.substring(prefix.length());
        signedIn.add(union);
        return union;
    }

    private User byUnion(String union, boolean wechat) {
        for (User user : usersById.values()) {
            if (union.equals(wechat ? user.wxUnionId : user.qqUnionId)) return user;
        }
        return null;
    }

    private static void setUnion(User user, boolean wechat, String union) {
        if (wechat) user.wxUnionId = union;
        else user.qqUnionId = union;
    }

    /** app_wechat_login / app_qq_login: a bound account logs in; an unknown one must bind a phone. */
    private Object thirdPartyLogin(BackendServer.Call call, boolean wechat) {
        String union = unionId(call, wechat);
        User user = byUnion(union, wechat);
        Map<String, Object> login;
        if (user != null) {
            login = session(user, false);
        } else {
            login = new LinkedHashMap<>();
            login.put("is_new", 1);
        }
        login.put(wechat ? "wx_union_id" : "qq_union_id", union);
        return login;
    }

    private String requireSignedIn(BackendServer.Call call, boolean wechat) {
        String union = call.param(wechat ? "wx_union_id" : "qq_union_id");
        if (union == null || !signedIn.contains(union)) throw new BackendServer.Failure(BackendServer.FAILED, "授权已失效，请重新授权");
        return union;
    }

    /** wechat_bind_login / qq_bind_login: the verified phone's account (new if none) takes the identity. */
    private Object bindLogin(BackendServer.Call call, boolean wechat) {
        String phone = phone(call);
        String union = requireSignedIn(call, wechat);
        String check = call.param("check_str");
        if (check == null || !phone.equals(checks.remove(check))) throw new BackendServer.Failure(BackendServer.FAILED, "请先验证手机号");
        User other = byUnion(union, wechat);
        if (other != null) setUnion(other, wechat, "");
        User user = usersByPhone.get(phone);
        boolean isNew = user == null;
        if (isNew) user = create(phone);
        setUnion(user, wechat, union);
        return session(user, isNew);
    }

    /** app_wechat_bind_check / app_qq_bind_check: the identity to bind, unless another account has it. */
    private Object bindCheck(BackendServer.Call call, boolean wechat) {
        User me = requireUser(call);
        String union = unionId(call, wechat);
        User owner = byUnion(union, wechat);
        if (owner != null && owner != me) throw new BackendServer.Failure(BackendServer.FAILED, wechat ? "该微信已绑定其他账号" : "该QQ已绑定其他账号");
        return Map.of(wechat ? "wx_union_id" : "qq_union_id", union);
    }

    private Object bind(BackendServer.Call call, boolean wechat) {
        User me = requireUser(call);
        String union = requireSignedIn(call, wechat);
        User owner = byUnion(union, wechat);
        if (owner != null && owner != me) throw new BackendServer.Failure(BackendServer.FAILED, wechat ? "该微信已绑定其他账号" : "该QQ已绑定其他账号");
        setUnion(me, wechat, union);
        return "绑定成功";
    }

    private Object unbind(BackendServer.Call call, boolean wechat) {
        User me = requireUser(call);
        if ((wechat ? me.wxUnionId : me.qqUnionId).isEmpty()) throw new BackendServer.Failure(BackendServer.FAILED, wechat ? "未绑定微信" : "未绑定QQ");
        setUnion(me, wechat, "");
        return true;
    }

    /**
     * onekey_login: the carrier's gateway tells the number behind a one-key token. The number-auth
     * stand-in hands out the app.oneKeyLoginToken setting; here a token "sim:PHONE" stands for
     * PHONE, anything else is refused as the gateway would.
     */
    private Object oneKeyLogin(BackendServer.Call call) {
        String token = call.param("token");
        String phone = token != null && token.startsWith("sim:") ? token.substring(4) : "";
        if (!phone.matches("1\\d{10}")) throw new BackendServer.Failure(BackendServer.FAILED, "一键登录失败，请使用验证码登录");
        User user = usersByPhone.get(phone);
        boolean isNew = user == null;
        if (isNew) user = create(phone);
        return session(user, isNew);
    }

    /** password_edit: a new password, with the code sent to the account's phone; other sessions end. */
    private Object editPassword(BackendServer.Call call) {
        User me = requireUser(call);
        String password = validPassword(call);
        requireCode(me.phone, call.param("sms_code"), true);
        me.passwordHash = hash(me, password);
        String token = call.header("Access-Token");
        sessions.keySet().removeIf(t -> sessions.get(t) == me.id && !t.equals(token));
        return true;
    }

    /** phone_replace: check_str proves the old number (check_old_phone), the code the new one. */
    private Object replacePhone(BackendServer.Call call) {
        User me = requireUser(call);
        String phone = phone(call);
        String check = call.param("check_str");
        if (check == null || !me.phone.equals(checks.get(check))) throw new BackendServer.Failure(BackendServer.FAILED, "请先验证原手机号");
        if (usersByPhone.containsKey(phone)) throw new BackendServer.Failure(BackendServer.FAILED, "该手机号已注册");
        requireCode(phone, call.param("sms_code"), true);
        checks.remove(check);
        usersByPhone.remove(me.phone);
        me.phone = phone;
        usersByPhone.put(phone, me);
        return true;
    }

    /** real_name_auth: a name and an 18-digit ID number whose check digit (GB 11643) is right. */
    private Object realNameAuth(BackendServer.Call call) {
        User me = requireUser(call);
        if (me.realAuthStatus == 1) throw new BackendServer.Failure(BackendServer.FAILED, "已实名认证");
        String name = call.param("tname");
        String id = call.param("idcard");
        if (name == null || !name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new BackendServer.Failure(BackendServer.FAILED, "请输入真实姓名");
        if (id == null || !validIdCard(id.toUpperCase())) throw new BackendServer.Failure(BackendServer.FAILED, "身份证号码有误");
        me.realName = name;
        me.idcard = id.toUpperCase();
        me.realAuthStatus = 1;
        return Map.of("is_pass", 1);
    }

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return id.charAt(17) == "10X98765432".charAt(sum % 11);
    }

    /** before_account_cancel: the conditions (1 = met); when all are met, a check_str for account_cancel. */
    private Object beforeCancel(BackendServer.Call call) {
        User me = requireUser(call);
        int community = ownsCommunity.test(me.id) ? 0 : 1;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("safe_status", 1);
        data.put("ban_status", 1);
        data.put("community_status", community);
        data.put("gold_status", 1);
        data.put("golds", 0);
        data.put("star_coins", 0);
        String check = "";
        if (community == 1) {
            check = BackendServer.hex(16);
            checks.put(check, me.phone);
        }
        data.put("check_str", check);
        return data;
    }

    /** account_cancel: deletes the account, with before_account_cancel's check_str and the SMS code. */
    private Object cancelAccount(BackendServer.Call call) {
        User me = requireUser(call);
        String check = call.param("check_str");
        if (check == null || !me.phone.equals(checks.get(check))) throw new BackendServer.Failure(BackendServer.FAILED, "注销条件未满足");
        requireCode(me.phone, call.param("sms_code"), true);
        checks.remove(check);
        usersByPhone.remove(me.phone);
        usersById.remove(me.id);
        sessions.values().removeIf(id -> id == me.id);
        return true;
    }

    /** The user_set switches (0 or 1; voice_input_type also 2) the request names. */
    static final List<String> SETTINGS = List.of("is_rec_stranger_msg", "voice_input_type", "echo_eliminate",
            "noise_reduction", "mic_boost", "friend_types0", "friend_types1", "friend_types2", "is_allow_notice",
            "private_msg_notice", "channel_msg_notice", "chat_me_notice", "all_msg_notice",
            "enter_channel_notice", "exit_channel_notice");

    private Object userSet(BackendServer.Call call) {
        User me = requireUser(call);
        Map<String, Integer> changes = new LinkedHashMap<>();
        for (String key : SETTINGS) {
            String value = call.param(key);
            if (value == null) continue;
            // voice_input_type: 1 voice activation; the rooms send 2, the profile's popup 0, for push to talk.
            boolean talkMode = key.equals("voice_input_type") && value.equals("2");
            if (!talkMode && !value.equals("0") && !value.equals("1")) throw new BackendServer.Failure(BackendServer.FAILED, "参数错误: " + key);
            changes.put(key, Integer.valueOf(value));
        }
        if (changes.isEmpty()) throw new BackendServer.Failure(BackendServer.FAILED, "没有要修改的设置");
        me.settings.putAll(changes);
        return true;
    }

    /** The agreement pages: agreement_list's field, the file's path, its title and its text. */
    static final String[][] AGREEMENTS = {
            {"user_agreement", "static/agreement/user.html", "用户协议", "欢迎使用本应用。注册或登录即表示你同意遵守本协议与社区规范，文明交流，不发布违法违规内容。"},
            {"privacy_policy", "static/agreement/privacy.html", "隐私政策", "我们仅为提供登录、社区与语音服务收集必要的信息（手机号、昵称、头像），不会向第三方出售你的个人信息。"},
            {"cancellation_notice", "static/agreement/cancellation.html", "注销须知", "账号注销后，资料、好友与社区身份将被清除且无法恢复；社区拥有者需先解散或转让社区。"},
            {"community_guidelines", "static/agreement/community.html", "社区规范", "请友善交流，尊重他人，不发布广告、色情、暴力或侵权内容；违规者将被禁言或移出社区。"},
    };

    private static byte[] page(String title, String text) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private Object agreements(BackendServer.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String[] page : AGREEMENTS) data.put(page[0], server.baseUrl() + page[1]);
        return data;
    }

    private Object logout(BackendServer.Call call) {
        requireUser(call);
        sessions.remove(call.header("Access-Token"));
        return true;
    }

    private static String hash(User user, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((user.salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
