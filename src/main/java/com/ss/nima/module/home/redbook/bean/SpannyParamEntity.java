/*
 * Mutable holder for two integer widths, an edit width and an image width.
 */
package com.ss.nima.module.home.redbook.bean;

public final class SpannyParamEntity {
	
	public static final int STABLE = 8;
	
	private int editWidth;
	private int imageWidth;
	
	public final int getEditWidth() {
		return editWidth;
	}
	public final void setEditWidth(int value) {
		editWidth = value;
	}
	
	public final int getImageWidth() {
		return imageWidth;
	}
	public final void setImageWidth(int value) {
		imageWidth = value;
	}
}
