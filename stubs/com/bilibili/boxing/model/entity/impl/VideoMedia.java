// Stands in for the Boxing picker library's video entity (com.bilibili:boxing, not served).
package com.bilibili.boxing.model.entity.impl;

import com.bilibili.boxing.model.entity.BaseMedia;

public class VideoMedia extends BaseMedia {
    private String title;
    private String dateTaken;
    private String duration;
    private String mimeType;

    private VideoMedia(Builder builder) {
        super(builder.id, builder.path);
        this.title = builder.title;
        this.dateTaken = builder.dateTaken;
        this.duration = builder.duration;
        this.mimeType = builder.mimeType;
        this.size = builder.size;
    }

    public String getTitle() {
        return title;
    }

    public String getDateTaken() {
        return dateTaken;
    }

    /** Duration in milliseconds, as text. */
    public String getDuration() {
        return duration;
    }

    public String getMimeType() {
        return mimeType;
    }

    public static class Builder {
        private final String id;
        private final String path;
        private String title;
        private String dateTaken;
        private String duration;
        private String mimeType;
        private long size;

        public Builder(String id, String path) {
            this.id = id;
            this.path = path;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDataTaken(String dateTaken) {
            this.dateTaken = dateTaken;
            return this;
        }

        public Builder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        /** Size in bytes as text; text that is not a number counts as 0. */
        public Builder setSize(String size) {
            try {
                this.size = Long.parseLong(size);
            } catch (NumberFormatException e) {
                this.size = 0;
            }
            return this;
        }

        public VideoMedia build() {
            return new VideoMedia(this);
        }
    }
}
