/*
 * Data holder for a keyword with creation and update times in epoch milliseconds. The one-argument
 * constructor sets both times from the current clock. The three-argument constructor copies the
 * given times unchanged. The no-argument constructor leaves name null and both times 0.
 */
package com.ss.nima.bean;

public class KeyWordEntity {
    public String name;
    private long createTime;
    private long updateTime;


    public KeyWordEntity(String name) {
        this.name = name;
        this.createTime = System.currentTimeMillis();
        this.updateTime = System.currentTimeMillis();
    }


    public KeyWordEntity(String name, long createTime, long updateTime) {
        this.name = name;
        this.createTime = createTime;
        this.updateTime = updateTime;

    }

    public KeyWordEntity() {

    }

    public long getCreateTime() {
        return this.createTime;
    }


    public String getName() {
        return this.name;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }


}
