// Part of the backend stand-in (see BackendServer): communities ("ultragroups") in memory. Who owns
// and who belongs to each community, with a role per member (1 owner, 2 admin, 4 member), and the
// permission slugs each role carries. Routes: join, quit, my communities, my permissions in one.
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

        Community(int id, String name, int ownerId) {
            this.id = id;
            this.name = name;
            this.ownerId = ownerId;
            members.put(ownerId, ROLE_OWNER);
        }

        public Integer roleOf(int userId) {
            return members.get(userId);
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
}
