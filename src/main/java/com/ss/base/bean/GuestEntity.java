/*
 * Serializable holder for a contact's ID and nickname plus the login ID.
 */
package com.ss.base.bean;

import java.io.Serializable;

/**
 * 联系人实体对象
 *
 */
public class GuestEntity implements Serializable{

    public String guestid;//联系人ID
    public String guestname ; //联系人昵称
    public String user_id ;//登录ID
}
