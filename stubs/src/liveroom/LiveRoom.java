/*
 * Stand-in for the vendor's live-class service and the learner's devices (video, camera,
 * microphone, whiteboard paint), which cannot be had here: a room joined by roomId that keeps each
 * member's camera, microphone, paint and raised hand, and passes chat messages to every member.
 * Nothing is filmed, heard or streamed; the whiteboard only counts strokes. Only what
 * BaiJiaYunLiveActivity calls.
 */
package liveroom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveRoom {
    /** Gets every chat message of the room, the member's own included. */
    public interface Listener {
        void onMessage(String from, String text);
    }

    private static final Map<String, List<LiveRoom>> ROOMS = new HashMap<>();
    private final List<LiveRoom> members;
    private final String name;
    private final Listener listener;
    private boolean camera, microphone, paint, handUp;
    private int strokes;

    private LiveRoom(List<LiveRoom> members, String name, Listener listener) {
        this.members = members;
        this.name = name;
        this.listener = listener;
    }

    /** Enters the room as a new member, with camera, microphone and paint off. */
    public static LiveRoom join(String roomId, String name, Listener listener) {
        List<LiveRoom> members = ROOMS.get(roomId);
        if (members == null) {
            ROOMS.put(roomId, members = new ArrayList<>());
        }
        LiveRoom member = new LiveRoom(members, name, listener);
        members.add(member);
        return member;
    }

    public void leave() {
        members.remove(this);
    }

    /** Who is in the room now. */
    public List<LiveRoom> members() {
        return new ArrayList<>(members);
    }

    public void send(String text) {
        for (LiveRoom member : members()) {
            member.listener.onMessage(name, text);
        }
    }

    public String getName() {
        return name;
    }

    public boolean isCamera() {
        return camera;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public boolean isMicrophone() {
        return microphone;
    }

    public void setMicrophone(boolean microphone) {
        this.microphone = microphone;
    }

    public boolean isPaint() {
        return paint;
    }

    public void setPaint(boolean paint) {
        this.paint = paint;
    }

    public boolean isHandUp() {
        return handUp;
    }

    public void setHandUp(boolean handUp) {
        this.handUp = handUp;
    }

    /** One stroke of this member's paint on the whiteboard, when paint is on. */
    public void draw() {
        if (paint) {
            strokes++;
        }
    }

    public int getStrokes() {
        return strokes;
    }

    public void clearPaint() {
        strokes = 0;
    }
}
