/*
 * Pairs a list of LinkEntity with an updateTime; the constructor stores the list reference and
 * leaves updateTime at 0.
 */
package com.ss.nima.bean;

import java.util.List;

public class LinkDataCacheEntity
{

	public List<LinkEntity> linkEntities;
	public long updateTime;

	public LinkDataCacheEntity(List<LinkEntity> linkEntities) {
		this.linkEntities=linkEntities;

	}



}
