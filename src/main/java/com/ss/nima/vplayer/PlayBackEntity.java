/*
 * Carries one playable item's metadata, URLs and playback settings through an Android Parcel, with
 * nested parcelable types for quality links and author details. Identity rests on v_id alone, so
 * two entities with the same non-null id are equal whatever their other fields hold.
 * getFinalPlayUrl picks between the audio URL and the video URL by the isAudioOnly flag.
 * writeToParcel, the Parcel constructor and readFromParcel must keep the same field order and
 * types, because Parcel data carries no field names.
 */
package com.ss.nima.vplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.common.util.StringUtils;

import java.util.List;

public class PlayBackEntity implements Parcelable {
    public String v_id;
    public String publish_time;// 发布时间
    public List<VideoLink> video_link; // 视频链接
    public String video_pic; // 视频图片
    public String name;
    public String playUrl;
    public String definition; // 清晰度
    public int level;
    public String title; // 视频标题
    public int view_num;
    public float speed;   // 播放速度
    public int rotate;    // 旋转
    public int status;
    public long video_length;
    public String country;
    public AuthorInfo author_info;
    public String device_model; // 设备型号
    public int hide_status;
    public String video_intro;//视频介绍
    //当前视频是纯音频模式
    public boolean isAudioOnly = false;
    private String audio_url;
    public boolean show_live;
    private boolean isLocal;
    private boolean isMusic;

    /**
     * Leaves every field at its default: null references, zero numbers and false flags, with
     * isAudioOnly also false.
     */
    public PlayBackEntity() {
    }

    @Override
    public boolean equals(Object obj) {
        // For a PlayBackEntity argument the result depends only on v_id, and a null v_id gives
        // false even when obj is this same instance. Any other argument, including null, goes to
        // Object.equals, which returns false because obj cannot be this.
        if (obj instanceof PlayBackEntity) {
            return v_id != null && v_id.equals(((PlayBackEntity) obj).v_id);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Agrees with equals for non-null ids, since equal v_id strings give equal hashes; a null
        // v_id falls back to the identity hash.
        return v_id != null ? v_id.hashCode() : super.hashCode();
    }

    public String getFinalPlayUrl() {
        // Example: with isAudioOnly true, audio_url is returned; with it false, playUrl is
        // returned even if an audio URL exists. There is no fallback when the chosen URL is null.
        return isAudioOnly ? getAudioUrl() : getPlayUrl();
    }

    /**
     * Repeats the Parcel constructor's reads into an existing instance. Adding a field means
     * adding it at the same position here, in the constructor and in writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        v_id = in.readString();
        publish_time = in.readString();
        // Rebuilds the list with VideoLink.CREATOR to mirror writeTypedList; a list written as
        // null reads back as null.
        video_link = in.createTypedArrayList(VideoLink.CREATOR);
        video_pic = in.readString();
        title = in.readString();
        view_num = in.readInt();
        status = in.readInt();
        video_length = in.readLong();
        country = in.readString();
        // Passing AuthorInfo's class loader lets the Parcel resolve the nested class named in the
        // data.
        author_info = in.readParcelable(AuthorInfo.class.getClassLoader());
        device_model = in.readString();
        hide_status = in.readInt();
        video_intro = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        show_live = in.readByte() != 0;
        audio_url = in.readString();
        isLocal = in.readByte() != 0;
        isMusic = in.readByte() != 0;
        name = in.readString();
        level = in.readInt();
        playUrl = in.readString();
        definition = in.readString();
        isAudioOnly = in.readByte() != 0;
        speed = in.readFloat();
        rotate = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(v_id);
        dest.writeString(publish_time);
        dest.writeTypedList(video_link);
        dest.writeString(video_pic);
        dest.writeString(title);
        dest.writeInt(view_num);
        dest.writeInt(status);
        dest.writeLong(video_length);
        dest.writeString(country);
        // writeParcelable records the class name before the fields so that readParcelable can
        // rebuild the AuthorInfo; a null author comes back as null.
        dest.writeParcelable(author_info, flags);
        dest.writeString(device_model);
        dest.writeInt(hide_status);
        dest.writeString(video_intro);
        dest.writeByte(show_live ? (byte) 1 : (byte) 0);
        dest.writeString(audio_url);
        dest.writeByte(isLocal ? (byte) 1 : (byte) 0);
        dest.writeByte(isMusic ? (byte) 1 : (byte) 0);
        dest.writeString(name);
        dest.writeInt(level);
        dest.writeString(playUrl);
        dest.writeString(definition);
        dest.writeByte(isAudioOnly ? (byte) 1 : (byte) 0);
        dest.writeFloat(speed);
        dest.writeInt(rotate);
    }

    /**
     * Parcel uses this creator to rebuild entities, and it hands the work to the Parcel
     * constructor.
     */
    public static final Creator<PlayBackEntity> CREATOR = new Creator<PlayBackEntity>() {
        @Override
        public PlayBackEntity createFromParcel(Parcel in) {
            return new PlayBackEntity(in);
        }

        @Override
        public PlayBackEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills in.
            return new PlayBackEntity[size];
        }
    };

    public String getAudioUrl() {
        return audio_url;
    }

