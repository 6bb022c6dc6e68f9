/*
 * Finds inline Markdown constructs and bare web addresses in a string using precompiled regular
 * expressions. Each parse method scans left to right with Matcher.find and builds one small record
 * per non-overlapping match. Records are returned in order, or an empty list comes back when
 * nothing matches. Each record keeps the full matched text beside the captured parts.
 */
package com.ss.nima.module.home.redbook;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkdownParser {
    public static final Pattern IMAGE_PATTERN = Pattern.compile("!\\[(.+?)\\]\\((.+?)\\)");
    /**
     * Matches one or two digits followed by a period and a space, such as "12. ".
     */
    public static final Pattern NUMBERED_PATTERN = Pattern.compile("(\\d{1,2}\\. )");
    public static final Pattern URL_PATTERN = Pattern.compile("(https?://www\\.|www\\.|https?://)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
    /**
     * Each lazy group takes the shortest text up to the next "](" and ")". An image written as
     * ![a](b) also matches here, giving text a and url b, because a leading '!' is not excluded.
     */
    public static final Pattern LINK_PATTERN = Pattern.compile("\\[(.+?)\\]\\((.+?)\\)");
    /**
     * Needs at least one character between the asterisk pairs; "**a** and **b**" yields two spans
     * with texts a and b.
     */
    public static final Pattern BOLD_PATTERN = Pattern.compile("\\*\\*(.+?)\\*\\*");

    public static class BoldSpan {
    	/**
    	 * Whole match including the asterisks, exactly as it appears in the input.
    	 */
    	public String match;
    	public String text;
    }
    
    public static class ImageLink {
    	public String match;
    	public String alt;
    	public String url;
    }

    public static class MarkdownLink {
        public String match;
        public String text;
        public String url;
    }
    
    public static List<BoldSpan> parseBold(String content) {
    	Matcher matcher = BOLD_PATTERN.matcher(content);
    	List<BoldSpan> bolds = new ArrayList<>();
    	
        while (matcher.find()) {
        	BoldSpan b = new BoldSpan();
        	String match = matcher.group();
    		String text = matcher.group(1);
    		b.match = match;
    		b.text = text;
    		bolds.add(b);
        }
        
        return bolds;
    }
    
	public static List<ImageLink> parseImages(String content) {
    	
        Matcher matcher = IMAGE_PATTERN.matcher(content);
        List<ImageLink> links = new ArrayList<>();
        
        while (matcher.find()) {
        	ImageLink a = new ImageLink();
        	
            String match = matcher.group(0);
            String ref = matcher.group(1);
            String url = matcher.group(2);
            a.match = match;
            a.alt = ref;
            a.url = url;
            links.add(a);
        }
        return links;
    }
    
    public static List<String> findUrls(String text) {
    	
        Pattern pattern = URL_PATTERN;
        Matcher matcher = pattern.matcher(text);
        
        List<String> urls = new ArrayList<>();
        
        while (matcher.find()) {
            String url = matcher.group();
            urls.add(url);
        }
        
        return urls;
      }
    
	public static List<MarkdownLink> parseLinks(String s) {
    	
        Matcher matcher = LINK_PATTERN.matcher(s);
        List<MarkdownLink> links = new ArrayList<>();
        
        while (matcher.find()) {
        	MarkdownLink a = new MarkdownLink();
        	
            String match = matcher.group(0);
            String text = matcher.group(1);
            String url = matcher.group(2);
            a.match = match;
            a.text = text;
            a.url = url;
            links.add(a);
        }
        
        return links;
    }
}
