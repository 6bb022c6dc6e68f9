/*
 * Holds a list of recent statistics entries alongside a separate size count. The size field is set
 * on its own and is never derived from the list, so it need not equal the number of results.
 */
package com.ss.nima.server.bean;

import java.util.LinkedHashSet;
import java.util.List;

public class StatisticsRecentResponse {

    private List<StatisticsRecentEntity> results;
    private int size;

    public List<StatisticsRecentEntity> getResults() {
        return results;
    }

    public int getSize() {
        return size;
    }

    public void setResults(List<StatisticsRecentEntity> results) {
        this.results = results;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public static class StatisticsRecentEntity {
        public String pn;
        public String guestId;
        public String username;
        public String __platform;
        public String __bm;
        /**
         * A LinkedHashSet keeps page-time strings in insertion order and drops duplicates.
         */
        public LinkedHashSet<String> timeListPage;
    }
}
