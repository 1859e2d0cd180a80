/*
 * Stand-in backend (see BackendServer): the friend relations behind the IM contacts, on real
 * in-memory state. ADD_FRIEND records an application from the caller to recieveUserId;
 * USER_APPLY_FRIEND_QUERY lists the applications made to the caller (all in "nearlyThreeDaysApplies");
 * AUDIT_FRIEND answers one of them, and AGREED makes the two users friends; USER_FRIEND_QUERY lists
 * the caller's friends; USER_READ_RECORD_QUERY counts the applications still waiting for the caller.
 * USER_ENTER_CHANNEL / USER_LEAVE_CHANNEL keep who is in a voice channel (channelMembers(), what a
 * test reads); a leaving is told to HallServices (the host's ends its live, the mic user's frees the seat).
 * Guilds and groups are outside state that no screen of the app creates: operators add them with
 * addGuild and addGroup. GUILD_SIMPLE_INFO_QUERY answers a guild's name and logo (the names of the
 * "K_<guildId>" chats); MY_GROUP_QUERY lists the groups the caller owns or belongs to.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ImServices {

    private static final class Apply {
        final long id;
        final AccountServices.User from;
        final String toUserId;
        volatile String status = "APPLYING";

        Apply(long id, AccountServices.User from, String toUserId) {
            this.id = id;
            this.from = from;
            this.toUserId = toUserId;
        }
    }

    private static final List<Apply> APPLIES = new CopyOnWriteArrayList<>();
    /** user id -> the friends' users. */
    private static final Map<String, Set<AccountServices.User>> FRIENDS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_APPLY = new AtomicLong(1);

    /** channel id -> ids of the users in it. */
    private static final Map<String, Set<String>> CHANNEL_MEMBERS = new ConcurrentHashMap<>();

    /** guild id -> {guildId, guildName, guildLogoUrl}. */
    private static final Map<String, Map<String, Object>> GUILDS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_GUILD = new AtomicLong(5000);

    /** A group: its owner and members (the owner among them). */
    private static final class Group {
        final String groupId;
        final String groupName;
        final String groupLogoUrl;
        final String memo;
        final String ownerId;
        final Set<String> members = new java.util.LinkedHashSet<>();

        Group(String groupId, String groupName, String groupLogoUrl, String memo, String ownerId) {
            this.groupId = groupId;
            this.groupName = groupName;
            this.groupLogoUrl = groupLogoUrl;
            this.memo = memo;
            this.ownerId = ownerId;
        }
    }

    private static final List<Group> GROUPS = new CopyOnWriteArrayList<>();
    private static final AtomicLong NEXT_GROUP = new AtomicLong(7000);

    private ImServices() {
    }

    /** The operators' side: adds a guild; returns its id (its chat is "K_" + id). */
    public static String addGuild(String guildName, String guildLogoUrl) {
        String id = String.valueOf(NEXT_GUILD.incrementAndGet());
        Map<String, Object> guild = new LinkedHashMap<>();
        guild.put("guildId", id);
        guild.put("guildName", guildName);
        guild.put("guildLogoUrl", guildLogoUrl);
        GUILDS.put(id, guild);
        return id;
    }

    /** The operators' side: adds a group owned by ownerId with these other members; returns its id. */
    public static String addGroup(String ownerId, String groupName, String groupLogoUrl, String memo, String... memberIds) {
        Group group = new Group(String.valueOf(NEXT_GROUP.incrementAndGet()), groupName, groupLogoUrl, memo, ownerId);
        group.members.add(ownerId);
        group.members.addAll(java.util.Arrays.asList(memberIds));
        GROUPS.add(group);
        return group.groupId;
    }

    private static Map<String, Object> guild(BackendServer.Call c) throws BackendServer.Refusal {
        user(c);
        Map<String, Object> guild = GUILDS.get(c.require("guildId"));
        if (guild == null) {
            throw new BackendServer.Refusal("GUILD_NOT_EXISTS", "公会不存在");
        }
        return new LinkedHashMap<>(guild);
    }

    private static Map<String, Object> myGroups(BackendServer.Call c) throws BackendServer.Refusal {
        String me = user(c).keys.id;
        boolean split = c.flag("diffCreateAndJoin");
        List<Map<String, Object>> all = new ArrayList<>();
        List<Map<String, Object>> created = new ArrayList<>();
        List<Map<String, Object>> joined = new ArrayList<>();
        for (Group g : GROUPS) {
            if (!g.members.contains(me)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("groupId", g.groupId);
            m.put("groupName", g.groupName);
            m.put("groupLogoUrl", g.groupLogoUrl);
            m.put("groupMembers", g.members.size());
            m.put("memo", g.memo);
            m.put("ownerId", g.ownerId);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("name", "NORMAL");
            status.put("message", "正常");
            m.put("status", status);
            all.add(m);
            if (split) {
                (g.ownerId.equals(me) ? created : joined).add(m);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("myGroups", all);
        answer.put("myCreateGroups", created);
        answer.put("myJoinGroups", joined);
        return answer;
    }

    /** The users in a voice channel now. */
    public static Set<String> channelMembers(String channelId) {
        return CHANNEL_MEMBERS.getOrDefault(channelId, java.util.Collections.emptySet());
    }

    /** Whether the two users are friends. */
    static boolean areFriends(String userId, String otherId) {
        for (AccountServices.User u : FRIENDS.getOrDefault(userId, java.util.Collections.emptySet())) {
            if (u.keys.id.equals(otherId)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> enterChannel(BackendServer.Call c) throws BackendServer.Refusal {
        String me = user(c).keys.id;
        String channelId = c.require("channelId");
        for (Set<String> members : CHANNEL_MEMBERS.values()) {
            members.remove(me);
        }
        CHANNEL_MEMBERS.computeIfAbsent(channelId, k -> ConcurrentHashMap.newKeySet()).add(me);
        return new LinkedHashMap<>();
    }

    /** Without a channelId the user leaves whatever channel holds them. */
    private static Map<String, Object> leaveChannel(BackendServer.Call c) throws BackendServer.Refusal {
        String me = user(c).keys.id;
        String channelId = c.param("channelId");
        for (Map.Entry<String, Set<String>> e : CHANNEL_MEMBERS.entrySet()) {
            if (channelId == null || channelId.equals(e.getKey())) {
                e.getValue().remove(me);
                HallServices.left(e.getKey(), me);
            }
        }
        return new LinkedHashMap<>();
    }

    static void registerAll() {
        BackendServer.register("ADD_FRIEND", true, ImServices::addFriend);
        BackendServer.register("USER_APPLY_FRIEND_QUERY", true, ImServices::applies);
        BackendServer.register("AUDIT_FRIEND", true, ImServices::audit);
        BackendServer.register("USER_FRIEND_QUERY", true, ImServices::friends);
        BackendServer.register("USER_READ_RECORD_QUERY", true, ImServices::readRecord);
        BackendServer.register("USER_ENTER_CHANNEL", true, ImServices::enterChannel);
        BackendServer.register("USER_LEAVE_CHANNEL", true, ImServices::leaveChannel);
        BackendServer.register("GUILD_SIMPLE_INFO_QUERY", true, ImServices::guild);
        BackendServer.register("MY_GROUP_QUERY", true, ImServices::myGroups);
    }

    private static AccountServices.User user(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = c.caller.user != null ? c.caller.user : c.caller.account.defaultUser;
        if (u == null) {
            throw new BackendServer.Refusal("USER_NOT_LOGIN", "请先选择角色");
        }
        return u;
    }

    private static Map<String, Object> simple(AccountServices.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.keys.id);
        m.put("loginName", u.userName);
        m.put("userLogoUrl", u.logoUrl);
        return m;
    }

    private static Map<String, Object> addFriend(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User me = user(c);
        String to = c.require("recieveUserId");
        if (to.equals(me.keys.id)) {
            throw new BackendServer.Refusal("CAN_NOT_ADD_SELF", "不能添加自己为好友");
        }
        APPLIES.add(new Apply(NEXT_APPLY.getAndIncrement(), me, to));
        return new LinkedHashMap<String, Object>();
    }

    private static Map<String, Object> applies(BackendServer.Call c) throws BackendServer.Refusal {
        String me = user(c).keys.id;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Apply a : APPLIES) {
            if (a.toUserId.equals(me)) {
                Map<String, Object> m = simple(a.from);
                m.put("id", a.id);
                Map<String, Object> status = new LinkedHashMap<>();
                status.put("name", a.status);
                m.put("status", status);
                list.add(m);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("nearlyThreeDaysApplies", list);
        answer.put("threeDaysAgoApplies", new ArrayList<>());
        return answer;
    }

    private static Map<String, Object> audit(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User me = user(c);
        String id = c.require("id");
        String status = c.require("status");
        for (Apply a : APPLIES) {
            if (String.valueOf(a.id).equals(id) && a.toUserId.equals(me.keys.id)) {
                if (!"APPLYING".equals(a.status)) {
                    throw new BackendServer.Refusal("APPLY_HANDLED", "该申请已处理");
                }
                a.status = status;
                if ("AGREED".equals(status)) {
                    FRIENDS.computeIfAbsent(me.keys.id, k -> ConcurrentHashMap.newKeySet()).add(a.from);
                    FRIENDS.computeIfAbsent(a.from.keys.id, k -> ConcurrentHashMap.newKeySet()).add(me);
                }
                return new LinkedHashMap<String, Object>();
            }
        }
        throw new BackendServer.Refusal("APPLY_NOT_EXISTS", "申请不存在");
    }

    private static Map<String, Object> friends(BackendServer.Call c) throws BackendServer.Refusal {
        List<Map<String, Object>> list = new ArrayList<>();
        for (AccountServices.User u : FRIENDS.getOrDefault(user(c).keys.id, java.util.Collections.emptySet())) {
            list.add(simple(u));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userSimpleList", list);
        return answer;
    }

    private static Map<String, Object> readRecord(BackendServer.Call c) throws BackendServer.Refusal {
        String me = user(c).keys.id;
        int count = 0;
        for (Apply a : APPLIES) {
            if (a.toUserId.equals(me) && "APPLYING".equals(a.status)) {
                count++;
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("newFriendCount", count);
        return answer;
    }
}
