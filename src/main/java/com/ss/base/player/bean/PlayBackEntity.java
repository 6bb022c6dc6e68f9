/*
 * Holds one playback item's metadata: ids, URLs, cover, author, and settings such as speed and
 * rotation. It travels between Android components as a Parcelable, and its nested VideoLink and
 * AuthorInfo types parcel themselves. writeToParcel, the Parcel constructor and readFromParcel all
 * walk the same fixed field order, so all three must change together whenever a field is added,
 * removed or moved. Identity rests on v_id alone, and equals and hashCode ignore every other
 * field. getFinalPlayUrl picks the audio or the video URL according to isAudioOnly.
 */
package com.ss.base.player.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.common.util.StringUtils;

import java.util.List;

public class PlayBackEntity implements Parcelable {
    public String v_id;
    public String publish_time;
    /**
     * Parceled with writeTypedList and rebuilt through VideoLink.CREATOR. A null list reads back
     * as null.
     */
    public List<VideoLink> video_link;
    public String video_pic;
    public String name;
    public String playUrl;
    public String definition;
    public String title;
    public int level;
    public int view_num;
    public float speed;
    public int rotate;
    public int status;
    public long video_length;
    public String country;
    public AuthorInfo author_info;
    public String device_model;
    public int hide_status;
    public String video_intro;//视频简介
    private String audio_url;//音频地址
    private boolean isMusic;//是否是音乐
    /**
     * When true, getFinalPlayUrl returns audio_url instead of playUrl.
     */
    public boolean isAudioOnly = false;//是否是纯音频回放
    public boolean show_live;
    private boolean isLocal;

    /**
     * Reads the fields in exactly writeToParcel's order. Each boolean takes one byte, and any
     * nonzero byte means true.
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
        // AuthorInfo's class loader lets readParcelable find AuthorInfo.CREATOR for the nested
        // object. A null written there reads back as null.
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
     * Android looks up this static field to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<PlayBackEntity> CREATOR = new Creator<PlayBackEntity>() {
        @Override
        public PlayBackEntity createFromParcel(Parcel in) {
            return new PlayBackEntity(in);
        }

        @Override
        public PlayBackEntity[] newArray(int size) {
            return new PlayBackEntity[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PlayBackEntity) {
            String currentVideoId = v_id;
            PlayBackEntity another = (PlayBackEntity) obj;
            // Two entities are equal only when their v_id strings match. An entity with a null
            // v_id equals no PlayBackEntity, itself included, and an argument of any other type
            // falls back to identity.
            return currentVideoId != null && currentVideoId.equals(another.v_id);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal v_id strings give equal hashes, and a null v_id falls back to
        // the identity hash.
        return v_id != null ? v_id.hashCode() : super.hashCode();
    }

    public String getFinalPlayUrl() {
        // There is no fallback between the two: with isAudioOnly set and audio_url null, the
        // result is null.
        return isAudioOnly ? getAudioUrl() : getPlayUrl();
    }

    public void readFromParcel(Parcel in) {
        // Refills an existing instance with the same reads as the Parcel constructor, so the two
        // bodies must stay identical.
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

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Leaves every field at its Java default, including isAudioOnly false, so the entity can be
     * filled in field by field.
     */
    public PlayBackEntity() {

    }

    public String getCover() {
        return video_pic;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getVid() {
        return v_id;
    }

    public long getVideoLength() {
        return video_length;
    }

    public String getDeviceModel() {
        return device_model;
    }

    public boolean isMusic() {
        return isMusic;
    }

    public String getAudioUrl() {
        return audio_url;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setLocal(boolean local) {
        this.isLocal = local;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout both readers depend on: 24 values, with each
        // boolean written as a single byte.
        dest.writeString(v_id);
        dest.writeString(publish_time);
        dest.writeTypedList(video_link);
        dest.writeString(video_pic);
        dest.writeString(title);
        dest.writeInt(view_num);
        dest.writeInt(status);
        dest.writeLong(video_length);
        dest.writeString(country);
        // flags are passed on to the nested AuthorInfo.
        dest.writeParcelable(author_info, flags);
        dest.writeString(device_model);
        dest.writeInt(hide_status);
        dest.writeString(video_intro);
        dest.writeByte((byte) (show_live ? 1 : 0));
        dest.writeString(audio_url);
        dest.writeByte((byte) (isLocal ? 1 : 0));
        dest.writeByte((byte) (isMusic ? 1 : 0));
        dest.writeString(name);
        dest.writeInt(level);
        dest.writeString(playUrl);
        dest.writeString(definition);
        dest.writeByte((byte) (isAudioOnly ? 1 : 0));
        dest.writeFloat(speed);
        dest.writeInt(rotate);
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getLevel() {
        return level;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public String getDefinition() {
        return definition;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setVideoIntro(String video_intro) {
        this.video_intro = video_intro;
    }

    public String getVideoIntro() {
        return video_intro;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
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

    public void setMusic(boolean music) {
        isMusic = music;
    }

    public void setAudioUrl(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setVideoLength(long videoLength) {
        this.video_length = videoLength;
    }

    public boolean isSupportAudioOnly() {
        // True when audio_url is non-empty as StringUtils.isNotEmpty judges it. This is
        // independent of the isAudioOnly flag.
        return StringUtils.isNotEmpty(this.getAudioUrl());
    }

    /**
     * One selectable stream with its definition, url, name and level. It is parceled in that
     * order, which its Parcel constructor matches.
     */
    public static class VideoLink implements Parcelable {
        public String definition;
        public String url;
        public String name;
        public int level;

        public VideoLink(Parcel in) {
            definition = in.readString();
            url = in.readString();
            name = in.readString();
            level = in.readInt();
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

        public VideoLink() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(definition);
            dest.writeString(url);
            dest.writeString(name);
            dest.writeInt(level);
        }

        @Override
        public String toString() {
            // A null url is replaced by "" in the field itself, so printing a link changes it.
            // PlayBackEntity.toString prints video_link through this method, so the list shows as
            // its URLs.
            if (url == null) {
                url = "";
            }
            return url;
        }
    }

    /**
     * Author summary parceled as user_id, login_name, pic, fans, follow_status,
     * show_follow_status. fans and follow_status are kept as strings.
     */
    public static class AuthorInfo implements Parcelable {
        public int user_id;
        public String login_name;
        public String pic;
        public String fans;
        public String follow_status;
        public int show_follow_status;

        public AuthorInfo() {

        }

        public AuthorInfo(Parcel in) {
            user_id = in.readInt();
            login_name = in.readString();
            pic = in.readString();
            fans = in.readString();
            follow_status = in.readString();
            show_follow_status = in.readInt();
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


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the AuthorInfo(Parcel) constructor above.
            dest.writeInt(user_id);
            dest.writeString(login_name);
            dest.writeString(pic);
            dest.writeString(fans);
            dest.writeString(follow_status);
            dest.writeInt(show_follow_status);
        }

        public boolean isFollowed() {
            // Only the exact string "1" counts as followed. null, "0" or any other text gives
            // false, and a null field cannot throw because the literal is the receiver.
            return "1".equals(follow_status);
        }
    }
}
