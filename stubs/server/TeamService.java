// Part of the backend stand-in (see BackendServer): game teams recruited in a community's voice
// channel, in memory. The game's category tree (play type > map > difficulty) and the recruiting
// wait times are this server's catalogue. A member of a community opens a team in one of its
// channels (one recruiting team a channel), with a map, a difficulty, a wait time and a demand; it
// recruits until its wait time has passed or its leader ends it. Routes: the category tree, the
// wait times, begin, end, the team of a channel, the recruiting teams (filtered by category), the
// IM message seq of the team's card, and the info of a channel.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.LongSupplier;

public final class TeamService {

    /** One node of the category tree: depth 1 play type, 2 map, 3 difficulty. */
    static final class Category {
        final int id;
        final String title;
        final int depth;
        final Category parent;
        final List<Category> children = new ArrayList<>();

        Category(int id, String title, Category parent) {
            this.id = id;
            this.title = title;
            this.parent = parent;
            this.depth = parent == null ? 1 : parent.depth + 1;
            if (parent != null) parent.children.add(this);
        }

        Map<String, Object> json() {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("id", id);
            node.put("parent_id", parent == null ? 0 : parent.id);
            node.put("title", title);
            node.put("depth", depth);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Category c : children) list.add(c.json());
            node.put("children", list);
            return node;
        }
    }

    private static final List<Category> ROOTS = new ArrayList<>();
    private static final Map<Integer, Category> CATEGORIES = new LinkedHashMap<>();

    private static Category category(int id, String title, Category parent) {
        Category c = new Category(id, title, parent);
        if (parent == null) ROOTS.add(c);
        CATEGORIES.put(id, c);
        return c;
    }

    static {
        Category fire = category(1, "烽火地带", null);
        Category dam = category(11, "零号大坝", fire);
        category(111, "常规", dam);
        category(112, "机密", dam);
        Category valley = category(12, "长弓溪谷", fire);
        category(121, "常规", valley);
        category(122, "机密", valley);
        Category base = category(13, "航天基地", fire);
        category(131, "机密", base);
        category(132, "绝密", base);
        Category war = category(2, "全面战场", null);
        Category climb = category(21, "攀升", war);
        category(211, "攻防", climb);
        category(212, "占领", climb);
    }

    /** The wait times a team may recruit for, in minutes. */
    static final List<Integer> WAIT_MINUTES = Arrays.asList(1, 5, 10, 30);

    static final int MAX_INFO_LENGTH = 40;
    static final int PAGE_SIZE = 10;

    /** A team; status 1 while recruiting, 0 once ended or past its time. */
    static final class Team {
        final String teamId;
        final int userId;
        final int groupId;
        final int channelId;
        final Category difficulty;
        final int waitTime;
        final String info;
        final long createdAt;
        final long endsAt;
        boolean ended;
        long msgSeq;

        Team(String teamId, int userId, int groupId, int channelId, Category difficulty, int waitTime, String info, long createdAt) {
            this.teamId = teamId;
            this.userId = userId;
            this.groupId = groupId;
            this.channelId = channelId;
            this.difficulty = difficulty;
            this.waitTime = waitTime;
            this.info = info;
            this.createdAt = createdAt;
            this.endsAt = createdAt + waitTime * 60_000L;
        }
    }

    private final BackendServer server;
    private final CommunityService communities;
    private final ChannelService channels;
    /** The server's clock in milliseconds (tests move it on). */
    public LongSupplier clock = System::currentTimeMillis;
    private final AtomicInteger nextTeam = new AtomicInteger(5000);
    /** channel id -> the last team opened in it. */
    private final Map<Integer, Team> teams = new ConcurrentHashMap<>();

    public TeamService(BackendServer server, CommunityService communities, ChannelService channels) {
        this.server = server;
        this.communities = communities;
        this.channels = channels;
        communities.recruiting = id -> recruiting(teams.get(id));
        server.route("api/deltagame/team_cate_list", this::categories);
        server.route("api/deltagame/team_wait_time_list", this::waitTimes);
        server.route("api/deltagame/team_begin", this::begin);
        server.route("api/deltagame/team_end", this::end);
        server.route("api/deltagame/team_info", this::info);
        server.route("api/deltagame/team_list", this::list);
        server.route("api/deltagame/team_msg_seq_update", this::seqUpdate);
        server.route("api/ultragroup/query_channel_info", this::channelInfo);
    }

    private boolean recruiting(Team team) {
        return team != null && !team.ended && clock.getAsLong() < team.endsAt;
    }

    /** Seconds [team] still recruits for (0 once it ended). */
    private long ttl(Team team) {
        return recruiting(team) ? (team.endsAt - clock.getAsLong() + 999) / 1000 : 0;
    }

    private static int intParam(BackendServer.Call call, String name) {
        try {
            String raw = call.param(name);
            return raw == null ? 0 : Integer.parseInt(raw);
        } catch (NumberFormatException e) {
            throw new BackendServer.Failure(BackendServer.FAILED, "参数错误");
        }
    }

    private Object categories(BackendServer.Call call) {
        server.accounts.requireUser(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category root : ROOTS) list.add(root.json());
        return list;
    }

    private Object waitTimes(BackendServer.Call call) {
        server.accounts.requireUser(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int minutes : WAIT_MINUTES) {
            Map<String, Object> time = new LinkedHashMap<>();
            time.put("title", minutes + "分钟");
            time.put("wait_time", minutes);
            list.add(time);
        }
        return list;
    }

    /** The channel [channelId] of community [c] (in a category or in none), or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> channelOf(CommunityService.Community c, int channelId) {
        if (c == null) return null;
        List<Map<String, Object>> all = new ArrayList<>(c.uncategorized);
        synchronized (c.categories) {
            for (Map<String, Object> category : c.categories) all.addAll((List<Map<String, Object>>) category.get("channels"));
        }
        for (Map<String, Object> channel : all) {
            if (Integer.valueOf(channelId).equals(channel.get("id"))) return channel;
        }
        return null;
    }

    /** The channel with id [channelId] in any community, or null. */
    private Map<String, Object> channel(int channelId) {
        for (CommunityService.Community c : communities.allCommunities()) {
            Map<String, Object> channel = channelOf(c, channelId);
            if (channel != null) return channel;
        }
        return null;
    }

    private Map<String, Object> teamJson(Team team) {
        Category map = team.difficulty.parent;
        Category type = map.parent;
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("team_id", team.teamId);
        json.put("user_id", team.userId);
        json.put("group_id", team.groupId);
        json.put("channel_id", team.channelId);
        json.put("cate1", type.id);
        json.put("cate1_name", type.title);
        json.put("cate2", map.id);
        json.put("cate2_name", map.title);
        json.put("cate3", team.difficulty.id);
        json.put("cate3_name", team.difficulty.title);
        json.put("wait_time", team.waitTime);
        json.put("info", team.info);
        json.put("status", recruiting(team) ? 1 : 0);
        json.put("ttl", ttl(team));
        return json;
    }

    private Map<String, Object> channelJson(Team team) {
        Map<String, Object> channel = channelOf(communities.community(team.groupId), team.channelId);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", team.channelId);
        json.put("group_id", team.groupId);
        json.put("name", channel == null ? "" : channel.get("name"));
        return json;
    }

    /**
     * The team's community, with the IM topic of its game-team channel (where the team's card is
     * posted; "" when the community has set none).
     */
    private Map<String, Object> groupJson(Team team) {
        CommunityService.Community c = communities.community(team.groupId);
        Map<String, Object> teamChannel = c == null || c.gameTeamChannelId == 0 ? null : channelOf(c, c.gameTeamChannelId);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", team.groupId);
        json.put("name", c == null ? "" : c.name);
        json.put("icon", c == null ? "" : c.icon);
        json.put("background", c == null ? "" : c.background);
        json.put("IM_topic_id", teamChannel == null ? "" : teamChannel.get("IM_topic_id"));
        return json;
    }

    /** The team, its channel and its community, as team_begin answers and the team card carries them. */
    private Map<String, Object> teamInfo(Team team) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("channel", channelJson(team));
        data.put("team", teamJson(team));
        data.put("group", groupJson(team));
        return data;
    }

    /**
     * Opens a team in voice channel "channel_id" of community "group_id" for a member of it: the
     * difficulty "cate3" must be one of map "cate2"'s (the play type follows from the map), the
     * wait time one of the catalogue's, the demand 1 to 40 characters; one recruiting team a
     * channel.
     */
    private Object begin(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int groupId = intParam(call, "group_id");
        CommunityService.Community community = communities.community(groupId);
        if (community == null) throw new BackendServer.Failure(BackendServer.FAILED, "社区不存在");
        if (community.roleOf(user.id) == null) throw new BackendServer.Failure(BackendServer.FAILED, "你不在该社区中");
        int channelId = intParam(call, "channel_id");
        if (channelOf(community, channelId) == null) throw new BackendServer.Failure(BackendServer.FAILED, "频道不存在");
        Category map = CATEGORIES.get(intParam(call, "cate2"));
        if (map == null || map.depth != 2) throw new BackendServer.Failure(BackendServer.FAILED, "请选择地图");
        Category difficulty = CATEGORIES.get(intParam(call, "cate3"));
        if (difficulty == null || difficulty.parent != map) throw new BackendServer.Failure(BackendServer.FAILED, "请选择难度");
        int waitTime = intParam(call, "wait_time");
        if (!WAIT_MINUTES.contains(waitTime)) throw new BackendServer.Failure(BackendServer.FAILED, "请选择招募等待时长");
        String info = call.param("info");
        if (info == null || info.trim().isEmpty()) throw new BackendServer.Failure(BackendServer.FAILED, "请输入组队要求");
        if (info.length() > MAX_INFO_LENGTH) throw new BackendServer.Failure(BackendServer.FAILED, "组队要求最多" + MAX_INFO_LENGTH + "个字");
        Team team;
        synchronized (teams) {
            if (recruiting(teams.get(channelId))) throw new BackendServer.Failure(BackendServer.FAILED, "该频道已有队伍在招募");
            team = new Team(String.valueOf(nextTeam.incrementAndGet()), user.id, groupId, channelId, difficulty,
                    waitTime, info, clock.getAsLong());
            teams.put(channelId, team);
        }
        return teamInfo(team);
    }

    /** Ends the recruiting team of channel "channel_id"; only its leader may. */
    private Object end(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Team team = teams.get(intParam(call, "channel_id"));
        if (!recruiting(team)) throw new BackendServer.Failure(BackendServer.FAILED, "当前没有招募中的队伍");
        if (team.userId != user.id) throw new BackendServer.Failure(BackendServer.FAILED, "只有队长可以停止招募");
        team.ended = true;
        return true;
    }

    /** The team of channel "channel_id" (status 0 and no fields when none recruits there). */
    private Object info(BackendServer.Call call) {
        server.accounts.requireUser(call);
        Team team = teams.get(intParam(call, "channel_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("team_info", recruiting(team) ? teamJson(team) : Collections.singletonMap("status", 0));
        return data;
    }

    /**
     * One page ([PAGE_SIZE] a page) of the recruiting teams, newest first, of play type "cate1",
     * map "cate2" and difficulty "cate3" (0 or absent: any); each with the avatars of the users
     * in its voice channel.
     */
    private Object list(BackendServer.Call call) {
        server.accounts.requireUser(call);
        int cate1 = intParam(call, "cate1");
        int cate2 = intParam(call, "cate2");
        int cate3 = intParam(call, "cate3");
        List<Team> found = new ArrayList<>();
        for (Team team : teams.values()) {
            Category map = team.difficulty.parent;
            if (!recruiting(team)) continue;
            if (cate1 != 0 && map.parent.id != cate1) continue;
            if (cate2 != 0 && map.id != cate2) continue;
            if (cate3 != 0 && team.difficulty.id != cate3) continue;
            found.add(team);
        }
        found.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Team team : found) {
            Map<String, Object> row = teamJson(team);
            row.put("is_vip", 0);
            List<Map<String, Object>> members = new ArrayList<>();
            List<Integer> inside = new ArrayList<>(channels.usersIn(team.channelId));
            if (!inside.contains(team.userId)) inside.add(0, team.userId);
            for (int id : inside) {
                AccountService.User member = server.accounts.userById(id);
                members.add(Collections.singletonMap("avatar", member == null ? "" : member.avatar));
            }
            row.put("members", members);
            rows.add(row);
        }
        return CommunityService.pageOf(rows, CommunityService.positiveParam(call, "page", 1), PAGE_SIZE);
    }

    /** Keeps the IM message seq of the card of team "team_id" recruiting in channel "channel_id". */
    private Object seqUpdate(BackendServer.Call call) {
        server.accounts.requireUser(call);
        Team team = teams.get(intParam(call, "channel_id"));
        if (!recruiting(team) || !team.teamId.equals(call.param("team_id"))) {
            throw new BackendServer.Failure(BackendServer.FAILED, "队伍不存在");
        }
        try {
            team.msgSeq = Long.parseLong(call.param("msg_seq"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new BackendServer.Failure(BackendServer.FAILED, "参数错误");
        }
        return true;
    }

    /** The channel "channel_id" (in any community) as the team screen shows it. */
    private Object channelInfo(BackendServer.Call call) {
        server.accounts.requireUser(call);
        Map<String, Object> channel = channel(intParam(call, "channel_id"));
        if (channel == null) throw new BackendServer.Failure(BackendServer.FAILED, "频道不存在");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", channel);
        return data;
    }
}
