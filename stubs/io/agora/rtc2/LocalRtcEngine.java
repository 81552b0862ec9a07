// Stand-in for Agora's native engine behind io.agora.rtc2.RtcEngine (the served SDK's engine is native and can't start here).
// Channels live in this process: every engine joined to a channel name sees the others join (onUserJoined) and leave
// (onUserOffline). With volume indication on, each member's handler gets the levels of everyone in its channel every
// interval: a publishing engine's level is what its microphone (android.media.AudioRecord) hears, read at each
// report; nothing is played. Callbacks run on one background thread, in order, like Agora's.
package io.agora.rtc2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.agora.rtc2.video.VideoCanvas;

final class LocalRtcEngine extends RtcEngineEx {
    static final int ERR_OK = 0;
    static final int ERR_INVALID_ARGUMENT = -2;
    static final int ERR_NOT_READY = -3;
    static final int ERR_REFUSED = -5;
    static final int ERR_NOT_IN_CHANNEL = -113;
    static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    /** channel name -> uid -> member, for every engine of the process. */
    private static final Map<String, Map<Integer, Member>> CHANNELS = new HashMap<>();
    private static final ScheduledExecutorService CALLBACKS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "agora-local-callbacks");
        t.setDaemon(true);
        return t;
    });

    private static final class Member {
        final LocalRtcEngine engine;
        final IRtcEngineEventHandler handler;
        final String channel;
        final int uid;
        final long joinedAt = System.currentTimeMillis();
        boolean publishing;
        final Map<Integer, Boolean> mutedRemote = new HashMap<>();

        Member(LocalRtcEngine engine, IRtcEngineEventHandler handler, String channel, int uid) {
            this.engine = engine;
            this.handler = handler;
            this.channel = channel;
            this.uid = uid;
        }
    }

    private final IRtcEngineEventHandler mainHandler;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private Member mainMember;
    private final List<Member> exMembers = new ArrayList<>();
    private final Map<Integer, Integer> playbackVolumes = new HashMap<>();
    private String token;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private int audioProfile;
    private int audioScenario;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean allRemoteMuted;
    private boolean speakerphone;
    private boolean ainsEnabled;
    private int ainsMode;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private ScheduledFuture<?> volumeTask;

    LocalRtcEngine(RtcEngineConfig config) {
        this.mainHandler = config.mEventHandler;
    }

    private static void post(Runnable r) {
        CALLBACKS.execute(r);
    }

    @Override
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        if (volumeTask != null) {
            volumeTask.cancel(false);
            volumeTask = null;
        }
        if (interval <= 0) {
            return ERR_OK;
        }
        if (interval < 10) {
            return ERR_INVALID_ARGUMENT;
        }
        // The smooth and reportVad arguments are ignored here, so reports are never smoothed and
        // no voice activity is flagged, unlike Agora, which uses smooth as a smoothing factor and
        // fills each entry's vad field when reportVad is true.
        volumeTask = CALLBACKS.scheduleWithFixedDelay(this::reportVolumes, interval, interval, TimeUnit.MILLISECONDS);
        return ERR_OK;
    }

    /** Each member of this engine hears every other member of its channel, at level 0; the main channel also reports the local user (uid 0). */
    private void reportVolumes() {
        List<Member> mine = new ArrayList<>();
        synchronized (this) {
            if (mainMember != null) {
                mine.add(mainMember);
            }
            mine.addAll(exMembers);
        }
        for (Member member : mine) {
            List<IRtcEngineEventHandler.AudioVolumeInfo> infos = new ArrayList<>();
            if (member == mainMember) {
                infos.add(volumeInfo(0, micLevel()));
            }
            synchronized (CHANNELS) {
                Map<Integer, Member> channel = CHANNELS.get(member.channel);
                if (channel != null) {
                    for (Member other : channel.values()) {
                        if (other.uid != member.uid && other.publishing) {
                            infos.add(volumeInfo(other.uid, other.engine.level));
                        }
                    }
                }
            }
            if (member.handler != null) {
                // The second argument, the total volume after mixing, is always 0 in this stub,
                // whereas Agora reports the mixed level there.
                member.handler.onAudioVolumeIndication(infos.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]), 0);
            }
        }
    }

    private static IRtcEngineEventHandler.AudioVolumeInfo volumeInfo(int uid, int volume) {
        IRtcEngineEventHandler.AudioVolumeInfo info = new IRtcEngineEventHandler.AudioVolumeInfo();
        info.uid = uid;
        info.volume = volume;
        return info;
    }

    /** The microphone, open while the main member publishes; its last level, as others hear it. */
    private android.media.AudioRecord mic;
    private volatile int level;

    /** The level (0-255, as Agora reports volumes) of the last 100 ms the microphone heard; 0 while not publishing. */
    private synchronized int micLevel() {
        if (mainMember == null || !mainMember.publishing) {
            if (mic != null) {
                mic.stop();
                mic.release();
                mic = null;
            }
            return level = 0;
        }
        if (mic == null) {
            mic = new android.media.AudioRecord(android.media.MediaRecorder.AudioSource.MIC, 16000,
                    android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT, 6400);
            mic.startRecording();
        }
        short[] samples = new short[1600];
        int read = mic.read(samples, 0, samples.length, android.media.AudioRecord.READ_NON_BLOCKING);
        double sum = 0;
        for (int i = 0; i < read; i++) {
            sum += (double) samples[i] * samples[i];
        }
        double rms = read > 0 ? Math.sqrt(sum / read) : 0;
        return level = (int) Math.min(255, Math.round(rms / 32768 * 255));
    }

    @Override
    public synchronized int setParameters(String parameters) {
        if (parameters == null || !parameters.trim().startsWith("{")) {
            return ERR_INVALID_ARGUMENT;
        }
        // The JSON string is only kept and no setting it names takes effect, unlike Agora, which
        // parses and applies it.
        this.parameters.put(parameters, parameters);
        return ERR_OK;
    }

    @Override
    public synchronized int setAudioProfile(int profile) {
        this.audioProfile = profile;
        return ERR_OK;
    }

    @Override
    public synchronized int setAudioScenario(int scenario) {
        this.audioScenario = scenario;
        return ERR_OK;
    }

    @Override
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        Member member;
        synchronized (this) {
            if (mainMember != null) {
                return ERR_JOIN_CHANNEL_REJECTED;
            }
            if (channelId == null || channelId.isEmpty()) {
                return ERR_INVALID_ARGUMENT;
            }
            // The token is stored but never checked, so any token joins, whereas Agora's server
            // rejects an invalid or expired one.
            this.token = token;
            // A uid of 0 stays 0 here, whereas Agora assigns a uid itself and reports it in
            // onJoinChannelSuccess.
            member = new Member(this, mainHandler, channelId, uid);
            member.publishing = options != null && Boolean.TRUE.equals(options.publishMicrophoneTrack)
                    && role == Constants.CLIENT_ROLE_BROADCASTER;
            mainMember = member;
        }
        join(member);
        return ERR_OK;
    }

    @Override
    public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler eventHandler) {
        if (connection == null || connection.channelId == null || connection.channelId.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        Member member;
        synchronized (this) {
            for (Member ex : exMembers) {
                if (ex.channel.equals(connection.channelId) && ex.uid == connection.localUid) {
                    return ERR_JOIN_CHANNEL_REJECTED;
                }
            }
            member = new Member(this, eventHandler, connection.channelId, connection.localUid);
            member.publishing = options != null && Boolean.TRUE.equals(options.publishMicrophoneTrack);
            exMembers.add(member);
        }
        join(member);
        return ERR_OK;
    }

    /** Puts the member into its channel; it learns who is there, and they learn of it. */
    private static void join(Member member) {
        List<Member> others;
        synchronized (CHANNELS) {
            Map<Integer, Member> channel = CHANNELS.computeIfAbsent(member.channel, k -> new LinkedHashMap<>());
            Member previous = channel.put(member.uid, member);
            if (previous != null && previous != member) {
                // The same uid joining again pushes the older session out, as the server does.
                previous.engine.forget(previous);
            }
            others = new ArrayList<>(channel.values());
            others.remove(member);
        }
        post(() -> {
            IRtcEngineEventHandler h = member.handler;
            if (h == null) {
                return;
            }
            h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING);
            h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            // The elapsed argument is always 0 here, in onJoinChannelSuccess and onUserJoined
            // alike, whereas Agora reports the milliseconds since the join started.
            h.onJoinChannelSuccess(member.channel, member.uid, 0);
            for (Member other : others) {
                h.onUserJoined(other.uid, 0);
            }
        });
        for (Member other : others) {
            post(() -> {
                if (other.handler != null) {
                    other.handler.onUserJoined(member.uid, 0);
                }
            });
        }
    }

    private synchronized void forget(Member member) {
        if (mainMember == member) {
            mainMember = null;
        }
        exMembers.remove(member);
    }

    /** Takes the member out of its channel; it gets onLeaveChannel, the others onUserOffline(quit). */
    private static void leave(Member member) {
        List<Member> others = new ArrayList<>();
        synchronized (CHANNELS) {
            Map<Integer, Member> channel = CHANNELS.get(member.channel);
            if (channel != null && channel.get(member.uid) == member) {
                channel.remove(member.uid);
                others.addAll(channel.values());
                if (channel.isEmpty()) {
                    CHANNELS.remove(member.channel);
                }
            }
        }
        post(() -> {
            IRtcEngineEventHandler h = member.handler;
            if (h == null) {
                return;
            }
            // Only totalDuration and users are filled, and every other statistic stays 0, unlike
            // the stats Agora reports on leaving.
            IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((System.currentTimeMillis() - member.joinedAt) / 1000);
            stats.users = others.size() + 1;
            h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
            h.onLeaveChannel(stats);
        });
        for (Member other : others) {
            post(() -> {
                if (other.handler != null) {
                    other.handler.onUserOffline(member.uid, Constants.USER_OFFLINE_QUIT);
                }
            });
        }
    }

    @Override
    public int leaveChannel() {
        Member member;
        synchronized (this) {
            member = mainMember;
            mainMember = null;
        }
        if (member == null) {
            return ERR_NOT_IN_CHANNEL;
        }
        leave(member);
        return ERR_OK;
    }

    @Override
    public int leaveChannelEx(RtcConnection connection) {
        if (connection == null) {
            return ERR_INVALID_ARGUMENT;
        }
        Member found = null;
        synchronized (this) {
            for (Member ex : exMembers) {
                if (ex.channel.equals(connection.channelId) && ex.uid == connection.localUid) {
                    found = ex;
                    break;
                }
            }
            if (found != null) {
                exMembers.remove(found);
            }
        }
        if (found == null) {
            return ERR_NOT_IN_CHANNEL;
        }
        leave(found);
        return ERR_OK;
    }

    void release() {
        enableAudioVolumeIndication(0, 0, false);
        leaveChannel();
        synchronized (this) {
            if (mic != null) {
                mic.release();
                mic = null;
            }
        }
        List<Member> ex;
        synchronized (this) {
            ex = new ArrayList<>(exMembers);
            exMembers.clear();
        }
        for (Member member : ex) {
            leave(member);
        }
    }

    @Override
    public synchronized int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return ERR_INVALID_ARGUMENT;
        }
        this.role = role;
        if (mainMember != null) {
            // Changing the role fires no onClientRoleChanged callback here, unlike Agora, which
            // reports the change while the engine is in a channel.
            mainMember.publishing = role == Constants.CLIENT_ROLE_BROADCASTER;
        }
        return ERR_OK;
    }

    @Override
    public synchronized int enableVideo() {
        videoEnabled = true;
        return ERR_OK;
    }

    @Override
    public synchronized int startPreview() {
        if (!videoEnabled) {
            return ERR_NOT_READY;
        }
        previewing = true;
        return ERR_OK;
    }

    @Override
    public synchronized int setupLocalVideo(VideoCanvas local) {
        // The canvas is only stored and its view is never drawn into, whereas Agora renders the
        // user's video in that view.
        localCanvas = local;
        return ERR_OK;
    }

    @Override
    public synchronized int setupRemoteVideo(VideoCanvas remote) {
        if (remote == null) {
            return ERR_INVALID_ARGUMENT;
        }
        remoteCanvases.put(remote.uid, remote);
        return ERR_OK;
    }

    @Override
    public synchronized int setupRemoteVideoEx(VideoCanvas remote, RtcConnection connection) {
        if (connection == null) {
            return ERR_INVALID_ARGUMENT;
        }
        return setupRemoteVideo(remote);
    }

    @Override
    public synchronized int registerAudioFrameObserver(IAudioFrameObserver observer) {
        // No audio is captured, so an observer never receives a frame.
        return ERR_OK;
    }

    @Override
    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteMuted = muted;
        return ERR_OK;
    }

    @Override
    public synchronized int muteRemoteAudioStreamEx(int uid, boolean mute, RtcConnection connection) {
        if (connection == null) {
            return ERR_INVALID_ARGUMENT;
        }
        for (Member ex : exMembers) {
            if (ex.channel.equals(connection.channelId) && ex.uid == connection.localUid) {
                ex.mutedRemote.put(uid, mute);
                return ERR_OK;
            }
        }
        return ERR_NOT_IN_CHANNEL;
    }

    @Override
    public synchronized int adjustUserPlaybackSignalVolume(int uid, int volume) {
        if (volume < 0 || volume > 100) {
            return ERR_INVALID_ARGUMENT;
        }
        playbackVolumes.put(uid, volume);
        return ERR_OK;
    }

    @Override
    public synchronized int setAINSMode(boolean enabled, int mode) {
        if (mode < 0 || mode > 2) {
            return ERR_INVALID_ARGUMENT;
        }
        ainsEnabled = enabled;
        ainsMode = mode;
        return ERR_OK;
    }

    @Override
    public synchronized int setEnableSpeakerphone(boolean enabled) {
        if (mainMember == null) {
            // Agora routes audio only while in a channel.
            return ERR_REFUSED;
        }
        speakerphone = enabled;
        return ERR_OK;
    }

    @Override
    public synchronized int renewToken(String token) {
        if (token == null || token.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        if (mainMember == null) {
            return ERR_NOT_IN_CHANNEL;
        }
        this.token = token;
        return ERR_OK;
    }
}
