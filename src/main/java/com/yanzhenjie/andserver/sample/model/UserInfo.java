package com.yanzhenjie.andserver.sample.model;

/**
 * A user as the local server reads it from JSON bodies and form parts.
 */
public class UserInfo {

    private String userId;
    private String userName;
    private String sex;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
