/*
 * Data holder for a link entry: the link, an optional name and icon string, a like flag, an
 * optionDisable flag, an int type, and creation and update times in epoch milliseconds.
 * Constructors without time arguments set both times from the current clock and start isLike at 0.
 * Constructors that take times copy them unchanged. Any field a constructor does not set keeps
 * Java's default of 0 or null.
 */
package com.ss.nima.bean;

public class LinkEntity
{
	private long createTime;
	public  String icon;
	private  int  isLike;
	public  String link;
	public  String name;
	private int optionDisable;
	private  long updateTime;

	/**
	 * optionDisable is stored as given, while type stays 0 and icon stays null.
	 */
	public LinkEntity(String name, String link,  int optionDisable) {
		this.name = name;
		this.link = link;
		this.optionDisable = optionDisable;
		this.isLike=0;
		this.createTime= System.currentTimeMillis();
		this.updateTime= System.currentTimeMillis();
	}

	public LinkEntity(String link){
		this.link=link;
		this.isLike=0;
		this.optionDisable=0;
		this.createTime= System.currentTimeMillis();
		this.updateTime= System.currentTimeMillis();
	}

	public LinkEntity(String name, String icon, String link){
		this.link=link;
		this.isLike=0;
		this.optionDisable=0;
		this.createTime= System.currentTimeMillis();
		this.updateTime= System.currentTimeMillis();
		this.name=name;
		this.icon=icon;

	}
	public LinkEntity(String link, int optionDisable) {
		this.link = link;
		this.isLike = 0;
		this.optionDisable= optionDisable;
		this.createTime= System.currentTimeMillis();
		this.updateTime= System.currentTimeMillis();
	}
	/**
	 * Sets no name, icon, type or optionDisable, so these read as null, null, 0 and 0.
	 */
	public LinkEntity(String link, long createTime, long updateTime,int isLike) {
		this.link = link;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.isLike=isLike;
	}

	public LinkEntity() {
	}


	/**
	 * Copies every field as given; its argument order is link, name, icon, unlike the three-string
	 * constructor, which takes name, icon, link.
	 */
	public LinkEntity(String link, String name, String icon,long createTime, long updateTime, int isLike,int type,int optionDisable  ) {
		this.link = link;
		this.name = name;
		this.icon = icon;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.isLike=isLike;
		this.type=type;
		this.optionDisable=optionDisable;

	}


	public long getCreateTime() {
		return this.createTime;
	}

	public String getIcon() {
		return this.icon;
	}

	public int getIsLike() {
		return this.isLike;
	}

	public String getLink() {
		return this.link;
	}

	public String getName() {
		return this.name;
	}

	public int getOptionDisable() {
		return this.optionDisable;
	}

	public int getType() {
		return this.type;
	}

	public long getUpdateTime() {
		return this.updateTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIsLike(int isLike) {
		this.isLike = isLike;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOptionDisable(int optionDisable) {
		this.optionDisable = optionDisable;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Although it is declared after the methods, it is initialized like any other field: it is 0
	 * unless a constructor or setType sets it.
	 */
	private  int  type;

}
