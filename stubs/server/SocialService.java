// Part of the backend stand-in (see BackendServer): friends, friend requests, each user's blacklist,
// reports and the system (official) messages, in memory, and recalling a channel's message (as the
// server recalls it in the IM cloud). Friendship is mutual and made by an
// accepted request; a blacklisted friend stays a friend but leaves the friend list until taken off
// the blacklist. System messages are what the server tells a user about these actions.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocialService {

    static final int REMARK_MAX = 16;

    static final int APPLY_PENDING = 0;
    static final int APPLY_ACCEPTED = 1;
    static final int APPLY_REJECTED = 2;

    private static final class Apply {
        final int id;
        final int from;
        final int to;
        int status = APPLY_PENDING;

        Apply(int id, int from, int to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    private static final class Official {
        final String title;
        final String content;
        final long sendTime = System.currentTimeMillis() / 1000;
        boolean read;

        Official(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }

    private final BackendServer server;
    private final CommunityService communities;
    private final AtomicInteger nextApplyId = new AtomicInteger(1);
    /** user -> friend -> the remark the user gave the friend ("" for none), in the order they became friends. */
    private final Map<Integer, Map<Integer, String>> friends = new LinkedHashMap<>();
    private final Map<Long, Long> friendSince = new LinkedHashMap<>();
    private final List<Apply> applies = new ArrayList<>();
    /** user -> the users they blacklisted, in the order added. */
    private final Map<Integer, List<Integer>> blacklists = new LinkedHashMap<>();
    /** Every report: reporter, reported user, reason, remark. */
    private final List<Map<String, Object>> reports = new ArrayList<>();
    /** user -> system messages, oldest first. */
    private final Map<Integer, List<Official>> officials = new LinkedHashMap<>();

    public SocialService(BackendServer server, CommunityService communities) {
        this.server = server;
        this.communities = communities;
        server.accounts.social = this;
        server.route("api/friend/friend_list", this::friendList);
        server.route("api/friend/send_friend_apply", this::sendApply);
        server.route("api/friend/friend_apply_list", this::applyList);
        server.route("api/friend/friend_apply_deal", this::dealApply);
        server.route("api/friend/friend_delete", this::deleteFriend);
        server.route("api/friend/friend_remark", this::remark);
        server.route("api/friend/black_list_add", this::blacklistAdd);
        server.route("api/friend/black_list_delete", this::blacklistDelete);
        server.route("api/friend/my_black_list", this::blacklist);
        server.route("api/friend/report_user", this::report);
        server.route("api/message/official_messages", this::officialMessages);
        server.route("api/message/unread_msg_count", this::unreadCount);
        server.route("api/ultragroup/group_msg_recall", this::recall);
    }

    private static BackendServer.Failure fail(String message) {
        return new BackendServer.Failure(BackendServer.FAILED, message);
    }

    public synchronized boolean isFriend(int user, int other) {
        return friends.getOrDefault(user, Collections.emptyMap()).containsKey(other);
    }

    /** The remark user gave other ("" for none). */
    public synchronized String remarkOf(int user, int other) {
        String r = friends.getOrDefault(user, Collections.emptyMap()).get(other);
        return r == null ? "" : r;
    }

    private synchronized boolean blacklisted(int user, int other) {
        return blacklists.getOrDefault(user, Collections.emptyList()).contains(other);
    }

    /** The registered user named by the request parameter [name]; else "用户不存在". */
    private AccountService.User target(BackendServer.Call call, String name) {
        try {
            AccountService.User u = server.accounts.userById(Integer.parseInt(call.param(name)));
            if (u != null) return u;
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        throw fail("用户不存在");
    }

    private Map<String, Object> friendRow(int owner, AccountService.User u) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", u.id);
        row.put("nickname", u.nickname);
        row.put("avatar", u.avatar);
        row.put("sex", u.sex);
        row.put("is_online", server.accounts.isOnline(u.id) ? 1 : 0);
        Long since = friendSince.get(pairKey(owner, u.id));
        row.put("add_time", since == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(since)));
        row.put("remark", remarkOf(owner, u.id));
        return row;
    }

    private static long pairKey(int a, int b) {
        return ((long) Math.min(a, b) << 32) | Math.max(a, b);
    }

    /** The caller's friends (online ones only when online_status is 1), blacklisted ones left out, matching search. */
    private Object friendList(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        boolean onlineOnly = "1".equals(call.param("online_status"));
        String search = call.param("search");
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (this) {
            for (int id : friends.getOrDefault(me.id, Collections.emptyMap()).keySet()) {
                AccountService.User u = server.accounts.userById(id);
                if (u == null || blacklisted(me.id, id)) continue;
                if (onlineOnly && !server.accounts.isOnline(id)) continue;
                if (search != null && !u.nickname.contains(search) && !remarkOf(me.id, id).contains(search)
                        && !String.valueOf(id).equals(search)) continue;
                all.add(friendRow(me.id, u));
            }
        }
        return CommunityService.pageOf(all, CommunityService.positiveParam(call, "page", 1), CommunityService.PAGE_SIZE);
    }

    /** A friend request to the user whose ID or nickname is search. */
    private Object sendApply(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        String search = call.param("search");
        if (search == null) throw fail("请输入用户昵称或ID");
        AccountService.User to = null;
        try {
            to = server.accounts.userById(Integer.parseInt(search));
        } catch (NumberFormatException ignored) {
        }
        if (to == null) to = server.accounts.userByNickname(search);
        if (to == null) throw fail("用户不存在");
        if (to.id == me.id) throw fail("不能添加自己为好友");
        synchronized (this) {
            if (isFriend(me.id, to.id)) throw fail("你们已经是好友了");
            if (blacklisted(to.id, me.id)) throw fail("对方拒绝了你的好友请求");
            for (Apply a : applies) {
                if (a.from == me.id && a.to == to.id && a.status == APPLY_PENDING) throw fail("已发送过好友请求，请等待对方处理");
            }
            applies.add(new Apply(nextApplyId.getAndIncrement(), me.id, to.id));
        }
        return true;
    }

    /** The caller's pending requests, newest first. */
    private Object applyList(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (this) {
            for (int i = applies.size() - 1; i >= 0; i--) {
                Apply a = applies.get(i);
                if (a.to != me.id || a.status != APPLY_PENDING) continue;
                AccountService.User from = server.accounts.userById(a.from);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("apply_id", a.id);
                row.put("from_user_id", a.from);
                row.put("nickname", from == null ? "" : from.nickname);
                row.put("avatar", from == null ? "" : from.avatar);
                all.add(row);
            }
        }
        return CommunityService.pageOf(all, CommunityService.positiveParam(call, "page", 1), CommunityService.PAGE_SIZE);
    }

    /** Accepts (status 1) or rejects (2) a pending request to the caller; the sender hears of it. */
    private Object dealApply(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        String status = call.param("status");
        if (!"1".equals(status) && !"2".equals(status)) throw fail("参数错误");
        synchronized (this) {
            Apply apply = null;
            for (Apply a : applies) {
                if (String.valueOf(a.id).equals(call.param("apply_id"))) apply = a;
            }
            if (apply == null || apply.to != me.id) throw fail("好友请求不存在");
            if (apply.status != APPLY_PENDING) throw fail("该请求已处理");
            apply.status = Integer.parseInt(status);
            if (apply.status == APPLY_ACCEPTED) {
                friends.computeIfAbsent(apply.from, k -> new LinkedHashMap<>()).put(apply.to, "");
                friends.computeIfAbsent(apply.to, k -> new LinkedHashMap<>()).put(apply.from, "");
                friendSince.put(pairKey(apply.from, apply.to), System.currentTimeMillis());
                // A request the other way is answered by this one.
                for (Apply a : applies) {
                    if (a.from == apply.to && a.to == apply.from && a.status == APPLY_PENDING) a.status = APPLY_ACCEPTED;
                }
            }
            tell(apply.from, apply.status == APPLY_ACCEPTED ? "好友请求已通过" : "好友请求被拒绝",
                    me.nickname + (apply.status == APPLY_ACCEPTED ? " 通过了你的好友请求" : " 拒绝了你的好友请求"));
        }
        return true;
    }

    /** Ends a friendship, both ways. */
    private Object deleteFriend(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        AccountService.User other = target(call, "f_user_id");
        synchronized (this) {
            if (!isFriend(me.id, other.id)) throw fail("对方不是你的好友");
            friends.get(me.id).remove(other.id);
            friends.get(other.id).remove(me.id);
            friendSince.remove(pairKey(me.id, other.id));
        }
        return true;
    }

    private Object remark(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        AccountService.User other = target(call, "f_user_id");
        String remark = call.param("remark");
        if (remark == null) throw fail("请输入要添加的备注");
        if (remark.length() > REMARK_MAX) throw fail("备注最多" + REMARK_MAX + "个字");
        synchronized (this) {
            if (!isFriend(me.id, other.id)) throw fail("对方不是你的好友");
            friends.get(me.id).put(other.id, remark);
        }
        return true;
    }

    private Object blacklistAdd(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        AccountService.User other = target(call, "to_user_id");
        if (other.id == me.id) throw fail("不能拉黑自己");
        synchronized (this) {
            List<Integer> list = blacklists.computeIfAbsent(me.id, k -> new ArrayList<>());
            if (list.contains(other.id)) throw fail("对方已在黑名单中");
            list.add(other.id);
        }
        return true;
    }

    private Object blacklistDelete(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        AccountService.User other = target(call, "to_user_id");
        synchronized (this) {
            if (!blacklists.getOrDefault(me.id, new ArrayList<>()).remove((Integer) other.id)) throw fail("对方不在黑名单中");
        }
        return true;
    }

    /** The caller's blacklist, newest first. */
    private Object blacklist(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (this) {
            List<Integer> list = blacklists.getOrDefault(me.id, Collections.emptyList());
            for (int i = list.size() - 1; i >= 0; i--) {
                AccountService.User u = server.accounts.userById(list.get(i));
                if (u != null) all.add(friendRow(me.id, u));
            }
        }
        return CommunityService.pageOf(all, CommunityService.positiveParam(call, "page", 1), CommunityService.PAGE_SIZE);
    }

    /** A report of a user (or of one of their messages); the reporter is told it was received. */
    private Object report(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        AccountService.User other = target(call, "to_user_id");
        if (other.id == me.id) throw fail("不能举报自己");
        // A typed reason stands alone when none is picked, as the report dialog allows.
        String reason = call.param("reason") == null || call.param("reason").isEmpty() ? call.param("remark") : call.param("reason");
        if (reason == null || reason.trim().isEmpty()) throw fail("请选择或输入举报原因");
        Map<String, Object> report = new LinkedHashMap<>(call.params);
        report.put("from_user_id", me.id);
        synchronized (this) {
            reports.add(report);
            tell(me.id, "举报已受理", "你对 " + other.nickname + " 的举报（" + reason + "）已收到，我们会尽快处理");
        }
        return true;
    }

    /**
     * Recalls message msg_seq of channel topic_id in community group_id, for a caller holding
     * recall_msg there; answers the recalled message's seq.
     */
    private Object recall(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        CommunityService.Spot spot;
        long seq;
        try {
            spot = communities.locate(Integer.parseInt(call.param("topic_id")));
            seq = Long.parseLong(call.param("msg_seq"));
        } catch (NumberFormatException | NullPointerException e) {
            throw fail("消息不存在");
        }
        if (spot == null || !String.valueOf(spot.community.id).equals(call.param("group_id"))) throw fail("频道不存在");
        if (!spot.community.can(me.id, "recall_msg")) throw fail("没有权限");
        Object recalled = server.im("recallGroupMessage", spot.channel.get("IM_topic_id"), seq, String.valueOf(me.id));
        if (!Boolean.TRUE.equals(recalled)) throw fail("消息不存在");
        return String.valueOf(seq);
    }

    /** Caller holds this: a new system message to user. */
    private void tell(int user, String title, String content) {
        officials.computeIfAbsent(user, k -> new ArrayList<>()).add(new Official(title, content));
    }

    private static Map<String, Object> officialJson(Official o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", o.title);
        m.put("content", o.content);
        m.put("cover", "");
        m.put("url", "");
        m.put("jump_type", 0);
        m.put("is_read", o.read ? 1 : 0);
        m.put("send_time", o.sendTime);
        m.put("show_time", new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(new Date(o.sendTime * 1000)));
        return m;
    }

    /** The caller's system messages, newest first; reading them marks them read. */
    private Object officialMessages(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (this) {
            List<Official> list = officials.getOrDefault(me.id, Collections.emptyList());
            for (int i = list.size() - 1; i >= 0; i--) all.add(officialJson(list.get(i)));
            for (Official o : list) o.read = true;
        }
        return CommunityService.pageOf(all, CommunityService.positiveParam(call, "page", 1), CommunityService.PAGE_SIZE);
    }

    /** Pending friend requests, and the newest system message (empty when there is none). */
    private Object unreadCount(BackendServer.Call call) {
        AccountService.User me = server.accounts.requireUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (this) {
            long pending = applies.stream().filter(a -> a.to == me.id && a.status == APPLY_PENDING).count();
            data.put("friend_msg", pending);
            List<Official> list = officials.getOrDefault(me.id, Collections.emptyList());
            // With none there is nothing unread.
            data.put("new_official_msg", list.isEmpty() ? Collections.singletonMap("is_read", 1) : officialJson(list.get(list.size() - 1)));
        }
        return data;
    }
}
