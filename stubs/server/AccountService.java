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
        public final String phone;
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
        /** The switches of user_set, by their JSON names, as the app last set them. */
        public final Map<String, Integer> settings = new ConcurrentHashMap<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickname = "user" + phone.substring(Math.max(0, phone.length() - 4));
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
    /** check_str handed out by sms_code_check -> phone */
    private final Map<String, String> checks = new ConcurrentHashMap<>();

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
        server.file(DEFAULT_AVATAR, defaultAvatar());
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

    /** True while the user has a session. */
    public boolean isOnline(int id) {
        return sessions.containsValue(id);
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
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("is_bind_wx", 0);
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
        String token = BackendServer.hex(16);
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
        return true;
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
