/*
 * Holds one process-wide store of scraped movie data. It keeps a list of URLs with duplicates
 * removed and a map from a key to that key's image strings, also with duplicates removed. It also
 * keeps a single MovieEntity, and each of its getters passes the value through
 * FontTextUtils.convert. addUrl, addImage, getAllImages and getImages are synchronized on the
 * instance. The single instance is reached through getInstance and the nested holder class.
 */
package com.ss.nima.module;

import com.ss.common.util.AlienUtils;
import com.ss.common.util.FontTextUtils;
import com.ss.feature.compose.modules.movie.bean.MovieEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

public class MovieDataStore {
    public List<String> urls = new ArrayList<>();
    public Map<String, List<String>> imagesByKey = new HashMap<>();

    public MovieEntity movie = new MovieEntity();

    /**
     * contains is a linear scan, so a repeated URL is dropped and the first insertion keeps its
     * position.
     */
    public synchronized void addUrl(String url) {
        if (!urls.contains(url)) {
            urls.add(url);
        }
    }

    /**
     * The first image for a key creates that key's list. A repeat under the same key is ignored,
     * but the same image under two keys is stored twice.
     */
    public synchronized void addImage(String key, String img) {
        Logger.d("图片 ", img);
        if (!imagesByKey.containsKey(key)) {
            imagesByKey.put(key, new ArrayList<>());
        }
        List<String> list = imagesByKey.get(key);
        if (list != null && !list.contains(img)) {
            list.add(img);
        }
    }

    /**
     * Builds a new list from every key's images, so duplicates across keys remain. It then hands
     * the list to AlienUtils.INSTANCE.sortStrings, so HashMap iteration order does not decide the
     * result.
     */
    public synchronized List<String> getAllImages() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : imagesByKey.entrySet()) {
            System.out.println("键：" + entry.getKey());
            list.addAll(entry.getValue());
        }
        AlienUtils.INSTANCE.sortStrings(list);
        return list;
    }

    /**
     * For a known key this returns the stored list itself, so the caller's changes alter the
     * store. An unknown key gets a fresh empty list, which is not added to the map.
     */
    public synchronized List<String> getImages(String url) {
        List<String> list = imagesByKey.get(url);
        AlienUtils.INSTANCE.sortStrings(list);
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    public static MovieDataStore getInstance() {
        return MovieDataStore.InstanceHolder.getInstance();
    }

    /**
     * INSTANCE is created when this class is first initialized on a getInstance call, and JVM
     * class initialization makes that happen once even across threads.
     */
    public static class InstanceHolder {
        public static final MovieDataStore INSTANCE = new MovieDataStore();

        public static MovieDataStore getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Empties only the image map. urls and movie keep their contents.
     */
    public void clear() {
        imagesByKey.clear();
    }

    public String getImage() {
        return FontTextUtils.convert(movie.getImage());
    }

    public String getLink() {
        return FontTextUtils.convert(movie.getLink());
    }

    public String getTitle() {
        return FontTextUtils.convert(movie.getTitle());
    }

    public void setImage(String image) {
        movie.setImage(image);
    }

    public void setLink(String link) {
        movie.setLink(link);
    }

    public void setTitle(String title) {
        movie.setTitle(title);
    }
}
