/*
 * Plain data holder for a guest identity and a list of language codes.
 */
package com.ss.nima.server.bean;

import java.util.List;

public class AppInitEntity {
    public String guest_id;
    public List<String> i18n;// 语言列表
    public String guestname;
}
