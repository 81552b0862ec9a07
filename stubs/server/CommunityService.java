// Part of the backend stand-in (see BackendServer): communities ("ultragroups") in memory. Who owns
// and who belongs to each community, with a role per member (1 owner, 2 admin, 4 member; 5 is a
// visitor who has not joined), and the permission slugs each role carries. Routes: create, join,
// quit, my communities, my permissions in one, search by id, invite links, name cards, and creating channel categories and
// channels (owner / admin only), which busChannel_list lists. Each community is an IM group
// "@TGS#_<id>" and each channel an IM topic in it: the server creates them in the IM stand-in,
// adds members, and pushes the group custom data the app waits for (busChannelCreate, ...).
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CommunityService {

    public static final int ROLE_OWNER = 1;
    public static final int ROLE_ADMIN = 2;
    public static final int ROLE_MEMBER = 4;
    public static final int ROLE_VISITOR = 5;

    public static final int ROLE_GUEST = 3;

    /**
     * The permissions a role may hold, each as {group, slug, name}; a permission's id is its place
     * here (from 1). The owner holds them all, and community_setting and community_delete besides.
     */
    static final String[][] PERMISSIONS = {
            {"社区管理", "community_edit", "编辑社区信息"},
            {"社区管理", "community_id_view", "查看社区ID"},
            {"社区管理", "permission_management", "管理成员与权限"},
            {"社区管理", "black_management", "管理黑名单"},
            {"频道管理", "cate_management", "管理分组"},
            {"频道管理", "channel_management", "管理频道"},
            {"频道管理", "channel_share", "分享频道"},
            {"成员管理", "forbid_management", "禁言成员"},
            {"成员管理", "mute_management", "禁麦成员"},
            {"成员管理", "community_member_remove", "移出成员"},
            {"成员管理", "kick_user", "踢出频道"},
            {"成员管理", "recall_msg", "撤回消息"},
            {"消息", "allow_link", "发送链接"},
            {"消息", "allow_pic", "发送图片"},
            {"消息", "allow_reply", "回复消息"},
            {"消息", "all_member", "@全体成员"},
            {"消息", "community_notify", "通知设置"},
    };
    static final List<String> OWNER_SLUGS = Arrays.asList("community_setting", "community_delete");

    /** What each role holds in a new community. */
    static Set<String> defaultSlugs(int role) {
        Set<String> slugs = new java.util.LinkedHashSet<>();
        if (role == ROLE_ADMIN) {
            for (String[] p : PERMISSIONS) slugs.add(p[1]);
        } else {
            slugs.addAll(Arrays.asList("community_id_view", "allow_link", "allow_pic", "allow_reply", "community_notify"));
            if (role == ROLE_GUEST) slugs.add("channel_share");
        }
        return slugs;
    }

    public static final class Community {
        public final int id;
        public String name;
        public final int ownerId;
        public String icon = "";
        public String background = "";
        public String desc = "";
        /** user id -> role id, in joining order. */
        final Map<Integer, Integer> members = Collections.synchronizedMap(new LinkedHashMap<>());
        /** The community's channel categories (each with its channels), in display order. */
        public final List<Map<String, Object>> categories = Collections.synchronizedList(new ArrayList<>());
        /** The channels in no category (cate_id 0). */
        public final List<Map<String, Object>> uncategorized = Collections.synchronizedList(new ArrayList<>());
        /** blacklisted user id -> remark, in the order they were added. */
        final Map<Integer, String> blacklist = Collections.synchronizedMap(new LinkedHashMap<>());
        /** user id -> when they were blacklisted. */
        final Map<Integer, String> blacklistedAt = new ConcurrentHashMap<>();
        /** Members who may not send messages here (forbid_send_msg). */
        final Set<Integer> forbidden = ConcurrentHashMap.newKeySet();
        /** role id (2 admin, 3 guest, 4 member) -> the permission slugs it holds. */
        final Map<Integer, Set<String>> roleSlugs = new ConcurrentHashMap<>();
        /** member id -> the name card they set here (modify_group_member_info). */
        public final Map<Integer, String> cardNames = new ConcurrentHashMap<>();
        /** Members who turned off messages from the community's members (ultragroup_msg_receive_set 0). */
        public final Set<Integer> noMessages = ConcurrentHashMap.newKeySet();
        public int defaultChannelId;
        public int gameTeamChannelId;
        /** is_open_recp: the reception hall is open, the operator's switch (setting app.openRecp; open unless "0"). */
        public int openRecp = "0".equals(System.getProperty("app.openRecp", System.getenv("APP_OPEN_RECP"))) ? 0 : 1;
        /** is_open_game_card: voice channels offer the game card, the operator's switch (setting app.openGameCard; open unless "0"). */
        public int openGameCard = "0".equals(System.getProperty("app.openGameCard", System.getenv("APP_OPEN_GAME_CARD"))) ? 0 : 1;

        Community(int id, String name, int ownerId) {
            this.id = id;
            this.name = name;
            this.ownerId = ownerId;
            members.put(ownerId, ROLE_OWNER);
            for (int role = ROLE_ADMIN; role <= ROLE_MEMBER; role++) roleSlugs.put(role, defaultSlugs(role));
        }

        /** The slugs [userId] holds here: none for a visitor, all for the owner. */
        public List<String> slugsOf(int userId) {
            Integer role = roleOf(userId);
            List<String> slugs = new ArrayList<>();
            if (role == null) return slugs;
            if (role == ROLE_OWNER) {
                for (String[] p : PERMISSIONS) slugs.add(p[1]);
                slugs.addAll(OWNER_SLUGS);
            } else {
                slugs.addAll(roleSlugs.getOrDefault(role, Collections.emptySet()));
                // Admins reach the settings screen, as the app's manage card has it.
                if (role < ROLE_MEMBER) slugs.add("community_setting");
            }
            return slugs;
        }

        public boolean can(int userId, String slug) {
            return slugsOf(userId).contains(slug);
        }

        public Integer roleOf(int userId) {
            return members.get(userId);
        }

        public boolean isBlacklisted(int userId) {
            return blacklist.containsKey(userId);
        }
    }

    private final BackendServer server;
    private final AtomicInteger nextId = new AtomicInteger(1000);
    private final Map<Integer, Community> communities = new ConcurrentHashMap<>();

    public CommunityService(BackendServer server) {
        this.server = server;
        server.accounts.ownsCommunity = id -> communities.values().stream().anyMatch(c -> c.ownerId == id);
        server.route("api/ultragroup/ultragroup_create", this::create);
        server.route("api/ultragroup/rand_ultragroup_icon", this::randomCover);
        server.route("api/ultragroup/community_accurate_search", this::searchById);
        server.route("api/ultragroup/ultragroup_joins", this::join);
        server.route("api/ultragroup/ultragroup_quit", this::quit);
        server.route("api/ultragroup/ultragroup_delete", this::delete);
        server.route("api/ultragroup/ultragroup_edit", this::edit);
        server.route("api/ultragroup/select_default_channel_list", call -> channelChoices(call, 0));
        server.route("api/ultragroup/select_game_team_channel_list", call -> channelChoices(call, 1));
        server.route("api/ultragroup/ultragroup_permissions", this::rolePermissions);
        server.route("api/ultragroup/ultragroup_role_permission_set", this::setRolePermissions);
        server.route("api/ultragroup/my_ultragroup", this::myCommunities);
        server.route("api/ultragroup/my_group_permissions", this::myPermissions);
        server.route("api/ultragroup/ultragroup_member_black_add", this::blacklistAdd);
        server.route("api/ultragroup/ultragroup_member_black_remove", this::blacklistRemove);
        server.route("api/ultragroup/ultragroup_black_list", this::blacklistPage);
        server.route("api/ultragroup/nav_banner_list", this::navBanners);
        server.route("api/ultragroup/nav_community_list", this::navCommunities);
        server.route("api/ultragroup/community_search", this::search);
        server.route("api/ultragroup/busChannel_list", this::channelCategories);
        server.route("api/ultragroup/busChannel_cate_create", this::createCategory);
        server.route("api/ultragroup/busChannel_cate_list", this::categoryNames);
        server.route("api/ultragroup/busChannel_create", this::createChannel);
        server.route("api/ultragroup/busChannel_cate_edit", this::renameCategory);
        server.route("api/ultragroup/busChannel_cate_delete", this::deleteCategory);
        server.route("api/ultragroup/busChannel_clone", this::cloneChannel);
        server.route("api/ultragroup/busChannel_delete", this::deleteChannel);
        server.route("api/ultragroup/busChannel_edit", this::editChannel);
        server.route("api/ultragroup/make_channel_url", this::makeInvite);
        server.route("api/ultragroup/analysis_channel_url", this::readInvites);
        server.route("api/ultragroup/modify_group_member_info", this::setCardName);
        server.route("api/ultragroup/ultragroup_msg_receive_set", this::setReceive);
        server.route("api/ultragroup/ultragroup_member_list", this::memberPage);
        server.route("api/ultragroup/ultragroup_member_role_set", this::setMemberRole);
        server.route("api/ultragroup/ultragroup_member_remove", this::removeMember);
        server.route("api/ultragroup/forbid_send_msg", this::forbidMessages);
        BackendServer.Handler userInfo = server.handler("api/user/user_info");
        if (userInfo != null) server.route("api/user/user_info", call -> withMemberFields(call, userInfo.handle(call)));
        server.route("api/ultragroup/search_rec_word_list", this::searchWords);
        server.route("api/ultragroup/search_rec_community_list", this::navCommunities);
    }

    /** Puts [userId] into community [id] with [role] (for seeding and tests). */
    public void addMember(int id, int userId, int role) {
        communities.get(id).members.put(userId, role);
    }

    /** Creates a community owned by [ownerId] (for seeding and tests); returns its id. */
    public int createCommunity(int ownerId, String name) {
        int id = nextId.incrementAndGet();
        communities.put(id, new Community(id, name, ownerId));
        return id;
    }

    public Community community(int id) {
        return communities.get(id);
    }

    /** The channel [id] (as busChannel_list lists it) in whichever community holds it, or null. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> channel(int id) {
        for (Community c : communities.values()) {
            List<List<Map<String, Object>>> lists = new ArrayList<>();
            lists.add(c.uncategorized);
            synchronized (c.categories) {
                for (Map<String, Object> category : c.categories) lists.add((List<Map<String, Object>>) category.get("channels"));
            }
            for (List<Map<String, Object>> channels : lists) {
                synchronized (channels) {
                    for (Map<String, Object> channel : channels) {
                        if (Integer.valueOf(id).equals(channel.get("id"))) return channel;
                    }
                }
            }
        }
        return null;
    }

    private Community requireCommunity(BackendServer.Call call) {
        String raw = call.param("group_id");
        Community community = null;
        try {
            community = raw == null ? null : communities.get(Integer.parseInt(raw));
        } catch (NumberFormatException ignored) {
        }
        if (community == null) throw new BackendServer.Failure(BackendServer.FAILED, "社区不存在");
        return community;
    }

    private Object join(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        if (community.isBlacklisted(user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "你已被该社区拉黑");
        if (community.members.putIfAbsent(user.id, ROLE_MEMBER) == null) {
            server.im("addMember", imGroup(community), String.valueOf(user.id));
        }
        return true;
    }

    /** The IM group of a community. */
    static String imGroup(Community c) {
        return "@TGS#_" + c.id;
    }

    /** Pushes {objectName, content} to the community's IM group, as the server's group custom data. */
    private void push(Community c, String objectName, Object content) {
        push(imGroup(c), objectName, content);
    }

    /** Pushes {objectName, content} to IM group (or topic) imId, as the server's group custom data. */
    private void push(Object imId, String objectName, Object content) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("objectName", objectName);
        data.put("content", content);
        server.im("sendGroupCustomData", imId, com.alibaba.fastjson2.JSON.toJSONString(data));
    }

    /** A new community named "name" (icon and background as given), owned by the caller, with its IM group. */
    private Object create(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        String name = requireName(call);
        int id = createCommunity(user.id, name);
        Community community = communities.get(id);
        String icon = call.param("icon");
        String background = call.param("background");
        if (icon != null) community.icon = icon;
        if (background != null) community.background = background;
        server.im("createGroup", imGroup(community), name, String.valueOf(user.id));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("group_id", id);
        return data;
    }

    /** The covers a new community may start with (files of the object store's "community" folder). */
    static final int COVER_COUNT = 6;

    /** A cover picked at random for the create dialog: an icon and a background. */
    private Object randomCover(BackendServer.Call call) {
        server.accounts.requireUser(call);
        int n = 1 + BackendServer.RANDOM.nextInt(COVER_COUNT);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rand_icon", "community/cover/icon_" + n + ".png");
        data.put("rand_background", "community/cover/background_" + n + ".png");
        return data;
    }

    /** The community whose id is exactly "search" ({"group": null} when there is none). */
    private Object searchById(BackendServer.Call call) {
        server.accounts.requireUser(call);
        Community found = null;
        try {
            found = communities.get(Integer.parseInt(call.param("search").trim()));
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("group", found == null ? null : groupJson(found));
        return data;
    }

    private Object quit(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        if (community.ownerId == user.id) throw new BackendServer.Failure(BackendServer.FAILED, "社区创建者不能退出社区");
        if (community.members.remove(user.id) == null) throw new BackendServer.Failure(BackendServer.FAILED, "你不在该社区中");
        return true;
    }

    /** Deletes the community (its owner only) and dismisses its IM group. */
    private Object delete(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        if (community.ownerId != user.id) throw new BackendServer.Failure(BackendServer.FAILED, "只有社区创建者可以删除社区");
        communities.remove(community.id);
        server.im("dismissGroup", imGroup(community), String.valueOf(user.id));
        return true;
    }

    /**
     * Saves the community's name (1 to 15 characters), icon, background, description, default
     * channel and game-team channel (each 0 or one of its channels); community_edit only.
     */
    private Object edit(BackendServer.Call call) {
        Community community = requireAllowed(call, "community_edit");
        String name = requireName(call);
        if (name.length() > 15) throw new BackendServer.Failure(BackendServer.FAILED, "社区名称不能超过15个字");
        int defaultChannel = channelParam(call, community, "group_default_channel_id");
        int teamChannel = channelParam(call, community, "game_team_channel_id");
        community.name = name;
        String icon = call.param("icon");
        String background = call.param("background");
        String desc = call.param("desc");
        if (icon != null) community.icon = icon;
        if (background != null) community.background = background;
        community.desc = desc == null ? "" : desc;
        community.defaultChannelId = defaultChannel;
        // A new game-team channel is told to the community's members, as the server does.
        if (community.gameTeamChannelId != teamChannel) push(community, "UpdateGameTeamChannelID", Map.of("group_id", community.id, "game_team_channel_id", teamChannel));
        community.gameTeamChannelId = teamChannel;
        server.im("createGroup", imGroup(community), name, null);
        return true;
    }

    /** The channel id in parameter [name]: 0 (none) or a channel of [community]. */
    private int channelParam(BackendServer.Call call, Community community, String name) {
        int id;
        try {
            id = Integer.parseInt(call.param(name));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
        Spot spot = id == 0 ? null : locate(id);
        if (id != 0 && (spot == null || spot.community != community)) throw new BackendServer.Failure(BackendServer.FAILED, "频道不存在");
        return id;
    }

    /** The channels a community's default ([type] 0: every channel) or game-team channel ([type] 1: text channels) may be. */
    @SuppressWarnings("unchecked")
    private Object channelChoices(BackendServer.Call call, int type) {
        Community community = requireAllowed(call, "community_edit");
        List<Map<String, Object>> all = new ArrayList<>(community.uncategorized);
        synchronized (community.categories) {
            for (Map<String, Object> category : community.categories) all.addAll((List<Map<String, Object>>) category.get("channels"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> channel : all) {
            if (type != 0 && !Integer.valueOf(type).equals(channel.get("channel_type"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", channel.get("id"));
            row.put("name", channel.get("name"));
            list.add(row);
        }
        return list;
    }

    /** The role "role_id" (2 to 4) whose permissions the caller may see and set: a role below their own, with permission_management. */
    private int requireRoleToManage(BackendServer.Call call, Community community) {
        AccountService.User user = server.accounts.requireUser(call);
        int role;
        try {
            role = Integer.parseInt(call.param("role_id"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new BackendServer.Failure(BackendServer.FAILED, "角色不存在");
        }
        if (role < ROLE_ADMIN || role > ROLE_MEMBER) throw new BackendServer.Failure(BackendServer.FAILED, "角色不存在");
        Integer own = community.roleOf(user.id);
        if (own == null || own >= role || !community.can(user.id, "permission_management")) throw new BackendServer.Failure(BackendServer.FAILED, "没有权限");
        return role;
    }

    /** The permission groups, each permission marked is_select when role "role_id" holds it. */
    private Object rolePermissions(BackendServer.Call call) {
        Community community = requireCommunity(call);
        Set<String> held = community.roleSlugs.get(requireRoleToManage(call, community));
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (int i = 0; i < PERMISSIONS.length; i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", i + 1);
            p.put("name", PERMISSIONS[i][2]);
            p.put("desc", "");
            p.put("slug", PERMISSIONS[i][1]);
            p.put("is_select", held.contains(PERMISSIONS[i][1]) ? 1 : 0);
            groups.computeIfAbsent(PERMISSIONS[i][0], k -> new ArrayList<>()).add(p);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        groups.forEach((name, children) -> {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", name);
            group.put("children", children);
            list.add(group);
        });
        return list;
    }

    /** Gives role "role_id" exactly the permissions "permission_ids" (comma-separated ids; empty: none). */
    private Object setRolePermissions(BackendServer.Call call) {
        Community community = requireCommunity(call);
        int role = requireRoleToManage(call, community);
        Set<String> slugs = new java.util.LinkedHashSet<>();
        String raw = call.param("permission_ids");
        for (String id : raw == null ? new String[0] : raw.split(",")) {
            if (id.trim().isEmpty()) continue;
            int i;
            try {
                i = Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure(BackendServer.FAILED, "权限不存在");
            }
            if (i < 1 || i > PERMISSIONS.length) throw new BackendServer.Failure(BackendServer.FAILED, "权限不存在");
            slugs.add(PERMISSIONS[i - 1][1]);
        }
        community.roleSlugs.put(role, slugs);
        return true;
    }

    private Map<String, Object> groupJson(Community c) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", c.id);
        group.put("name", c.name);
        group.put("icon", c.icon);
        group.put("background", c.background);
        group.put("owner_id", c.ownerId);
        group.put("desc", c.desc);
        group.put("group_default_channel_id", c.defaultChannelId);
        group.put("game_team_channel_id", c.gameTeamChannelId);
        group.put("is_open_recp", c.openRecp);
        group.put("is_open_game_card", c.openGameCard);
        int online = 0;
        synchronized (c.members) {
            for (int id : c.members.keySet()) if (server.accounts.isOnline(id)) online++;
        }
        group.put("online_num", online);
        return group;
    }

    private Object myCommunities(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Community c : communities.values()) {
            if (c.roleOf(user.id) != null) list.add(groupJson(c));
        }
        list.sort((a, b) -> Integer.compare((Integer) a.get("id"), (Integer) b.get("id")));
        return list;
    }

    private Object myPermissions(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        if (community.isBlacklisted(user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "你已被该社区拉黑");
        // Someone who has not joined looks at the community as a visitor, with no permissions.
        Integer role = community.roleOf(user.id);
        if (role == null) role = ROLE_VISITOR;
        List<String> slugs = community.slugsOf(user.id);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", community.id);
        info.put("group", groupJson(community));
        info.put("role_id", role);
        info.put("permission_slugs", slugs);
        info.put("is_msg_block", 0);
        info.put("is_receive_msg", community.noMessages.contains(user.id) ? 0 : 1);
        info.put("ban_mai_status", micForbidden.test(community.id, user.id) ? 1 : 0);
        return info;
    }

    /** The caller must hold permission [slug] in the community "group_id". */
    private Community requireAllowed(BackendServer.Call call, String slug) {
        AccountService.User user = server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        if (!community.can(user.id, slug)) throw new BackendServer.Failure(BackendServer.FAILED, "没有权限");
        return community;
    }

    private static int targetUser(BackendServer.Call call) {
        String raw = call.param("to_user_id");
        try {
            return Integer.parseInt(raw);
        } catch (NumberFormatException | NullPointerException e) {
            throw new BackendServer.Failure(BackendServer.FAILED, "用户不存在");
        }
    }

    /**
     * The member "to_user_id" whom the caller, holding [slug], may act on: someone of a lower role
     * (a larger role id) than the caller's.
     */
    private int requireLowerMember(BackendServer.Call call, Community community, String slug) {
        AccountService.User user = server.accounts.requireUser(call);
        int target = targetUser(call);
        Integer own = community.roleOf(user.id);
        Integer theirs = community.roleOf(target);
        if (theirs == null) throw new BackendServer.Failure(BackendServer.FAILED, "该用户不在社区中");
        if (own == null || own >= theirs || !community.can(user.id, slug)) throw new BackendServer.Failure(BackendServer.FAILED, "没有权限");
        return target;
    }

    /** Gives member "to_user_id" role "role_id" (2 to 4, below the caller's own); permission_management. */
    private Object setMemberRole(BackendServer.Call call) {
        Community community = requireCommunity(call);
        int target = requireLowerMember(call, community, "permission_management");
        int role;
        try {
            role = Integer.parseInt(call.param("role_id"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new BackendServer.Failure(BackendServer.FAILED, "角色不存在");
        }
        int own = community.roleOf(server.accounts.requireUser(call).id);
        if (role > ROLE_MEMBER || role <= own) throw new BackendServer.Failure(BackendServer.FAILED, "没有权限");
        community.members.put(target, role);
        return true;
    }

    /** Puts member "to_user_id" out of the community (and its IM group); community_member_remove. */
    private Object removeMember(BackendServer.Call call) {
        Community community = requireCommunity(call);
        int target = requireLowerMember(call, community, "community_member_remove");
        community.members.remove(target);
        community.forbidden.remove(target);
        server.im("kickMember", imGroup(community), String.valueOf(server.accounts.requireUser(call).id), String.valueOf(target));
        return true;
    }

    /** How long the IM mutes a member whom forbid_send_msg forbids: until allowed again (the IM's "for ever"). */
    static final long MUTE_FOR_EVER = 0xFFFFFFFFL;

    /**
     * Forbids (opt_type 1) or allows (0) member "to_user_id"'s messages; forbid_management. The IM
     * mutes (or frees) them in the community's group, so their sends there are refused. The
     * member's info after it.
     */
    private Object forbidMessages(BackendServer.Call call) {
        Community community = requireCommunity(call);
        int target = requireLowerMember(call, community, "forbid_management");
        boolean forbid = "1".equals(call.param("opt_type"));
        if (forbid) community.forbidden.add(target);
        else community.forbidden.remove(target);
        server.im("muteMember", imGroup(community), String.valueOf(target), forbid ? MUTE_FOR_EVER : 0L);
        Map<String, Object> user = new LinkedHashMap<>(memberFields(community.id, target));
        user.put("id", target);
        return user;
    }

    /** A user's info asked with a group_id also carries what memberFields gives. */
    @SuppressWarnings("unchecked")
    private Object withMemberFields(BackendServer.Call call, Object info) {
        String group = call.param("group_id");
        if (group == null || !(info instanceof Map)) return info;
        try {
            ((Map<String, Object>) info).putAll(memberFields(Integer.parseInt(group), ((Number) ((Map<String, Object>) info).get("id")).intValue()));
        } catch (RuntimeException ignored) {
            // no such community: the plain info
        }
        return info;
    }

    /** What a user's info carries about them in community [groupId]: role, whether they may speak, card name. */
    public Map<String, Object> memberFields(int groupId, int userId) {
        Community community = communities.get(groupId);
        Map<String, Object> fields = new LinkedHashMap<>();
        Integer role = community == null ? null : community.roleOf(userId);
        fields.put("role_id", role == null ? 0 : role);
        fields.put("ban_speak_status", community != null && community.forbidden.contains(userId) ? 1 : 0);
        return fields;
    }

    /** Blacklists a member: out of the community, and refused when joining again. */
    private Object blacklistAdd(BackendServer.Call call) {
        Community community = requireAllowed(call, "black_management");
        int target = targetUser(call);
        if (target == community.ownerId) throw new BackendServer.Failure(BackendServer.FAILED, "不能拉黑社区创建者");
        if (community.roleOf(target) != null) requireLowerMember(call, community, "black_management");
        String remark = call.param("black_remark");
        community.members.remove(target);
        community.blacklist.put(target, remark == null ? "" : remark);
        community.blacklistedAt.put(target, ProfileService.now());
        return true;
    }

    private Object blacklistRemove(BackendServer.Call call) {
        Community community = requireAllowed(call, "black_management");
        if (community.blacklist.remove(targetUser(call)) == null) throw new BackendServer.Failure(BackendServer.FAILED, "该用户不在黑名单中");
        return true;
    }

    static final int PAGE_SIZE = 20;

    /** The request's number parameter [name] (at least 1), or [fallback] when it is missing or no number. */
    static int positiveParam(BackendServer.Call call, String name, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(call.param(name)));
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    /** Page [page] (1-based, [size] a page) of [all], in the envelope the app's paged lists read. */
    static Map<String, Object> pageOf(List<Map<String, Object>> all, int page, int size) {
        int totalPages = (all.size() + size - 1) / size;
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("page", page);
        data.put("content", all.subList(from, Math.min(all.size(), from + size)));
        data.put("isFirst", page == 1);
        data.put("isLast", page >= totalPages);
        data.put("totalPages", totalPages);
        data.put("totalElements", all.size());
        return data;
    }

    /** One page (1-based, [PAGE_SIZE] a page) of the blacklist, the users whose nickname or remark contains [search] or whose ID it is. */
    private Object blacklistPage(BackendServer.Call call) {
        Community community = requireAllowed(call, "black_management");
        String search = call.param("search");
        int page = positiveParam(call, "page", 1);
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (community.blacklist) {
            for (Map.Entry<Integer, String> e : community.blacklist.entrySet()) {
                AccountService.User blocked = server.accounts.userById(e.getKey());
                String nickname = blocked != null && blocked.nickname != null ? blocked.nickname : "用户" + e.getKey();
                if (search != null && !search.isEmpty() && !nickname.contains(search) && !e.getValue().contains(search)
                        && !String.valueOf(e.getKey()).equals(search.trim())) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", e.getKey());
                row.put("nickname", nickname);
                row.put("avatar", blocked == null ? "" : blocked.avatar);
                row.put("black_remark", e.getValue());
                row.put("add_black_time", community.blacklistedAt.getOrDefault(e.getKey(), ""));
                all.add(row);
            }
        }
        return pageOf(all, page, PAGE_SIZE);
    }

    /** Every community, oldest first: what the home tab lists as hot communities. */
    List<Community> allCommunities() {
        List<Community> all = new ArrayList<>(communities.values());
        all.sort((a, b) -> Integer.compare(a.id, b.id));
        return all;
    }

    /** The home tab's rotating banner: the first [BANNER_COUNT] communities with their pictures. */
    static final int BANNER_COUNT = 5;

    private Object navBanners(BackendServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Community c : allCommunities()) {
            if (list.size() == BANNER_COUNT) break;
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("group", groupJson(c));
            banner.put("group_id", c.id);
            banner.put("content_pic", c.background);
            banner.put("title_pic", c.icon);
            list.add(banner);
        }
        return list;
    }

    /** One page (1-based; size from the request, else [PAGE_SIZE]) of the home tab's communities. */
    private Object navCommunities(BackendServer.Call call) {
        int page = positiveParam(call, "page", 1);
        int size = positiveParam(call, "size", PAGE_SIZE);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Community c : allCommunities()) all.add(groupJson(c));
        return pageOf(all, page, size);
    }

    /** How often each keyword was searched, for the suggestion list. */
    private final Map<String, Integer> searchCounts = new ConcurrentHashMap<>();

    /** How many suggestions the search page gets. */
    static final int SEARCH_WORD_COUNT = 10;

    /**
     * Communities whose name contains the keyword (case-insensitive) or whose id is the keyword,
     * in id order. A blank keyword finds nothing; every non-blank one is counted for suggestions.
     */
    private Object search(BackendServer.Call call) {
        String keyword = call.param("search");
        List<Map<String, Object>> list = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return list;
        String key = keyword.trim();
        searchCounts.merge(key, 1, Integer::sum);
        String lower = key.toLowerCase(java.util.Locale.ROOT);
        for (Community c : allCommunities()) {
            if (c.name.toLowerCase(java.util.Locale.ROOT).contains(lower) || String.valueOf(c.id).equals(key)) {
                list.add(groupJson(c));
            }
        }
        return list;
    }

    /** The most searched keywords, most searched first (ties in alphabetical order). */
    private Object searchWords(BackendServer.Call call) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(searchCounts.entrySet());
        entries.sort((a, b) -> b.getValue().equals(a.getValue())
                ? a.getKey().compareTo(b.getKey()) : Integer.compare(b.getValue(), a.getValue()));
        List<String> words = new ArrayList<>();
        for (Map.Entry<String, Integer> e : entries) {
            if (words.size() == SEARCH_WORD_COUNT) break;
            words.add(e.getKey());
        }
        return words;
    }

    /**
     * One page (1-based, [PAGE_SIZE] a page) of a community's members in id order, only those
     * whose nickname contains [search] when given. Any signed-in user may list them.
     */
    private Object memberPage(BackendServer.Call call) {
        server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        String search = call.param("search");
        int page = positiveParam(call, "page", 1);
        List<Integer> ids = new ArrayList<>(community.members.keySet());
        Collections.sort(ids);
        List<Map<String, Object>> all = new ArrayList<>();
        for (int id : ids) {
            AccountService.User user = server.accounts.userById(id);
            String nickname = user != null && user.nickname != null ? user.nickname : "用户" + id;
            nickname = community.cardNames.getOrDefault(id, nickname);
            if (search != null && !search.isEmpty() && !nickname.contains(search)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", id);
            row.put("nickname", nickname);
            row.put("avatar", user != null ? user.avatar : "");
            row.put("role_id", community.members.get(id));
            row.put("nickname_color", "");
            all.add(row);
        }
        return pageOf(all, page, PAGE_SIZE);
    }

    /** Ids of categories and channels, unique across communities (as the IM topic ids need). */
    private final AtomicInteger nextChannelId = new AtomicInteger(100);

    private static String requireName(BackendServer.Call call) {
        String name = call.param("name");
        if (name == null || name.trim().isEmpty()) throw new BackendServer.Failure(BackendServer.FAILED, "名称不能为空");
        return name.trim();
    }

    /** The community's categories (id and name), for choosing one a new channel goes into. */
    private Object categoryNames(BackendServer.Call call) {
        Community community = requireAllowed(call, "channel_management");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (community.categories) {
            for (Map<String, Object> category : community.categories) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", category.get("id"));
                row.put("name", category.get("name"));
                list.add(row);
            }
        }
        return list;
    }

    /** Adds an empty category named "name" to the community; only its owner or an admin may. */
    private Object createCategory(BackendServer.Call call) {
        Community community = requireAllowed(call, "cate_management");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cate_id", addCategory(community, requireName(call)));
        return data;
    }

    /** Adds an empty category [name] to [community] and tells its IM group; the category's id. */
    private int addCategory(Community community, String name) {
        int id = nextChannelId.incrementAndGet();
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", id);
        category.put("name", name);
        category.put("channels", Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
        community.categories.add(category);
        Map<String, Object> change = new LinkedHashMap<>(category);
        change.put("type", 1);
        push(community, "busChannelCateChange", change);
        return id;
    }

    /**
     * Adds a channel of "channel_type" named "name" to category "cate_id" of the community (0: in
     * no category); only its owner or an admin may, and the category must be the community's.
     */
    private Object createChannel(BackendServer.Call call) {
        Community community = requireAllowed(call, "channel_management");
        String name = requireName(call);
        int type;
        int cateId;
        try {
            type = Integer.parseInt(call.param("channel_type"));
            cateId = Integer.parseInt(call.param("cate_id"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new BackendServer.Failure(BackendServer.FAILED, "参数错误");
        }
        if (type < 1 || type > 3 || type == 3 && community.openRecp != 1) throw new BackendServer.Failure(BackendServer.FAILED, "频道类型错误");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("channel_id", addChannel(community, cateId, type, name).get("id"));
        return data;
    }

    /** The channel list of category [cateId] (0: the channels in no category) of [community]. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> channelsOf(Community community, int cateId) {
        if (cateId == 0) return community.uncategorized;
        synchronized (community.categories) {
            for (Map<String, Object> category : community.categories) {
                if (Integer.valueOf(cateId).equals(category.get("id"))) return (List<Map<String, Object>>) category.get("channels");
            }
        }
        throw new BackendServer.Failure(BackendServer.FAILED, "分组不存在");
    }

    /** Adds a channel to [community]'s category [cateId], with its IM topic, and tells the IM group. */
    private Map<String, Object> addChannel(Community community, int cateId, int type, String name) {
        if (type < 1 || type > 3) throw new BackendServer.Failure(BackendServer.FAILED, "频道类型错误");
        List<Map<String, Object>> channels = channelsOf(community, cateId);
        int id = nextChannelId.incrementAndGet();
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("id", id);
        channel.put("name", name);
        channel.put("channel_type", type);
        channel.put("cate_id", cateId);
        channel.put("group_id", community.id);
        channel.put("IM_topic_id", "@TGS#_" + community.id + "@TOPIC#_" + id + "_" + type);
        channel.put("status", 1);
        channels.add(channel);
        server.im("createTopic", channel.get("IM_topic_id"), name);
        push(community, "busChannelCreate", channel);
        return channel;
    }

    /** Adds channel [name] of [type] to community [id], in category [category] (made when missing) (for seeding and tests); its id. */
    public int addChannel(int id, String category, int type, String name) {
        Community community = communities.get(id);
        int cateId = 0;
        synchronized (community.categories) {
            for (Map<String, Object> c : community.categories) if (category.equals(c.get("name"))) cateId = (Integer) c.get("id");
        }
        if (cateId == 0) cateId = addCategory(community, category);
        return (Integer) addChannel(community, cateId, type, name).get("id");
    }

    /** Where a channel is kept: its community, the list holding it (a category's or the uncategorized), itself. */
    static final class Spot {
        final Community community;
        final List<Map<String, Object>> list;
        final Map<String, Object> channel;

        Spot(Community community, List<Map<String, Object>> list, Map<String, Object> channel) {
            this.community = community;
            this.list = list;
            this.channel = channel;
        }
    }

    /** Where channel [id] is kept, or null. */
    @SuppressWarnings("unchecked")
    Spot locate(int id) {
        for (Community c : communities.values()) {
            List<List<Map<String, Object>>> lists = new ArrayList<>();
            lists.add(c.uncategorized);
            synchronized (c.categories) {
                for (Map<String, Object> category : c.categories) lists.add((List<Map<String, Object>>) category.get("channels"));
            }
            for (List<Map<String, Object>> list : lists) {
                synchronized (list) {
                    for (Map<String, Object> channel : list) if (Integer.valueOf(id).equals(channel.get("id"))) return new Spot(c, list, channel);
                }
            }
        }
        return null;
    }

    /** The channel "channel_id" of a community the caller manages (owner or admin). */
    private Spot requireManagedChannel(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Spot spot = null;
        try {
            spot = locate(Integer.parseInt(call.param("channel_id")));
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        if (spot == null) throw new BackendServer.Failure(BackendServer.FAILED, "频道不存在");
        if (!spot.community.can(user.id, "channel_management")) throw new BackendServer.Failure(BackendServer.FAILED, "没有权限");
        return spot;
    }

    /** The category "cate_id" of a community the caller manages, with that community. */
    private Map.Entry<Community, Map<String, Object>> requireManagedCategory(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        String raw = call.param("cate_id");
        for (Community c : communities.values()) {
            synchronized (c.categories) {
                for (Map<String, Object> category : c.categories) {
                    if (!String.valueOf(category.get("id")).equals(raw)) continue;
                    if (!c.can(user.id, "cate_management")) throw new BackendServer.Failure(BackendServer.FAILED, "没有权限");
                    return new java.util.AbstractMap.SimpleEntry<>(c, category);
                }
            }
        }
        throw new BackendServer.Failure(BackendServer.FAILED, "分组不存在");
    }

    /** Renames category "cate_id" to "name"; the IM group hears it (busChannelCateChange, type 3). */
    private Object renameCategory(BackendServer.Call call) {
        Map.Entry<Community, Map<String, Object>> found = requireManagedCategory(call);
        String name = requireName(call);
        found.getValue().put("name", name);
        Map<String, Object> change = new LinkedHashMap<>(found.getValue());
        change.put("type", 3);
        push(found.getKey(), "busChannelCateChange", change);
        return true;
    }

    /**
     * Deletes category "cate_id"; its channels stay, in no category. The IM group hears it
     * (busChannelCateChange, type 2).
     */
    @SuppressWarnings("unchecked")
    private Object deleteCategory(BackendServer.Call call) {
        Map.Entry<Community, Map<String, Object>> found = requireManagedCategory(call);
        Community community = found.getKey();
        community.categories.remove(found.getValue());
        for (Map<String, Object> channel : (List<Map<String, Object>>) found.getValue().get("channels")) {
            channel.put("cate_id", 0);
            community.uncategorized.add(channel);
        }
        Map<String, Object> change = new LinkedHashMap<>(found.getValue());
        change.put("type", 2);
        push(community, "busChannelCateChange", change);
        return true;
    }

    /** A new channel like "channel_id": same type, category and name. */
    private Object cloneChannel(BackendServer.Call call) {
        Spot spot = requireManagedChannel(call);
        Map<String, Object> copy = addChannel(spot.community, (Integer) spot.channel.get("cate_id"),
                (Integer) spot.channel.get("channel_type"), (String) spot.channel.get("name"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("channel_id", copy.get("id"));
        return data;
    }

    /** The host of invite links: one that the join screen's pattern and the chat's allowed link hosts both accept. */
    static final String INVITE_BASE = "https://goup.firsthost.example/invite/";

    /** invite code -> {community id, channel id, inviter id}. */
    private final Map<String, int[]> invites = new ConcurrentHashMap<>();
    /** Invite codes are numbered (inv1001, inv1002, ...), so a user can type one. */
    private final AtomicInteger nextInvite = new AtomicInteger(1000);

    /** A new invite link to channel "channel_id" (channel_share only) or, without one, to community "group_id" (any member). */
    private Object makeInvite(BackendServer.Call call) {
        Community community = call.param("channel_id") != null ? requireAllowed(call, "channel_share") : requireCommunity(call);
        if (community.roleOf(server.accounts.requireUser(call).id) == null) throw new BackendServer.Failure(BackendServer.FAILED, "你不在该社区中");
        Spot spot;
        try {
            spot = locate(Integer.parseInt(call.param("channel_id")));
        } catch (NumberFormatException | NullPointerException e) {
            spot = null;
        }
        // Without a channel (the manage card's 邀请) the link invites to the community itself.
        if (call.param("channel_id") != null && (spot == null || spot.community != community)) throw new BackendServer.Failure(BackendServer.FAILED, "频道不存在");
        String code = "inv" + nextInvite.incrementAndGet();
        invites.put(code, new int[]{community.id, spot == null ? 0 : (Integer) spot.channel.get("id"), server.accounts.requireUser(call).id});
        return INVITE_BASE + code;
    }

    /**
     * What each of the comma-separated "urls" invites to: the community, the channel and who sent
     * it (code_status 1), or code_status -1 for a link that is not (or no longer) an invite.
     */
    private Object readInvites(BackendServer.Call call) {
        server.accounts.requireUser(call);
        List<Map<String, Object>> list = new ArrayList<>();
        String raw = call.param("urls");
        for (String url : raw == null ? new String[0] : raw.split(",")) {
            if (url.trim().isEmpty()) continue;
            int at = url.indexOf("/invite/");
            int[] invite = at < 0 ? null : invites.get(url.substring(at + 8).trim());
            Community community = invite == null ? null : communities.get(invite[0]);
            Spot spot = community == null ? null : locate(invite[1]);
            boolean valid = community != null && (invite[1] == 0 || spot != null);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("url", url.trim());
            row.put("code_status", valid ? 1 : -1);
            if (valid) {
                AccountService.User from = server.accounts.userById(invite[2]);
                Map<String, Object> fromUser = new LinkedHashMap<>();
                fromUser.put("id", invite[2]);
                fromUser.put("nickname", from == null ? "" : from.nickname);
                fromUser.put("avatar", from == null ? "" : from.avatar);
                Map<String, Object> group = groupJson(community);
                group.put("member_count", community.members.size());
                row.put("from_user", fromUser);
                row.put("group", group);
            }
            if (valid && spot != null) {
                Map<String, Object> channel = new LinkedHashMap<>();
                channel.put("id", spot.channel.get("id"));
                channel.put("channel_type", spot.channel.get("channel_type"));
                row.put("channel_id", spot.channel.get("id"));
                row.put("channel_name", spot.channel.get("name"));
                row.put("im_channel_id", spot.channel.get("IM_topic_id"));
                row.put("channel", channel);
            }
            list.add(row);
        }
        return list;
    }

    /** The caller's name card in community "group_id" ("card_name"; empty: none, up to 10 characters, as the screen counts); members only. */
    private Object setCardName(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        if (community.roleOf(user.id) == null) throw new BackendServer.Failure(BackendServer.FAILED, "你不在该社区中");
        String card = call.param("card_name") == null ? "" : call.param("card_name").trim();
        if (card.length() > 10) throw new BackendServer.Failure(BackendServer.FAILED, "昵称不能超过10个字");
        if (card.isEmpty()) community.cardNames.remove(user.id);
        else community.cardNames.put(user.id, card);
        return true;
    }

    /** Whether the community's members may message the caller ("is_receive_msg" 1 or 0); members only. */
    private Object setReceive(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        if (community.roleOf(user.id) == null) throw new BackendServer.Failure(BackendServer.FAILED, "你不在该社区中");
        String value = call.param("is_receive_msg");
        if (!"0".equals(value) && !"1".equals(value)) throw new BackendServer.Failure(BackendServer.FAILED, "参数错误");
        if ("0".equals(value)) community.noMessages.add(user.id);
        else community.noMessages.remove(user.id);
        return true;
    }

    /** Whether user's mic is forbidden in community group (ChannelService says): the ban_mai_status of their info there. */
    public java.util.function.BiPredicate<Integer, Integer> micForbidden = (group, user) -> false;

    /** Whether a team recruits in channel [id] now (TeamService says). */
    public java.util.function.IntPredicate recruiting = id -> false;

    /**
     * Saves channel "channel_id": its name (1 to 15 characters), and when given its category
     * ("cate_id", 0 or one of the community's), desc, notice, message interval, member limit, the
     * password switch (on needs a 6-character password) and the role mutes. A password may not go
     * on while a team recruits in the channel (false, as the app's editor expects). The IM group
     * hears it (busChannelEdit), and the channel's topic a change of its role mutes (setBanUserGroup).
     */
    private Object editChannel(BackendServer.Call call) {
        Spot spot = requireManagedChannel(call);
        String name = requireName(call);
        if (name.length() > 15) throw new BackendServer.Failure(BackendServer.FAILED, "频道名称不能超过15个字");
        boolean lock = "1".equals(call.param("is_open_pass"));
        String password = call.param("password");
        if (lock && (password == null || password.length() != 6)) throw new BackendServer.Failure(BackendServer.FAILED, "请输入6位密码");
        if (lock && recruiting.test((Integer) spot.channel.get("id"))) return false;
        String cate = call.param("cate_id");
        if (cate != null && !cate.equals(String.valueOf(spot.channel.get("cate_id")))) {
            List<Map<String, Object>> target;
            try {
                target = channelsOf(spot.community, Integer.parseInt(cate));
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure(BackendServer.FAILED, "分组不存在");
            }
            spot.list.remove(spot.channel);
            spot.channel.put("cate_id", Integer.parseInt(cate));
            target.add(spot.channel);
        }
        List<Object> roleMutes = roleMutes(spot.channel);
        spot.channel.put("name", name);
        for (String key : new String[]{"desc", "notice", "password", "mic_time"}) {
            if (call.param(key) != null) spot.channel.put(key, call.param(key));
        }
        for (String key : new String[]{"msg_send_limit", "member_limit", "is_open_pass", "ban_user_group2", "ban_user_group3", "ban_user_group4"}) {
            try {
                if (call.param(key) != null) spot.channel.put(key, Integer.parseInt(call.param(key)));
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure(BackendServer.FAILED, "参数错误");
            }
        }
        server.im("renameTopic", spot.channel.get("IM_topic_id"), name);
        if (!roleMutes.equals(roleMutes(spot.channel))) {
            // The channel's members hear which roles may no longer speak there (setBanUserGroup).
            push(spot.channel.get("IM_topic_id"), "setBanUserGroup", Collections.singletonMap("ban_user_group", roleMutes(spot.channel)));
        }
        Map<String, Object> change = new LinkedHashMap<>(spot.channel);
        change.put("channel_id", spot.channel.get("id"));
        push(spot.community, "busChannelEdit", change);
        return true;
    }

    /** A channel's role mutes (1 muted) in the order setBanUserGroup lists them: admins, guests, members. */
    private static List<Object> roleMutes(Map<String, Object> channel) {
        return Arrays.asList(channel.getOrDefault("ban_user_group2", 0), channel.getOrDefault("ban_user_group3", 0), channel.getOrDefault("ban_user_group4", 0));
    }

    /** Deletes channel "channel_id" and its IM topic (the community's listeners hear it). */
    private Object deleteChannel(BackendServer.Call call) {
        Spot spot = requireManagedChannel(call);
        spot.list.remove(spot.channel);
        server.im("deleteTopics", imGroup(spot.community), Collections.singletonList((String) spot.channel.get("IM_topic_id")));
        return true;
    }

    /**
     * The channel categories of a community (each with its channels), for its members and
     * visitors: first, as category 0 with no name, the channels in no category, if any.
     */
    private Object channelCategories(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        if (community.isBlacklisted(user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "你已被该社区拉黑");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (community.uncategorized) {
            if (!community.uncategorized.isEmpty()) {
                Map<String, Object> none = new LinkedHashMap<>();
                none.put("id", 0);
                none.put("name", "");
                none.put("channels", new ArrayList<>(community.uncategorized));
                list.add(none);
            }
        }
        synchronized (community.categories) {
            list.addAll(community.categories);
        }
        return list;
    }
}
