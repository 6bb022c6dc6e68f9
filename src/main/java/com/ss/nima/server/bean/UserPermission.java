package com.ss.nima.server.bean;

/**
 * All fields are private, and this class defines no accessors.
 */
public class UserPermission {
    private Long id;
    private String userId;//用户id
    private String userName;//用户名
    private String guestId;//游客id
    private long createTime;//创建时间
    private boolean canPostVideo;//当前用户能否发布视频

}
