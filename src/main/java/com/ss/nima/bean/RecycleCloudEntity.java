/*
 * Data holder for a named link with int type, enable and top values, reached through getters and
 * setters. The five-argument constructor sets every field at once. The no-argument constructor
 * starts link and name as empty strings rather than null and leaves the three ints at 0.
 */
package com.ss.nima.bean;

public class RecycleCloudEntity {
    public String getLink() {
        return this.link;
    }

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String link;
    private String name;
    private int type;

    public RecycleCloudEntity() {
        this.link = "";
        this.name = "";
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public RecycleCloudEntity(String link, String name, int type, int enable, int top) {
        this.link = link;
        this.name = name;
        this.type = type;
        this.enable = enable;
        this.top = top;
    }

    public int getEnable() {
        return enable;
    }

    public int getTop() {
        return this.top;
    }

    private int enable;
    private int top;


}
