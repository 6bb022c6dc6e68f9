/*
 * Serializable set of public user-profile fields with no logic of its own; it only carries values
 * that other code sets.
 */
package com.ss.base.bean;

import java.io.Serializable;

/**
 * 用户信息实体对象
 *
 */
public class UserEntity implements Serializable{
    public String username;
    /**
     * A boxed Long, so it can be null when unset, while the int and float fields default to 0.
     */
    public Long id;//用户ID
    public String nickname;//用户昵称
    public String avatar;//用户头像
    public String password;//密码
    public String email;//邮箱
    public String phone_number;//电话号码
    public int vip_type;
    public String token;
    public String create_time;
    public String over_time;
    public String address;
    public int baned;
    public String bm;
    public String code;
    public String from_app;
    public int role;
    public int permission;
    public String ext_message;
    public float left_days;
    public String bio;
    public float diamond_count;
    public float coin_count;

    public String  share_code;
    public int use_times;
    public int share_code_times;
}
