/*
 * Data holder for a video record whose fields, including duration and date taken, are kept as
 * strings. getDuration parses the stored duration as milliseconds and turns it into minutes and
 * seconds through formatTimeWithMin.
 */
package com.ss.nima.database.bean;

import java.util.Locale;

public class Video {
    public Video(String mPath, String mId, String mTitle, String mDuration, long mSize, String mDateTaken, String mMimeType) {
        this.mPath = mPath;
        this.mId = mId;
        this.mTitle = mTitle;
        this.mDuration = mDuration;
        this.mSize = mSize;
        this.mDateTaken = mDateTaken;
        this.mMimeType = mMimeType;
    }

    public Video() {}

    private String mPath;
    private String mId;
    private String mTitle;
    private String mDuration;
    private long mSize;
    private String mDateTaken;
    private String mMimeType;

    /**
     * A null or non-numeric duration makes Long.parseLong throw NumberFormatException and yields
     * "0:00", while a parsed value of 0 or less yields "00:00" from formatTimeWithMin.
     */
    public String getDuration() {
        try {
            long time= Long.parseLong(mDuration);
            return formatTimeWithMin(time);

        }   catch (NumberFormatException e){
            return "0:00";
        }
    }

    /**
     * Formats milliseconds as total minutes and seconds and never shows an hours field; Locale.US
     * keeps the digits ASCII.
     */
    public String formatTimeWithMin(long time) {

        if (time <= 0) {
            return String.format(Locale.US, "%02d:%02d", 0, 0);
        }
        long minute = time / 1000 / 60 % 60;
        long second = time / 1000 % 60;
        // Hours fold back into the minute count: 3,725,000 ms is 3725 s, giving minute 2, second 5
        // and hour 1, so the text is 1*60+2 = 62, shown as "62:05".
        long hour = time / 1000 / 3600;
        if (hour > 0) {
            return String.format(
                    Locale.US,
                    "%02d:%02d",
                    hour * 60 + minute,
                    second);
        } else {
            // Under an hour, 65,000 ms gives minute 1 and second 5, so the text is "01:05".
            return String.format(Locale.US, "%02d:%02d", minute, second);
        }
    }



    public String getMDateTaken() {
        return mDateTaken;
    }

    public String getMDuration() {
        return mDuration;
    }

    public String getMId() {
        return mId;
    }

    public String getMMimeType() {
        return mMimeType;
    }

    public String getMPath() {
        return mPath;
    }

    public long getMSize() {
        return mSize;
    }

    public String getMTitle() {
        return mTitle;
    }

    public void setMDateTaken(String mDateTaken) {
        this.mDateTaken = mDateTaken;
    }

    public void setMDuration(String mDuration) {
        this.mDuration = mDuration;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public void setMMimeType(String mMimeType) {
        this.mMimeType = mMimeType;
    }

    public void setMPath(String mPath) {
        this.mPath = mPath;
    }

    public void setMSize(long mSize) {
        this.mSize = mSize;
    }

    public void setMTitle(String mTitle) {
        this.mTitle = mTitle;
    }

}