    /**
     * Reads in writeToParcel's order: audio_url comes right after show_live, and the
     * name-to-rotate block was written last, so it is read last.
     */
    public PlayBackEntity(Parcel in) {
        v_id = in.readString();
        publish_time = in.readString();
        video_link = in.createTypedArrayList(VideoLink.CREATOR);
        video_pic = in.readString();
        title = in.readString();
        view_num = in.readInt();
        status = in.readInt();
        video_length = in.readLong();
        country = in.readString();
        author_info = in.readParcelable(AuthorInfo.class.getClassLoader());
        device_model = in.readString();
        hide_status = in.readInt();
        video_intro = in.readString();
        show_live = in.readByte() != 0;
        audio_url = in.readString();
        isLocal = in.readByte() != 0;
        isMusic = in.readByte() != 0;
        name = in.readString();
        level = in.readInt();
        playUrl = in.readString();
        definition = in.readString();
        isAudioOnly = in.readByte() != 0;
        speed = in.readFloat();
        rotate = in.readInt();
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCover() {
        return video_pic;
    }

    public String getDefinition() {
        return definition;
    }

    public String getDeviceModel() {
        return device_model;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getRotate() {
        return rotate;
    }

    public float getSpeed() {
        return speed;
    }

    public String getTitle() {
        return title;
    }

    public String getVid() {
        return v_id;
    }

    public String getVideoIntro() {
        return video_intro;
    }

    public long getVideoLength() {
        return video_length;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isMusic() {
        return isMusic;
    }

    /**
     * Audio-only mode is offered only when StringUtils.isNotEmpty accepts audio_url.
     */
    public boolean isSupportAudioOnly() {
        return StringUtils.isNotEmpty(getAudioUrl());
    }

    public void setAudioUrl(String audioUrl) {
        this.audio_url = audioUrl;
    }

    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public void setMusic(boolean isMusic) {
        this.isMusic = isMusic;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoIntro(String videoIntro) {
        this.video_intro = videoIntro;
    }

    public void setVideoLength(long videoLength) {
        this.video_length = videoLength;
    }

    @Override
    public String toString() {
        // Lists most fields for logging, but isMusic is left out and level is printed inside
        // quotes.
        return "PlayBackEntity{" +
                "v_id='" + v_id + '\'' +
                ", publish_time='" + publish_time + '\'' +
                ", video_link=" + video_link +
                ", video_pic='" + video_pic + '\'' +
                ", name='" + name + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", definition='" + definition + '\'' +
                ", level='" + level + '\'' +
                ", title='" + title + '\'' +
                ", view_num=" + view_num +
                ", speed=" + speed +
                ", rotate=" + rotate +
                ", status=" + status +
                ", video_length=" + video_length +
                ", country='" + country + '\'' +
                ", author_info=" + author_info +
                ", device_model='" + device_model + '\'' +
                ", hide_status=" + hide_status +
                ", video_intro=" + video_intro +
                ", audio_url=" + audio_url +
                ", isAudioOnly=" + isAudioOnly +
                ", show_live=" + show_live +
                ", is_local=" + isLocal +
                '}';
    }

    /**
     * One quality option for a video: a URL together with its definition label, name and level.
     * These are parceled in the order definition, url, name, level.
     */
    public static class VideoLink implements Parcelable{
        public String definition;
        public String url;
        public String name;
        public int level;

        @Override
        public String toString() {
            // A null url is replaced with an empty string on the object itself, so this call
            // changes the link; PlayBackEntity.toString prints video_link through it, so that list
            // shows bare URLs.
            if (url == null) url = "";
            return url;
        }

        public VideoLink() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(definition);
            dest.writeString(url);
            dest.writeString(name);
            dest.writeInt(level);
        }

        /**
         * Must read in exactly the order writeToParcel writes.
         */
        public VideoLink(Parcel in) {
            definition = in.readString();
            url = in.readString();
            name = in.readString();
            level = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<VideoLink> CREATOR = new Creator<VideoLink>() {
            @Override
            public VideoLink createFromParcel(Parcel in) {
                return new VideoLink(in);
            }

            @Override
            public VideoLink[] newArray(int size) {
                return new VideoLink[size];
            }
        };
    }

    /**
     * Author details of a video, written nested inside PlayBackEntity through writeParcelable and
     * rebuilt through CREATOR.
     */
    public static class AuthorInfo implements Parcelable {
        public int user_id;
        public String login_name;
        public String pic;
        public String fans;
        public String follow_status; // 是否关注:1:已关注
        public int show_follow_status;

        public AuthorInfo() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(user_id);
            dest.writeString(login_name);
            dest.writeString(pic);
            dest.writeString(fans);
            dest.writeString(follow_status);
            dest.writeInt(show_follow_status);
        }

        /**
         * Field order must match writeToParcel above: user_id, login_name, pic, fans,
         * follow_status, show_follow_status.
         */
        public AuthorInfo(Parcel in) {
            user_id = in.readInt();
            login_name = in.readString();
            pic = in.readString();
            fans = in.readString();
            follow_status = in.readString();
            show_follow_status = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AuthorInfo> CREATOR = new Creator<AuthorInfo>() {
            @Override
            public AuthorInfo createFromParcel(Parcel in) {
                return new AuthorInfo(in);
            }

            @Override
            public AuthorInfo[] newArray(int size) {
                return new AuthorInfo[size];
            }
        };

        public boolean isFollowed() {
            // Only the exact string "1" counts as followed, and null, "0" or any other value gives
            // false. Calling equals on the literal avoids a NullPointerException when
            // follow_status is null.
            return "1".equals(follow_status);
        }
    }
}
