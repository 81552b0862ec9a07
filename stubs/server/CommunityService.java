// Part of the backend stand-in (see BackendServer): communities ("ultragroups") in memory. Who owns
// and who belongs to each community, with a role per member (1 owner, 2 admin, 4 member), and the
// permission slugs each role carries. Routes: join, quit, my communities, my permissions in one,
// and creating channel categories and channels (owner / admin only), which busChannel_list lists.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CommunityService {

    public static final int ROLE_OWNER = 1;
    public static final int ROLE_ADMIN = 2;
    public static final int ROLE_MEMBER = 4;

    /** What a plain member may do; admins and owners add management slugs. */
    static final List<String> MEMBER_SLUGS = Arrays.asList("allow_link", "allow_pic", "allow_reply", "all_member");
    static final List<String> ADMIN_SLUGS = Arrays.asList("channel_management", "cate_management", "channel_share",
            "recall_msg", "mute_management", "forbid_management", "kick_user", "community_member_remove");
    static final List<String> OWNER_SLUGS = Arrays.asList("community_setting", "community_notify", "community_delete");

    public static final class Community {
        public final int id;
        public final String name;
        public final int ownerId;
        public String icon = "";
        public String background = "";
        public String desc = "";
        /** user id -> role id, in joining order. */
        final Map<Integer, Integer> members = Collections.synchronizedMap(new LinkedHashMap<>());
        /** The community's channel categories (each with its channels), in display order. */
        public final List<Map<String, Object>> categories = Collections.synchronizedList(new ArrayList<>());
        /** blacklisted user id -> remark, in the order they were added. */
        final Map<Integer, String> blacklist = Collections.synchronizedMap(new LinkedHashMap<>());

        Community(int id, String name, int ownerId) {
            this.id = id;
            this.name = name;
            this.ownerId = ownerId;
            members.put(ownerId, ROLE_OWNER);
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
        server.route("api/ultragroup/ultragroup_joins", this::join);
        server.route("api/ultragroup/ultragroup_quit", this::quit);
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
        server.route("api/ultragroup/busChannel_create", this::createChannel);
        server.route("api/ultragroup/ultragroup_member_list", this::memberPage);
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
        community.members.putIfAbsent(user.id, ROLE_MEMBER);
        return true;
    }

    private Object quit(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        if (community.ownerId == user.id) throw new BackendServer.Failure(BackendServer.FAILED, "社区创建者不能退出社区");
        if (community.members.remove(user.id) == null) throw new BackendServer.Failure(BackendServer.FAILED, "你不在该社区中");
        return true;
    }

    private static Map<String, Object> groupJson(Community c) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", c.id);
        group.put("name", c.name);
        group.put("icon", c.icon);
        group.put("background", c.background);
        group.put("owner_id", c.ownerId);
        group.put("desc", c.desc);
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
        Integer role = community.roleOf(user.id);
        if (role == null) throw new BackendServer.Failure(BackendServer.FAILED, "你不在该社区中");
        List<String> slugs = new ArrayList<>(MEMBER_SLUGS);
        if (role <= ROLE_ADMIN) slugs.addAll(ADMIN_SLUGS);
        if (role == ROLE_OWNER) slugs.addAll(OWNER_SLUGS);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", community.id);
        info.put("group", groupJson(community));
        info.put("role_id", role);
        info.put("permission_slugs", slugs);
        info.put("is_msg_block", 0);
        return info;
    }

    /** The caller must be an admin or the owner of the community. */
    private Community requireManager(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        Integer role = community.roleOf(user.id);
        if (role == null || role > ROLE_ADMIN) throw new BackendServer.Failure(BackendServer.FAILED, "没有权限");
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

    /** Blacklists a member: out of the community, and refused when joining again. */
    private Object blacklistAdd(BackendServer.Call call) {
        Community community = requireManager(call);
        int target = targetUser(call);
        if (target == community.ownerId) throw new BackendServer.Failure(BackendServer.FAILED, "不能拉黑社区创建者");
        String remark = call.param("black_remark");
        community.members.remove(target);
        community.blacklist.put(target, remark == null ? "" : remark);
        return true;
    }

    private Object blacklistRemove(BackendServer.Call call) {
        Community community = requireManager(call);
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

    /** One page (1-based, [PAGE_SIZE] a page) of the blacklist, remarks containing [search] only. */
    private Object blacklistPage(BackendServer.Call call) {
        Community community = requireManager(call);
        String search = call.param("search");
        int page = positiveParam(call, "page", 1);
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (community.blacklist) {
            for (Map.Entry<Integer, String> e : community.blacklist.entrySet()) {
                String nickname = "用户" + e.getKey();
                if (search != null && !search.isEmpty() && !nickname.contains(search) && !e.getValue().contains(search)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", e.getKey());
                row.put("nickname", nickname);
                row.put("black_remark", e.getValue());
                all.add(row);
            }
        }
        return pageOf(all, page, PAGE_SIZE);
    }

    /** Every community, oldest first: what the home tab lists as hot communities. */
    private List<Community> allCommunities() {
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

    /** Adds an empty category named "name" to the community; only its owner or an admin may. */
    private Object createCategory(BackendServer.Call call) {
        Community community = requireManager(call);
        String name = requireName(call);
        int id = nextChannelId.incrementAndGet();
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", id);
        category.put("name", name);
        category.put("channels", Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
        community.categories.add(category);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cate_id", id);
        return data;
    }

    /**
     * Adds a channel of "channel_type" named "name" to category "cate_id" of the community; only
     * its owner or an admin may, and the category must be the community's.
     */
    @SuppressWarnings("unchecked")
    private Object createChannel(BackendServer.Call call) {
        Community community = requireManager(call);
        String name = requireName(call);
        int type;
        int cateId;
        try {
            type = Integer.parseInt(call.param("channel_type"));
            cateId = Integer.parseInt(call.param("cate_id"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new BackendServer.Failure(BackendServer.FAILED, "参数错误");
        }
        List<Map<String, Object>> channels = null;
        synchronized (community.categories) {
            for (Map<String, Object> category : community.categories) {
                if (Integer.valueOf(cateId).equals(category.get("id"))) channels = (List<Map<String, Object>>) category.get("channels");
            }
        }
        if (channels == null) throw new BackendServer.Failure(BackendServer.FAILED, "分组不存在");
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
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("channel_id", id);
        return data;
    }

    /** The channel categories of a community (each with its channels), for its members. */
    private Object channelCategories(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Community community = requireCommunity(call);
        if (community.roleOf(user.id) == null) throw new BackendServer.Failure(BackendServer.FAILED, "你不在该社区中");
        synchronized (community.categories) {
            return new ArrayList<>(community.categories);
        }
    }
}
