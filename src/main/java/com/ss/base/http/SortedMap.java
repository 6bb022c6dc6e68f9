package com.ss.base.http;

import java.util.TreeMap;

/**
 * Request parameters kept in key order, so a signature over them comes out the same every time.
 */
public class SortedMap extends TreeMap<String, String> {
}
