// Part of the backend stand-in (see BackendServer): who is in each voice channel, in memory.
// Routes: enter check (full? password?), exit, the member's mic / speaker switches and an RTC
// token naming the channel, and the list of users inside (with their mic / speaker state) (the RTC engine itself cannot run here, so the token is opaque).
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ChannelService {

    /** channel id -> ids of the users inside. */
    private final Map<Integer, Set<Integer>> rooms = new ConcurrentHashMap<>();
    /** channel id -> member limit (absent: unlimited). */
    private final Map<Integer, Integer> limits = new ConcurrentHashMap<>();
    /** "channel:user" -> [mute_status, sound_status], as the user last switched them. */
    private final Map<String, int[]> switches = new ConcurrentHashMap<>();
    private final BackendServer server;

    public ChannelService(BackendServer server) {
        this.server = server;
        server.route("api/ultragroup/enter_channel", this::enter);
        server.route("api/ultragroup/exit_channel", this::exit);
        server.route("api/ultragroup/micro_opt", call -> switched(call, 0));
        server.route("api/ultragroup/sound_opt", call -> switched(call, 1));
        server.route("api/ultragroup/channel_user_list", this::users);
        server.route("api/ultragroup/room_member_list", this::users);
        server.route("api/agora/token", this::token);
    }

    /** Limits channel [id] to [max] users (for seeding and tests). */
    public void setLimit(int id, int max) {
        limits.put(id, max);
    }

    /** The users inside channel [id], in joining order. */
    public List<Integer> usersIn(int id) {
        return new ArrayList<>(room(id));
    }

    private Set<Integer> room(int id) {
        return rooms.computeIfAbsent(id, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private static int channelId(BackendServer.Call call) {
        try {
            return Integer.parseInt(call.param("channel_id"));
        } catch (RuntimeException e) {
            throw new BackendServer.Failure(BackendServer.FAILED, "频道不存在");
        }
    }

    private Object enter(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Set<Integer> room = room(channelId(call));
        Integer limit = limits.get(channelId(call));
        boolean full = !room.contains(user.id) && limit != null && room.size() >= limit;
        if (!full) room.add(user.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("check_status", full ? 0 : 1);
        data.put("is_full", full ? 1 : 0);
        data.put("is_need_pass", 0);
        data.put("room_user_count", room.size());
        return data;
    }

    private Object exit(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Set<Integer> room = room(channelId(call));
        room.remove(user.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("room_user_count", room.size());
        return data;
    }

    /** Keeps opt_type as the user's mute ([which] 0) or sound ([which] 1) status in the channel. */
    private Object switched(BackendServer.Call call, int which) {
        AccountService.User user = server.accounts.requireUser(call);
        int[] state = switches.computeIfAbsent(channelId(call) + ":" + user.id, k -> new int[2]);
        try {
            state[which] = Integer.parseInt(call.param("opt_type"));
        } catch (RuntimeException e) {
            throw new BackendServer.Failure(BackendServer.FAILED, "opt_type 无效");
        }
        return true;
    }

    private Object users(BackendServer.Call call) {
        server.accounts.requireUser(call);
        int channel = channelId(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : new ArrayList<>(room(channel))) {
            AccountService.User user = server.accounts.userById(id);
            int[] state = switches.getOrDefault(channel + ":" + id, new int[2]);
            Map<String, Object> voiceUser = new LinkedHashMap<>();
            voiceUser.put("user_id", id);
            voiceUser.put("nickname", user == null ? "" : user.nickname);
            voiceUser.put("avatar", user == null ? "" : user.avatar);
            voiceUser.put("mute_status", state[0]);
            voiceUser.put("sound_status", state[1]);
            voiceUser.put("channel_id", channel);
            list.add(voiceUser);
        }
        return list;
    }

    private Object token(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("channel_id", call.param("channel_id"));
        data.put("token", BackendServer.hex(16));
        data.put("user_id", String.valueOf(user.id));
        return data;
    }
}
