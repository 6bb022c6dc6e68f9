/*
 * Plain data holder for a download entry: a link, an optional display name and int icon, a local
 * download path, an int like flag, and creation and update times in epoch milliseconds. The
 * constructors that take no times set both times from the current clock and start the like flag at
 * 0. The constructors that do take times copy them and the flag unchanged, so an entry can be
 * rebuilt with its earlier values.
 */
package com.ss.nima.bean;

public class FileDownloadEntity
{
	private long createTime;
	public String downloadPath;
	/**
	 * Starts at 0 in the clock-stamping constructors; the other constructors copy it or leave
	 * Java's default of 0.
	 */
	private int  isLike;
	public  String link;
	public  String name;
	public   int icon;
	private  long updateTime;
	public FileDownloadEntity(String link){
		this.link=link;
		this.isLike=0;
		// createTime and updateTime come from two separate clock reads, so they can differ by a
		// millisecond.
		this.createTime= System.currentTimeMillis();
		this.updateTime= System.currentTimeMillis();
	}

	public FileDownloadEntity(String name, int  icon,String link){
		this.link=link;
		this.isLike=0;
		this.createTime= System.currentTimeMillis();
		this.updateTime= System.currentTimeMillis();
		this.name=name;
		this.icon=icon;

	}
	/**
	 * Sets no name, icon or downloadPath, so these stay null, 0 and null.
	 */
	public FileDownloadEntity(String link, long createTime, long updateTime,int isLike) {
		this.link = link;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.isLike=isLike;
	}

	public FileDownloadEntity() {
	}


	public FileDownloadEntity(String link, String name,   int icon,String downloadPath,long createTime, long updateTime,  int isLike  ) {
		this.link = link;
		this.name = name;
		this.icon = icon;
		this.downloadPath = downloadPath;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.isLike=isLike;
	}

	public long getCreateTime() {
		return this.createTime;
	}

	public String getDownloadPath() {
		return this.downloadPath;
	}

	public int getIcon() {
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

	public long getUpdateTime() {
		return this.updateTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setDownloadPath(String downloadPath) {
		this.downloadPath = downloadPath;
	}

	public void setIcon(int icon) {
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

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
}
