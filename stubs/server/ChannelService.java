// Part of the backend stand-in (see BackendServer): who is in each voice channel and reception hall,
// in memory. Voice channels: the enter check (full? password?), the password check, exit, the
// member's mic / speaker switches, the users inside, the mic mode (free or hosted), seats in hosted
// mode (apply, a manager's approval, a manager taking one, leaving one), moderation in the room
// (forbid a member's mic in the community, kick out of the channel, take off the mic) and an RTC
// token naming the channel (the RTC engine itself cannot run here, so the token is opaque).
// Reception halls: the main mic and its queue (grab, leave, list, lock, pause; a turn lasts the
// channel's mic_time minutes), and the anchor / admin seats. Game cards, one per user.
// What changes in a room reaches its members as the IM group's custom data, as the server pushes it.
package server;

import com.alibaba.fastjson2.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ChannelService {

    /** One voice channel or hall; every change holds the room's lock. */
    static final class Room {
        /** Users inside, in joining order. */
        final Set<Integer> users = new LinkedHashSet<>();
        /** Users who gave the channel's password. */
        final Set<Integer> admitted = new LinkedHashSet<>();
        /** 1 free (everyone inside is on a seat), 2 hosted (seats are given). */
        int micType = 1;
        final Set<Integer> seats = new LinkedHashSet<>();
        /** Users sharing their screen (from the desktop client, which this app only watches): resolution and frame rate. */
        final Map<Integer, int[]> screens = new LinkedHashMap<>();
        final Set<Integer> applications = new LinkedHashSet<>();
        /** Hall: who speaks on the main mic, until when, and who waits. */
        Integer speaker;
        long turnEnds;
        long pausedLeft;
        boolean paused;
        boolean locked;
        final List<Integer> queue = new ArrayList<>();
        /** Hall: user -> 1 anchor seat / 2 admin seat, in taking order. */
        final Map<Integer, Integer> managerSeats = new LinkedHashMap<>();
    }

    /** channel id -> room. */
    private final Map<Integer, Room> rooms = new ConcurrentHashMap<>();
    /** channel id -> member limit set for seeding and tests (a channel's member_limit also counts). */
    private final Map<Integer, Integer> limits = new ConcurrentHashMap<>();
    /** "channel:user" -> [mute_status, sound_status], as the user last switched them. */
    private final Map<String, int[]> switches = new ConcurrentHashMap<>();
    /** "community:user" of members whose mic is forbidden in that community. */
    private final Set<String> forbiddenMics = ConcurrentHashMap.newKeySet();
    /** user id -> game card (game_nickname, game_uid, remark, user_id). */
    private final Map<Integer, Map<String, Object>> cards = new ConcurrentHashMap<>();
    private final BackendServer server;
    private final CommunityService communities;

    public ChannelService(BackendServer server) {
        this(server, null);
    }

    public ChannelService(BackendServer server, CommunityService communities) {
        this.server = server;
        this.communities = communities;
        if (communities != null) communities.micForbidden = (group, user) -> forbiddenMics.contains(group + ":" + user);
        server.route("api/ultragroup/enter_channel", this::enter);
        server.route("api/ultragroup/channel_password_check", this::checkPassword);
        server.route("api/ultragroup/exit_channel", this::exit);
        server.route("api/ultragroup/micro_opt", call -> switched(call, 0));
        server.route("api/ultragroup/sound_opt", call -> switched(call, 1));
        server.route("api/ultragroup/channel_user_list", call -> users(call, true));
        server.route("api/ultragroup/room_member_list", call -> users(call, false));
        server.route("api/ultragroup/mic_type_change", this::changeMicType);
        server.route("api/ultragroup/apply_mic_up_user_opt", this::apply);
        server.route("api/ultragroup/mic_up_user_opt", this::seatUser);
        server.route("api/ultragroup/manager_mic_up", this::managerUp);
        server.route("api/ultragroup/user_mic_down", this::micDown);
        server.route("api/ultragroup/forbid_seat", this::forbidSeat);
        server.route("api/ultragroup/kick_user", this::kick);
        server.route("api/ultragroup/mic_line_force_exit", this::forceOff);
        server.route("api/ultragroup/mic_user_info", this::micInfo);
        server.route("api/ultragroup/mic_line", this::grabMic);
        server.route("api/ultragroup/mic_line_exit", this::leaveMic);
        server.route("api/ultragroup/mic_line_user_list", this::queue);
        server.route("api/ultragroup/mic_line_set", this::lock);
        server.route("api/ultragroup/mic_line_pause_set", this::pause);
        server.route("api/ultragroup/seat_manager_up", this::managerSeatUp);
        server.route("api/ultragroup/seat_manager_down", this::managerSeatDown);
        server.route("api/ultragroup/seat_manager_list", this::managerSeats);
        server.route("api/ultragroup/user_game_card_info", this::card);
        server.route("api/ultragroup/user_game_card_edit", this::editCard);
        server.route("api/agora/token", this::token);
        server.route("api/ultragroup/share_screen", this::shareScreen);
    }

    /** Limits channel [id] to [max] users (for seeding and tests). */
    public void setLimit(int id, int max) {
        limits.put(id, max);
    }

    /** The users inside channel [id], in joining order. */
    public List<Integer> usersIn(int id) {
        Room room = room(id);
        synchronized (room) {
            return new ArrayList<>(room.users);
        }
    }

    private Room room(int id) {
        return rooms.computeIfAbsent(id, k -> {
            Room room = new Room();
            Object type = channelValue(id, "mic_type");
            if (type != null) room.micType = Integer.parseInt(type.toString());
            return room;
        });
    }

    /** A value of channel [id] as the community keeps it (password, limit, topic...), or null. */
    private Object channelValue(int id, String key) {
        Map<String, Object> channel = communities == null ? null : communities.channel(id);
        return channel == null ? null : channel.get(key);
    }

    private static int intParam(BackendServer.Call call, String name, String refusal) {
        try {
            return Integer.parseInt(call.param(name));
        } catch (RuntimeException e) {
            throw new BackendServer.Failure(BackendServer.FAILED, refusal);
        }
    }

    private static int channelId(BackendServer.Call call) {
        return intParam(call, "channel_id", "频道不存在");
    }

    /** The community role of [userId] in the community of channel [channel] (null: none). */
    private Integer roleIn(int channel, int userId) {
        Object group = channelValue(channel, "group_id");
        return group == null ? null : roleInCommunity(Integer.parseInt(group.toString()), userId);
    }

    private Integer roleInCommunity(int group, int userId) {
        CommunityService.Community community = communities == null ? null : communities.community(group);
        return community == null ? null : community.roleOf(userId);
    }

    /** Owners and admins (roles 1, 2) manage a channel's seats and members. */
    private void requireManager(int channel, int userId) {
        Integer role = roleIn(channel, userId);
        if (role == null || role > CommunityService.ROLE_ADMIN) throw new BackendServer.Failure(BackendServer.FAILED, "没有权限");
    }

    /** The operator must hold [slug] in community [group] and outrank the target there. */
    private void requireAbove(int group, int operator, int target, String slug) {
        CommunityService.Community community = communities == null ? null : communities.community(group);
        Integer own = community == null ? null : community.roleOf(operator);
        Integer theirs = community == null ? null : community.roleOf(target);
        if (own == null || !community.can(operator, slug) || (theirs != null && theirs <= own)) {
            throw new BackendServer.Failure(BackendServer.FAILED, "没有权限");
        }
    }

    private int groupOf(int channel) {
        Object group = channelValue(channel, "group_id");
        return group == null ? 0 : Integer.parseInt(group.toString());
    }

    /** Pushes {objectName, content} to the channel's IM topic, as the server's group custom data. */
    private void push(int channel, String objectName, Map<String, Object> content) {
        Object topic = channelValue(channel, "IM_topic_id");
        if (topic == null) return;
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("objectName", objectName);
        message.put("content", content);
        server.im("sendGroupCustomData", topic.toString(), JSON.toJSONString(message));
    }

    private Map<String, Object> seatChange(int channel, int userId, int optType) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("channel_id", channel);
        Object group = channelValue(channel, "group_id");
        content.put("group_id", group == null ? 0 : group);
        content.put("opt_type", optType);
        content.put("user_id", userId);
        return content;
    }

    private Object enter(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int id = channelId(call);
        Room room = room(id);
        Object limitValue = channelValue(id, "member_limit");
        Integer limit = limits.get(id);
        if (limit == null && limitValue != null && Integer.parseInt(limitValue.toString()) > 0) {
            limit = Integer.parseInt(limitValue.toString());
        }
        boolean locked = "1".equals(String.valueOf(channelValue(id, "is_open_pass")));
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (room) {
            boolean inside = room.users.contains(user.id);
            boolean full = !inside && limit != null && room.users.size() >= limit;
            boolean needPass = !inside && locked && !room.admitted.contains(user.id);
            if (!full && !needPass) room.users.add(user.id);
            data.put("check_status", full || needPass ? 0 : 1);
            data.put("is_full", full ? 1 : 0);
            data.put("is_need_pass", needPass ? 1 : 0);
            data.put("room_user_count", room.users.size());
        }
        return data;
    }

    /** check_result 1 admits the user to the channel's next enter; 0 for a wrong password. */
    private Object checkPassword(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int id = channelId(call);
        Object password = channelValue(id, "password");
        String given = call.param("password");
        boolean right = password != null && given != null && password.toString().equals(given);
        Room room = room(id);
        if (right) {
            synchronized (room) {
                room.admitted.add(user.id);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("check_result", right ? 1 : 0);
        return data;
    }

    private Object exit(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int id = channelId(call);
        Room room = room(id);
        boolean seated;
        synchronized (room) {
            room.users.remove(user.id);
            room.applications.remove(user.id);
            seated = room.seats.remove(user.id);
        }
        if (seated) push(id, "micUpOpt", seatChange(id, user.id, 0));
        leaveHall(id, room, user.id);
        if (removeManagerSeat(room, user.id)) push(id, "seatManagerDown", exitModel(id, user.id));
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (room) {
            data.put("room_user_count", room.users.size());
        }
        return data;
    }

    /**
     * Keeps opt_type as the user's mute ([which] 0) or sound ([which] 1) status in the channel; a
     * user whose mic is forbidden in the community may not open it (mute opt_type 0).
     */
    private Object switched(BackendServer.Call call, int which) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        int opt = intParam(call, "opt_type", "opt_type 无效");
        if (which == 0 && opt == 0 && forbiddenMics.contains(groupOf(channel) + ":" + user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "已被禁麦，无法开麦");
        int[] state = switches.computeIfAbsent(channel + ":" + user.id, k -> new int[2]);
        state[which] = opt;
        return true;
    }

    /** A user as the voice lists carry it, with their switches and bans in channel [channel]. */
    private Map<String, Object> voiceUser(int channel, int id) {
        AccountService.User user = server.accounts.userById(id);
        int[] state = switches.getOrDefault(channel + ":" + id, new int[2]);
        Map<String, Object> voiceUser = new LinkedHashMap<>();
        voiceUser.put("user_id", id);
        voiceUser.put("nickname", user == null ? "" : user.nickname);
        voiceUser.put("avatar", user == null ? "" : user.avatar);
        voiceUser.put("mute_status", state[0]);
        voiceUser.put("sound_status", state[1]);
        int group = groupOf(channel);
        voiceUser.put("ban_mai_status", forbiddenMics.contains(group + ":" + id) ? 1 : 0);
        CommunityService.Community community = communities == null ? null : communities.community(group);
        voiceUser.put("ban_speak_status", community != null && community.forbidden.contains(id) ? 1 : 0);
        voiceUser.put("channel_id", channel);
        int[] screen = room(channel).screens.get(id);
        voiceUser.put("share_screen_status", screen == null ? 0 : 1);
        if (screen != null) {
            voiceUser.put("resolution", screen[0]);
            voiceUser.put("frame_rate", screen[1]);
        }
        return voiceUser;
    }

    /**
     * The desktop client's share (opt_type 1 starts, 0 ends) in the voice channel its user is in;
     * the channel hears the user's new state (VoiceChannelExt), as with every seat change.
     */
    private Object shareScreen(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = rooms.entrySet().stream().filter(e -> e.getValue().users.contains(user.id)).map(Map.Entry::getKey)
                .findFirst().orElseThrow(() -> new BackendServer.Failure(BackendServer.FAILED, "你不在该频道中"));
        Room room = room(channel);
        synchronized (room) {
            if (intParam(call, "opt_type", "参数错误") == 1) {
                room.screens.put(user.id, new int[]{intParam(call, "resolution", "参数错误"), intParam(call, "frame_rate", "参数错误")});
            } else {
                room.screens.remove(user.id);
            }
        }
        Object topic = channelValue(channel, "IM_topic_id");
        if (topic != null) server.im("sendOnlineCustom", String.valueOf(user.id), null, topic.toString(),
                JSON.toJSONString(Map.of("objectName", "VoiceChannelExt", "content", voiceUser(channel, user.id))));
        return true;
    }

    /** [seatsOnly]: the seat list (in hosted mode only those given a seat); else everyone inside. */
    private Object users(BackendServer.Call call, boolean seatsOnly) {
        server.accounts.requireUser(call);
        int channel = channelId(call);
        Room room = room(channel);
        List<Integer> ids;
        synchronized (room) {
            ids = new ArrayList<>(seatsOnly && room.micType == 2 ? room.seats : room.users);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : ids) list.add(voiceUser(channel, id));
        return list;
    }

    /** Owners and admins switch the channel between free (1) and hosted (2) mic; seats start empty. */
    private Object changeMicType(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        requireManager(channel, user.id);
        int type = intParam(call, "mic_type", "麦位模式无效");
        if (type != 1 && type != 2) throw new BackendServer.Failure(BackendServer.FAILED, "麦位模式无效");
        Room room = room(channel);
        synchronized (room) {
            room.micType = type;
            room.seats.clear();
            room.applications.clear();
        }
        Map<String, Object> channelMap = communities == null ? null : communities.channel(channel);
        if (channelMap != null) channelMap.put("mic_type", type);
        Map<String, Object> content = seatChange(channel, user.id, 0);
        content.remove("opt_type");
        content.remove("user_id");
        content.put("mic_type", type);
        push(channel, "MicTypeChange", content);
        return true;
    }

    /** A member inside a hosted channel asks for a seat (opt_type 1) or withdraws (0). */
    private Object apply(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        int opt = intParam(call, "opt_type", "参数错误");
        Room room = room(channel);
        synchronized (room) {
            if (!room.users.contains(user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "你不在该频道中");
            if (opt == 1) {
                if (room.micType != 2) throw new BackendServer.Failure(BackendServer.FAILED, "自由模式无需申请上麦");
                if (room.seats.contains(user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "你已在麦位上");
                room.applications.add(user.id);
            } else {
                room.applications.remove(user.id);
            }
        }
        return true;
    }

    private void requireMicAllowed(int channel, int userId) {
        Object group = channelValue(channel, "group_id");
        if (group != null && forbiddenMics.contains(group + ":" + userId)) throw new BackendServer.Failure(BackendServer.FAILED, "已被禁麦，无法上麦");
    }

    /** A manager puts to_user_id on a seat (opt_type 1) or takes them off (0). */
    private Object seatUser(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        requireManager(channel, user.id);
        int opt = intParam(call, "opt_type", "参数错误");
        int target = intParam(call, "to_user_id", "用户不存在");
        Room room = room(channel);
        synchronized (room) {
            if (!room.users.contains(target)) throw new BackendServer.Failure(BackendServer.FAILED, "该用户已不在频道中");
            if (opt == 1) {
                requireMicAllowed(channel, target);
                room.applications.remove(target);
                room.seats.add(target);
            } else {
                room.seats.remove(target);
            }
        }
        push(channel, "micUpOpt", seatChange(channel, target, opt == 1 ? 1 : 0));
        return true;
    }

    private Object managerUp(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        requireManager(channel, user.id);
        Room room = room(channel);
        synchronized (room) {
            if (!room.users.contains(user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "你不在该频道中");
            if (!room.seats.add(user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "你已在麦位上");
            room.applications.remove(user.id);
        }
        push(channel, "micUpOpt", seatChange(channel, user.id, 1));
        return true;
    }

    private Object micDown(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        Room room = room(channel);
        synchronized (room) {
            if (!room.seats.remove(user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "你不在麦位上");
        }
        push(channel, "micUpOpt", seatChange(channel, user.id, 0));
        return true;
    }

    /** The target's profile as the moderation answers carry it, with their role in [group]. */
    private Map<String, Object> target(int group, int id) {
        AccountService.User user = server.accounts.userById(id);
        if (user == null) throw new BackendServer.Failure(BackendServer.FAILED, "用户不存在");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("nickname", user.nickname);
        info.put("avatar", user.avatar);
        Integer role = roleInCommunity(group, id);
        info.put("role_id", role == null ? 0 : role);
        return info;
    }

    /** Forbids (opt_type 1) or allows (0) to_user_id's mic in community group_id. */
    private Object forbidSeat(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int group = intParam(call, "group_id", "社区不存在");
        int target = intParam(call, "to_user_id", "用户不存在");
        requireAbove(group, user.id, target, "mute_management");
        if (intParam(call, "opt_type", "参数错误") == 1) forbiddenMics.add(group + ":" + target);
        else forbiddenMics.remove(group + ":" + target);
        return target(group, target);
    }

    /** Puts to_user_id out of the channel; their app hears "ExitChannel" and leaves. */
    private Object kick(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        int target = intParam(call, "to_user_id", "用户不存在");
        requireAbove(groupOf(channel), user.id, target, "kick_user");
        Room room = room(channel);
        synchronized (room) {
            if (!room.users.remove(target)) throw new BackendServer.Failure(BackendServer.FAILED, "该用户已不在频道中");
            room.seats.remove(target);
            room.applications.remove(target);
            room.admitted.remove(target);
        }
        leaveHall(channel, room, target);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("user_id", target);
        // type 5: removed by an admin (the app's kick dialog says so).
        content.put("type", 5);
        content.put("exit_type", 1);
        push(channel, "ExitChannel", content);
        // ...and tells the channel its seat is gone (type 2, leaving), as the user's own app does on leaving.
        Object topic = channelValue(channel, "IM_topic_id");
        if (topic != null) server.im("sendOnlineCustom", String.valueOf(user.id), null, topic.toString(),
                "{\"objectName\":\"VoiceChannelExt\",\"content\":{\"user_id\":" + target + ",\"type\":2}}");
        return target(groupOf(channel), target);
    }

    /** "抱下麦": a manager takes to_user_id off a seat, or off the hall's mic and its queue. */
    private Object forceOff(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        int target = intParam(call, "to_user_id", "用户不存在");
        requireManager(channel, user.id);
        Room room = room(channel);
        boolean seated;
        synchronized (room) {
            seated = room.seats.remove(target);
        }
        if (seated) push(channel, "micUpOpt", seatChange(channel, target, 0));
        if (!leaveHall(channel, room, target) && !seated) throw new BackendServer.Failure(BackendServer.FAILED, "该用户不在麦上");
        return true;
    }

    // ---- reception hall ------------------------------------------------------------------------

    /** A turn on the hall's main mic: the channel's mic_time minutes, 5 when unset. */
    private long turnMillis(int channel) {
        Object minutes = channelValue(channel, "mic_time");
        try {
            return Math.max(1, Long.parseLong(String.valueOf(minutes).trim())) * 60_000L;
        } catch (NumberFormatException e) {
            return 5 * 60_000L;
        }
    }

    private Map<String, Object> speakerInfo(int channel, Room room) {
        Map<String, Object> info = voiceUser(channel, room.speaker);
        long left = room.paused ? room.pausedLeft : room.turnEnds - System.currentTimeMillis();
        info.put("ttl", Math.max(0, left / 1000));
        return info;
    }

    private Map<String, Object> mainUpdate(int channel, Map<String, Object> info, int userId) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("channel_id", channel);
        content.put("info", info);
        content.put("user_id", userId);
        return content;
    }

    private static Map<String, Object> exitModel(int channel, int userId) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("channel_id", channel);
        content.put("user_id", userId);
        return content;
    }

    /**
     * Ends the speaker's turn: they leave the main mic (info null) and the first in the queue, if
     * any, takes it for a full turn.
     */
    private void nextSpeaker(int channel, Room room) {
        Integer previous;
        Map<String, Object> next = null;
        Integer nextId = null;
        synchronized (room) {
            previous = room.speaker;
            room.speaker = room.queue.isEmpty() ? null : room.queue.remove(0);
            if (room.speaker != null) {
                room.turnEnds = System.currentTimeMillis() + turnMillis(channel);
                room.pausedLeft = turnMillis(channel);
                next = speakerInfo(channel, room);
                nextId = room.speaker;
            }
        }
        if (previous != null) push(channel, "micLineMainUpdate", mainUpdate(channel, null, previous));
        if (next != null) push(channel, "micLineMainUpdate", mainUpdate(channel, next, nextId));
    }

    /** A speaker whose turn ran out (not while paused) gives the mic to the next. */
    private void expireTurn(int channel, Room room) {
        boolean over;
        synchronized (room) {
            over = room.speaker != null && !room.paused && System.currentTimeMillis() >= room.turnEnds;
        }
        if (over) nextSpeaker(channel, room);
    }

    /** Takes [userId] off the hall's main mic or out of its queue; false when neither. */
    private boolean leaveHall(int channel, Room room, int userId) {
        boolean speaking;
        boolean queued;
        synchronized (room) {
            speaking = Integer.valueOf(userId).equals(room.speaker);
            queued = room.queue.remove(Integer.valueOf(userId));
        }
        if (speaking) nextSpeaker(channel, room);
        if (queued) push(channel, "micLineExit", exitModel(channel, userId));
        return speaking || queued;
    }

    private Object micInfo(BackendServer.Call call) {
        server.accounts.requireUser(call);
        int channel = channelId(call);
        Room room = room(channel);
        expireTurn(channel, room);
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (room) {
            data.put("mic_line_pause_status", room.paused ? 1 : 0);
            // The app reads mic_line_status 1 as an open queue (抢麦) and sends opt_type 1 to open it.
            data.put("mic_line_status", room.locked ? 0 : 1);
            data.put("user", room.speaker == null ? null : speakerInfo(channel, room));
        }
        return data;
    }

    /** "排麦": the main mic when it is free, else the end of the queue. */
    private Object grabMic(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        Room room = room(channel);
        expireTurn(channel, room);
        requireMicAllowed(channel, user.id);
        Map<String, Object> content;
        String name;
        synchronized (room) {
            if (!room.users.contains(user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "你不在该频道中");
            if (room.locked) throw new BackendServer.Failure(BackendServer.FAILED, "排麦已关闭");
            if (Integer.valueOf(user.id).equals(room.speaker) || room.queue.contains(user.id)) {
                throw new BackendServer.Failure(BackendServer.FAILED, "你已在排麦中");
            }
            if (room.speaker == null) {
                room.speaker = user.id;
                room.turnEnds = System.currentTimeMillis() + turnMillis(channel);
                room.pausedLeft = turnMillis(channel);
                content = mainUpdate(channel, speakerInfo(channel, room), user.id);
                name = "micLineMainUpdate";
            } else {
                room.queue.add(user.id);
                content = new LinkedHashMap<>();
                content.put("channel_id", channel);
                content.put("info", queued(user.id));
                name = "micLineInsert";
            }
        }
        push(channel, name, content);
        return true;
    }

    private Object leaveMic(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        // Leaving a room also leaves its queue (ChannelJoiner asks for any channel): nothing to undo is no error.
        leaveHall(channel, room(channel), user.id);
        return true;
    }

    private Map<String, Object> queued(int id) {
        AccountService.User user = server.accounts.userById(id);
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("id", id);
        entity.put("user_id", id);
        entity.put("nickname", user == null ? "" : user.nickname);
        entity.put("avatar", user == null ? "" : user.avatar);
        entity.put("sex", user == null ? 0 : user.sex);
        return entity;
    }

    private Object queue(BackendServer.Call call) {
        server.accounts.requireUser(call);
        int channel = channelId(call);
        Room room = room(channel);
        expireTurn(channel, room);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (room) {
            for (int id : room.queue) list.add(queued(id));
        }
        return list;
    }

    /** A manager closes (opt_type 1) or opens (0) the queue. */
    private Object lock(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        requireManager(channel, user.id);
        Room room = room(channel);
        boolean locked = intParam(call, "opt_type", "参数错误") != 1;
        synchronized (room) {
            room.locked = locked;
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("channel_id", String.valueOf(channel));
        content.put("mic_line_status", locked ? 0 : 1);
        push(channel, "micLineSet", content);
        return true;
    }

    /** A manager pauses (opt_type 1) the speaker's countdown or resumes it (0). */
    private Object pause(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        requireManager(channel, user.id);
        Room room = room(channel);
        expireTurn(channel, room);
        boolean pause = intParam(call, "opt_type", "参数错误") == 1;
        long left;
        synchronized (room) {
            if (pause && !room.paused) room.pausedLeft = Math.max(0, room.turnEnds - System.currentTimeMillis());
            if (!pause && room.paused) room.turnEnds = System.currentTimeMillis() + room.pausedLeft;
            room.paused = pause;
            left = room.speaker == null ? 0 : (pause ? room.pausedLeft : room.turnEnds - System.currentTimeMillis());
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("channel_id", String.valueOf(channel));
        content.put("mic_line_pause_status", pause ? 1 : 0);
        content.put("ttl", Math.max(0, left / 1000));
        push(channel, "micLinePauseSet", content);
        return true;
    }

    /** Owners and admins take the anchor seat (mic_type 1, one holder) or an admin seat (2). */
    private Object managerSeatUp(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        requireManager(channel, user.id);
        int type = intParam(call, "mic_type", "参数错误");
        if (type != 1 && type != 2) throw new BackendServer.Failure(BackendServer.FAILED, "参数错误");
        Room room = room(channel);
        synchronized (room) {
            if (room.managerSeats.containsKey(user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "你已在管理麦位上");
            if (type == 1 && room.managerSeats.containsValue(1)) throw new BackendServer.Failure(BackendServer.FAILED, "主持位已有人");
            room.managerSeats.put(user.id, type);
        }
        Map<String, Object> info = voiceUser(channel, user.id);
        info.put("mic_type", type);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("channel_id", String.valueOf(channel));
        content.put("info", info);
        content.put("mic_type", type);
        push(channel, "seatManagerUp", content);
        return true;
    }

    private boolean removeManagerSeat(Room room, int userId) {
        synchronized (room) {
            return room.managerSeats.remove(userId) != null;
        }
    }

    private Object managerSeatDown(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        int channel = channelId(call);
        if (!removeManagerSeat(room(channel), user.id)) throw new BackendServer.Failure(BackendServer.FAILED, "你不在管理麦位上");
        push(channel, "seatManagerDown", exitModel(channel, user.id));
        return true;
    }

    private Object managerSeats(BackendServer.Call call) {
        server.accounts.requireUser(call);
        int channel = channelId(call);
        Room room = room(channel);
        Map<Integer, Integer> seats;
        synchronized (room) {
            seats = new LinkedHashMap<>(room.managerSeats);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : seats.entrySet()) {
            Map<String, Object> user = voiceUser(channel, e.getKey());
            user.put("mic_type", e.getValue());
            list.add(user);
        }
        return list;
    }

    // ---- game cards ----------------------------------------------------------------------------

    private Object card(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", cards.get(user.id));
        return data;
    }

    private Object editCard(BackendServer.Call call) {
        AccountService.User user = server.accounts.requireUser(call);
        String nickname = call.param("game_nickname");
        String uid = call.param("game_uid");
        String remark = call.param("remark");
        if (nickname == null || nickname.trim().isEmpty()) throw new BackendServer.Failure(BackendServer.FAILED, "请输入游戏昵称");
        if (uid == null || !uid.matches("\\d+")) throw new BackendServer.Failure(BackendServer.FAILED, "请输入游戏UID");
        if (remark == null || remark.trim().isEmpty()) throw new BackendServer.Failure(BackendServer.FAILED, "请输入需求内容");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("game_nickname", nickname.trim());
        card.put("game_uid", uid);
        card.put("remark", remark.trim());
        card.put("user_id", user.id);
        cards.put(user.id, Collections.unmodifiableMap(card));
        return true;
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
