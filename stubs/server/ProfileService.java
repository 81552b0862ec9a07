// Part of the backend stand-in (see BackendServer): what the 我的 tab reaches beyond the account, in
// memory. App releases (app_latest_version), the activity centre and invitations (activity_list,
// invite codes, who signed up with whose code), props and backpacks (prop_categorize, backpack_*,
// use / unuse; a new account's backpack holds the welcome pack), invite card skins (a VIP-only
// choice: others are refused with code 10123) and youth mode with its guardian password.
// It extends AccountService's routes where they carry these: my_info / user_info gain use_prop,
// youth_mode and is_vip; my_info_edit takes invite_skin_id; a new account's share_code records
// who invited it.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProfileService {

    /** The envelope code the card skin screen answers with its VIP dialog. */
    public static final int VIP_REQUIRED = 10123;
    static final int BACKPACK_PAGE_SIZE = 10;

    /** Prop categories (id -> name): head frames, profile cards, pretty numbers, community numbers. */
    static final Map<Integer, String> CATEGORIES = new LinkedHashMap<>();

    static {
        CATEGORIES.put(1, "头像框");
        CATEGORIES.put(4, "靓号");
        CATEGORIES.put(5, "社区靓号");
    }

    /** One prop in a user's backpack. */
    static final class Prop {
        final int id;
        final int cateId;
        final String name;
        final String file;
        final String desc;
        int status;
        Integer groupId;
        String updatedAt = now();

        Prop(int id, int cateId, String name, String file, String desc) {
            this.id = id;
            this.cateId = cateId;
            this.name = name;
            this.file = file;
            this.desc = desc;
        }
    }

    private final BackendServer server;
    private final CommunityService communities;
    private final AtomicInteger nextPropId = new AtomicInteger(5001);
    private final List<Map<String, Object>> releases = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, Object>> activities = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, Object>> skins = new ArrayList<>();
    /** user id -> invite code, and back. */
    private final Map<Integer, String> inviteCodes = new ConcurrentHashMap<>();
    private final Map<String, Integer> codeOwners = new ConcurrentHashMap<>();
    /** invited user id -> [inviter id, time of sign-up], in sign-up order. */
    private final Map<Integer, Object[]> invitedBy = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<Integer, List<Prop>> backpacks = new ConcurrentHashMap<>();
    private final Set<Integer> vips = ConcurrentHashMap.newKeySet();
    /** user id -> chosen invite skin id (absent: the default card, 0). */
    private final Map<Integer, Integer> chosenSkins = new ConcurrentHashMap<>();
    /** user id -> when the nickname was last changed. */
    private final Map<Integer, Long> renamedAt = new ConcurrentHashMap<>();
    static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** user id -> hash of the youth-mode password (present: youth mode is on). */
    private final Map<Integer, String> youthPasswords = new ConcurrentHashMap<>();

    public ProfileService(BackendServer server, CommunityService communities) {
        this.server = server;
        this.communities = communities;
        publish("1.0", 1, "", false);
        addActivity("邀请好友", "邀请好友注册，一起开黑", "invite/user", 1);
        addActivity("周末组队赛", "周末组队赛即将开启", "", 0);
        addSkin(1, "星空", "#3A3FD8", "#8E54E9", "#FFFFFF", 1);
        addSkin(2, "青柠", "#0BD58A", "#A8E063", "#333333", 2);
        server.route("api/app/app_latest_version", call -> latestVersion());
        server.route("api/activity/activity_list", call -> activityList(call));
        server.route("api/activity/make_user_invite_code", this::makeInviteCode);
        server.route("api/activity/invite_list", this::inviteList);
        server.route("shop/Prop/prop_categorize", call -> categories());
        server.route("shop/Backpack/backpack_list", this::backpackList);
        server.route("shop/Backpack/backpack_detail", call -> propJson(requireProp(call)));
        server.route("shop/Backpack/use_backpack", this::useProp);
        server.route("shop/Backpack/unuse_backpack", this::unuseProp);
        server.route("my/user/invite_skin_list", this::skinList);
        server.route("my/user/youth_mode_set", this::setYouthMode);
        extend("my/user/my_info");
        extend("api/user/user_info");
        BackendServer.Handler edit = server.handler("my/user/my_info_edit");
        server.route("my/user/my_info_edit", call -> call.param("invite_skin_id") == null ? rename(call, edit) : chooseSkin(call));
        for (String path : new String[]{"api/user/sms_login", "api/user/register"}) {
            BackendServer.Handler login = server.handler(path);
            server.route(path, call -> recordInvite(call, login.handle(call)));
        }
    }

    /** Publishes an Android release (for seeding and tests); the newest code is the latest. */
    public void publish(String version, int androidCode, String content, boolean force) {
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("plat", "android");
        release.put("version", version);
        release.put("android_code", androidCode);
        release.put("update_content", content);
        release.put("download_url", server.baseUrl() + "static/app/" + version + ".apk");
        release.put("is_force_update", force ? 1 : 0);
        releases.add(release);
    }

    /** Makes [userId] a VIP member (memberships are sold outside the app). */
    public void grantVip(int userId) {
        vips.add(userId);
    }

    private void addActivity(String title, String desc, String slug, int status) {
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("title", title);
        activity.put("desc", desc);
        activity.put("slug", slug);
        activity.put("status", status);
        activity.put("cover", "");
        activity.put("end_at", "2027-12-31 23:59:59");
        activities.add(activity);
    }

    private void addSkin(int id, String name, String begin, String end, String text, int theme) {
        Map<String, Object> skin = new LinkedHashMap<>();
        skin.put("id", id);
        skin.put("name", name);
        skin.put("pic", "");
        skin.put("button_color_begin", begin);
        skin.put("button_color_end", end);
        skin.put("button_text_color", text);
        skin.put("text_theme_type", theme);
        skin.put("status", 1);
        skins.add(skin);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static int intParam(BackendServer.Call call, String name, String missing) {
        try {
            return Integer.parseInt(call.param(name));
        } catch (RuntimeException e) {
            throw new BackendServer.Failure(BackendServer.FAILED, missing);
        }
    }

    private Object latestVersion() {
        Map<String, Object> latest = null;
        synchronized (releases) {
            for (Map<String, Object> r : releases) {
                if (latest == null || (int) r.get("android_code") > (int) latest.get("android_code")) latest = r;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("latest_version", latest);
        return data;
    }

    private Object activityList(BackendServer.Call call) {
        server.accounts.requireUser(call);
        synchronized (activities) {
            return new ArrayList<>(activities);
        }
    }

    /** The caller's invite code, made on the first request and the same ever after. */
    private Object makeInviteCode(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        String code = inviteCodes.computeIfAbsent(me.id, id -> {
            String made;
            do {
                made = BackendServer.hex(3).toUpperCase();
            } while (codeOwners.putIfAbsent(made, id) != null);
            return made;
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invite_code", code);
        return data;
    }

    /** A new account that signed up with someone's code (share_code) counts as their invitee. */
    private Object recordInvite(BackendServer.Call call, Object login) {
        String code = call.param("share_code");
        Integer inviter = code == null ? null : codeOwners.get(code.toUpperCase());
        if (inviter != null && login instanceof Map && Integer.valueOf(1).equals(((Map<?, ?>) login).get("is_new"))) {
            invitedBy.put((Integer) ((Map<?, ?>) login).get("user_id"), new Object[]{inviter, now()});
        }
        return login;
    }

    private Object inviteList(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (invitedBy) {
            for (Map.Entry<Integer, Object[]> e : invitedBy.entrySet()) {
                AccountService.User user = server.accounts.userById(e.getKey());
                if (!Integer.valueOf(me.id).equals(e.getValue()[0]) || user == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("new_user_id", user.id);
                row.put("nickname", user.nickname);
                row.put("avatar", user.avatar);
                row.put("created_at", e.getValue()[1]);
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        int size = CommunityService.positiveParam(call, "size", CommunityService.PAGE_SIZE);
        return CommunityService.pageOf(rows, CommunityService.positiveParam(call, "page", 1), size);
    }

    private Object categories() {
        List<Map<String, Object>> list = new ArrayList<>();
        int sort = 0;
        for (Map.Entry<Integer, String> e : CATEGORIES.entrySet()) {
            Map<String, Object> cate = new LinkedHashMap<>();
            cate.put("id", e.getKey());
            cate.put("name", e.getValue());
            cate.put("is_show", "1");
            cate.put("sort", sort++);
            list.add(cate);
        }
        return list;
    }

    /** [userId]'s backpack; a new account's holds the welcome pack. */
    private List<Prop> backpack(int userId) {
        return backpacks.computeIfAbsent(userId, id -> {
            List<Prop> props = Collections.synchronizedList(new ArrayList<>());
            props.add(new Prop(nextPropId.getAndIncrement(), 1, "新人头像框", art("frame_new", 0xFF9800), "新人专属头像框"));
            props.add(new Prop(nextPropId.getAndIncrement(), 1, "星光头像框", art("frame_star", 0x7E57C2), "闪耀的星光头像框"));
            String number = String.valueOf(id).repeat(2);
            props.add(new Prop(nextPropId.getAndIncrement(), 4, number, art("vn_" + number, 0xFFC107), "靓号 " + number));
            props.add(new Prop(nextPropId.getAndIncrement(), 5, "社区靓号", art("vn_group", 0x0BD58A), "绑定到自己创建的社区"));
            return props;
        });
    }

    /** A prop's picture: a plain square of [rgb] (PNG), served at static/prop/[name].png; its URL. */
    private String art(String name, int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        server.file("static/prop/" + name + ".png", out.toByteArray());
        return server.baseUrl() + "static/prop/" + name + ".png";
    }

    private Prop requireProp(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        int id = intParam(call, "id", "道具不存在");
        synchronized (backpack(me.id)) {
            for (Prop p : backpack(me.id)) if (p.id == id) return p;
        }
        throw new BackendServer.Failure(BackendServer.FAILED, "道具不存在");
    }

    private Map<String, Object> propJson(Prop p) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", p.name);
        info.put("img", p.file);
        info.put("prop_file", p.file);
        info.put("desc", p.desc);
        Map<String, Object> prop = new LinkedHashMap<>();
        prop.put("id", p.id);
        prop.put("cate_id", p.cateId);
        prop.put("cate_name", CATEGORIES.get(p.cateId));
        prop.put("status", p.status);
        prop.put("updated_at", p.updatedAt);
        prop.put("prop_info", info);
        CommunityService.Community group = p.groupId == null ? null : communities.community(p.groupId);
        if (group != null) {
            prop.put("ultragroup_id", group.id);
            prop.put("ultra_groups", Collections.singletonMap("name", group.name));
        }
        return prop;
    }

    private Object backpackList(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        int cate = intParam(call, "cate_id", "分类不存在");
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (backpack(me.id)) {
            for (Prop p : backpack(me.id)) if (p.cateId == cate) rows.add(propJson(p));
        }
        return CommunityService.pageOf(rows, CommunityService.positiveParam(call, "page", 1), BACKPACK_PAGE_SIZE);
    }

    /** Puts a prop in use; one prop of a category is in use at a time. A community number binds a community of one's own. */
    private Object useProp(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        Prop prop = requireProp(call);
        if (prop.cateId == 5 && prop.groupId == null) {
            String raw = call.param("ultragroup_id");
            CommunityService.Community group = raw == null ? null : communities.community(intParam(call, "ultragroup_id", "请选择要绑定的社区"));
            if (group == null) throw new BackendServer.Failure(BackendServer.FAILED, "请选择要绑定的社区");
            if (group.ownerId != me.id) throw new BackendServer.Failure(BackendServer.FAILED, "只能绑定自己创建的社区");
            prop.groupId = group.id;
        }
        synchronized (backpack(me.id)) {
            for (Prop p : backpack(me.id)) if (p.cateId == prop.cateId && p.status == 1) p.status = 0;
        }
        prop.status = 1;
        prop.updatedAt = now();
        return propJson(prop);
    }

    /** Takes a prop out of use; numbers stay in use once used. */
    private Object unuseProp(BackendServer.Call call) {
        Prop prop = requireProp(call);
        if (prop.cateId == 4 || prop.cateId == 5) throw new BackendServer.Failure(BackendServer.FAILED, "靓号使用后无法取消");
        if (prop.status != 1) throw new BackendServer.Failure(BackendServer.FAILED, "道具未在使用中");
        prop.status = 0;
        prop.updatedAt = now();
        return propJson(prop);
    }

    /** The props [userId] has in use, under the keys my_info's use_prop carries. */
    private Map<String, Object> usedProps(int userId) {
        Map<String, Object> use = new LinkedHashMap<>();
        for (String key : new String[]{"AvtF", "AvtM", "CardF", "CardM", "Vn", "VnM", "BusinessF", "BusinessM", "ProfileCtF"}) use.put(key, "");
        synchronized (backpack(userId)) {
            for (Prop p : backpack(userId)) {
                if (p.status != 1) continue;
                if (p.cateId == 1) use.put("AvtF", p.file);
                if (p.cateId == 4) {
                    use.put("Vn", p.name);
                    use.put("VnM", p.file);
                }
            }
        }
        return use;
    }

    /** my_info / user_info answer with what this service keeps of the user too. */
    @SuppressWarnings("unchecked")
    private void extend(String path) {
        BackendServer.Handler base = server.handler(path);
        server.route(path, call -> {
            Map<String, Object> info = (Map<String, Object>) base.handle(call);
            int id = (Integer) info.get("id");
            info.put("use_prop", usedProps(id));
            info.put("youth_mode", youthPasswords.containsKey(id) ? 1 : 0);
            info.put("is_vip", vips.contains(id) ? 1 : 0);
            return info;
        });
    }

    private Object skinList(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> skin : skins) {
            Map<String, Object> row = new LinkedHashMap<>(skin);
            row.put("is_checked", skin.get("id").equals(chosenSkins.get(me.id)) ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    /** my_info_edit with invite_skin_id: 0 is the default card; the others are for VIP members. */
    private Object chooseSkin(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        int id = intParam(call, "invite_skin_id", "皮肤不存在");
        if (id == 0) {
            chosenSkins.remove(me.id);
            return true;
        }
        if (skins.stream().noneMatch(s -> s.get("id").equals(id))) throw new BackendServer.Failure(BackendServer.FAILED, "皮肤不存在");
        if (!vips.contains(me.id)) throw new BackendServer.Failure(VIP_REQUIRED, "该皮肤为会员专属");
        chosenSkins.put(me.id, id);
        return true;
    }

    /** A new nickname is taken once per 60 days (3 for VIP members), as the editor tells the user. */
    private Object rename(BackendServer.Call call, BackendServer.Handler edit) {
        AccountService.User me = server.accounts.requireUser(call);
        String nickname = call.param("nickname");
        boolean renaming = nickname != null && !nickname.equals(me.nickname);
        Long last = renamedAt.get(me.id);
        boolean vip = vips.contains(me.id);
        if (renaming && last != null && System.currentTimeMillis() - last < (vip ? 3 : 60) * DAY_MS) {
            throw new BackendServer.Failure(BackendServer.FAILED, vip ? "Up会员修改昵称需间隔3天" : "修改昵称需间隔60天");
        }
        Object result = edit.handle(call);
        if (renaming) renamedAt.put(me.id, System.currentTimeMillis());
        return result;
    }

    /** opt_type 1 turns youth mode on with a password (given twice); 0 turns it off with that password. */
    private Object setYouthMode(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        String pass = call.param("pass");
        if (pass == null || !pass.matches("\\d{4,6}")) throw new BackendServer.Failure(BackendServer.FAILED, "请输入数字密码");
        if (intParam(call, "opt_type", "参数错误") == 1) {
            if (youthPasswords.containsKey(me.id)) throw new BackendServer.Failure(BackendServer.FAILED, "青少年模式已开启");
            if (!pass.equals(call.param("repass"))) throw new BackendServer.Failure(BackendServer.FAILED, "两次输入密码不一致");
            youthPasswords.put(me.id, sha256(me.id + ":" + pass));
        } else {
            String stored = youthPasswords.get(me.id);
            if (stored == null) throw new BackendServer.Failure(BackendServer.FAILED, "青少年模式未开启");
            if (!stored.equals(sha256(me.id + ":" + pass))) throw new BackendServer.Failure(BackendServer.FAILED, "密码错误");
            youthPasswords.remove(me.id);
        }
        return true;
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
