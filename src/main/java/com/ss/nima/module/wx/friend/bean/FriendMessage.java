/*
 * A Serializable data holder for one friend post, so it can be passed as an Intent extra. The list
 * fields start empty, so callers can add to them without null checks. FriendComment is also
 * Serializable, so comments travel with the post.
 */
package com.ss.nima.module.wx.friend.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendMessage implements Serializable {

    public int user_id;
    public String user_avatar_url;
    public String user_nickname;

    public long create_time_mills;
    public String timeText;
    public String gpsText;
    public String priority;
    public String post_type;

    public String msg;

    public String id;

    public List<String> image_urls = new ArrayList<>();

    public List<String> likes = new ArrayList<>();

    public List<FriendComment> comments = new ArrayList<>();

    public static class FriendComment implements Serializable {
        public String icon;
        public String name;
        public String message;

        public FriendComment(String icon, String name, String message) {
            this.icon = icon;
            this.name = name;
            this.message = message;
        }
    }
}
