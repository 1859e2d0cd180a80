// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.room.RongRTCRoom.
package cn.rongcloud.rtc.room;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.rongcloud.rtc.RongRTCCapture;
import cn.rongcloud.rtc.events.RongRTCEventsListener;
import cn.rongcloud.rtc.events.RongRTCStatusReportListener;
import cn.rongcloud.rtc.user.RongRTCLocalUser;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;
import standin.rong.RongHub;

/**
 * An RTC room as one client is in it: the local user, the others, and the listeners that hear what
 * the hub reports (users joining, leaving and publishing, audio levels, being dropped), on the main
 * thread.
 */
public class RongRTCRoom {
    private final String roomId;
    private final RongRTCLocalUser localUser;
    private final Map<String, RongRTCRemoteUser> remoteUsers = new LinkedHashMap<>();
    private final List<RongRTCEventsListener> eventsListeners = new CopyOnWriteArrayList<>();
    private final List<RongRTCStatusReportListener> statusReportListeners = new CopyOnWriteArrayList<>();
    private final HubSide hubSide = new HubSide();

    /** Enters the room on the hub as userId. */
    public RongRTCRoom(String roomId, String userId) {
        this.roomId = roomId;
        this.localUser = new RongRTCLocalUser(userId, roomId);
        // Members and publishers are read from the in-process RongHub when the room is built,
        // whereas RTCLib hands out a room from joinRoom after joining through RongCloud's servers.
        for (String other : RongHub.attachRtc(hubSide)) {
            RongRTCRemoteUser user = new RongRTCRemoteUser(other);
            user.setPublishing(RongHub.rtcPublishers(roomId).contains(other));
            remoteUsers.put(other, user);
        }
    }

    public String getRoomId() {
        return roomId;
    }

    public RongRTCLocalUser getLocalUser() {
        return localUser;
    }

    public synchronized Map<String, RongRTCRemoteUser> getRemoteUsers() {
        return new HashMap<>(remoteUsers);
    }

    public void registerEventsListener(RongRTCEventsListener listener) {
        eventsListeners.add(listener);
    }

    public void unRegisterEventsListener(RongRTCEventsListener listener) {
        eventsListeners.remove(listener);
    }

    public void registerStatusReportListener(RongRTCStatusReportListener listener) {
        statusReportListeners.add(listener);
    }

    public void unRegisterStatusReportListener(RongRTCStatusReportListener listener) {
        statusReportListeners.remove(listener);
    }

    /** Drops every listener; the room tells no one anything more. */
    public void release() {
        eventsListeners.clear();
        statusReportListeners.clear();
    }

    /** Leaves the room on the hub (RongRTCEngine.quitRoom). */
    public void quit() {
        localUser.leave();
        RongHub.detachRtc(hubSide);
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private final class HubSide implements RongHub.RtcClient {
        @Override
        public String roomId() {
            return roomId;
        }

        @Override
        public String userId() {
            return localUser.getUserId();
        }

        @Override
        public void remoteJoined(String userId) {
            final RongRTCRemoteUser user = new RongRTCRemoteUser(userId);
            synchronized (RongRTCRoom.this) {
                remoteUsers.put(userId, user);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    for (RongRTCEventsListener listener : eventsListeners) {
                        listener.onUserJoined(user);
                    }
                }
            });
        }

        @Override
        public void remoteLeft(String userId) {
            final RongRTCRemoteUser user;
            synchronized (RongRTCRoom.this) {
                user = remoteUsers.remove(userId);
            }
            if (user == null) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    for (RongRTCEventsListener listener : eventsListeners) {
                        listener.onUserLeft(user);
                    }
                }
            });
        }

        @Override
        public void remotePublished(String userId) {
            final RongRTCRemoteUser user;
            synchronized (RongRTCRoom.this) {
                user = remoteUsers.get(userId);
            }
            if (user == null) {
                return;
            }
            user.setPublishing(true);
            post(new Runnable() {
                @Override
                public void run() {
                    for (RongRTCEventsListener listener : eventsListeners) {
                        listener.onRemoteUserPublishResource(user, user.getRemoteAVStreams());
                    }
                }
            });
        }

        /** The local user's level as input (0 while the microphone is muted), another's as received. */
        @Override
        public void audioLevel(String userId, int level) {
            final boolean local = userId.equals(localUser.getUserId());
            // Levels arrive as numbers from the hub rather than being measured from audio as in
            // RTCLib, and the local level is reported as 0 while the microphone is muted.
            final String value = String.valueOf(local && RongRTCCapture.getInstance().isMicrophoneMuted() ? 0 : level);
            final HashMap<String, String> levels = new HashMap<>();
            levels.put(userId + "_RongCloudRTC", value);
            post(new Runnable() {
                @Override
                public void run() {
                    for (RongRTCStatusReportListener listener : statusReportListeners) {
                        if (local) {
                            listener.onAudioInputLevel(value);
                        } else {
                            listener.onAudioReceivedLevel(levels);
                        }
                    }
                }
            });
        }

        @Override
        public void kicked() {
            localUser.leave();
            post(new Runnable() {
                @Override
                public void run() {
                    for (RongRTCEventsListener listener : eventsListeners) {
                        listener.onLeaveRoom();
                    }
                }
            });
        }
    }
}
