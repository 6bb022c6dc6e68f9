/*
 * A file-backed key/value cache kept in one directory, with optional per-entry expiry.
 * putWithExpiry serializes a value with Java object serialization, optionally prefixes a text
 * header through CacheEncoder, and writeFile stores the bytes in a file named after the key's hash
 * code. FileStore tracks total size, file count and recorded last-modified times, and evicts the
 * oldest recorded files when a write exceeds its limits. getBytes2 touches the file on read,
 * deletes it when the header says it expired, and strips the header before getObject deserializes
 * it. Instances are memoized per directory and process id in a static map.
 */
package com.ss.common.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 基于文件的缓存，可设置过期时间
 */




public class DataCache {

    /**
     * Holds the size and count bookkeeping; writeFile adjusts its counters directly before handing
     * the file to makeRoom.
     */
    public FileStore store;

    public DataCache(File cacheDir, long maxStoreSize, int maxFileNum) {
        // Throws only when the directory is missing and cannot be created; an existing directory
        // is reused together with any files already in it.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in "
                    + cacheDir.getAbsolutePath());
        }

        store = new FileStore(cacheDir, maxStoreSize, maxFileNum);
    }

    /**
     * 创建一个缓存
     */
    public static DataCache open(Context ctx, String cacheName) {
        // Caches opened this way live under the app's cache directory with a 50,000,000-byte size
        // limit and effectively no file-count limit.
        File fOfFile = new File(ctx.getCacheDir(), cacheName);
        return obtain(fOfFile, 50 * 1000 * 1000, Integer.MAX_VALUE);
    }


    /**
     * Keyed by absolute directory path plus the "_<pid>" suffix; a plain HashMap.
     */
    public static Map<String, DataCache> instances = new HashMap<>();

    /**
     * 创建一个缓存
     */
    public static DataCache obtain(File cacheDir, long maxStoreSize,
                                   int maxFileNum) {
        // The lookup key matches the key used by put below, since an absolute File's string form
        // is its absolute path.
        DataCache manager = instances.get(cacheDir.getAbsoluteFile() + getPidSuffix());
        // Only the first call for a directory creates the cache with the given limits; later calls
        // return the existing instance and ignore the limits passed in.
        if (manager == null) {
            manager = new DataCache(cacheDir, maxStoreSize, maxFileNum);
            instances.put(cacheDir.getAbsolutePath() + getPidSuffix(), manager);
        }
        return manager;
    }

    public static String getPidSuffix() {
        // e.g. process id 1234 gives "_1234".
        return "_" + android.os.Process.myPid();
    }

    /**
     * Inner class whose counters are atomics and whose map records, for each tracked file, the
     * time it was last stamped; that map alone decides eviction order.
     */
    public class FileStore {

        public File cacheDir;

        public final AtomicLong currentSize;
        public final AtomicInteger currentCount;
        public final long maxSize;
        public final int maxCount;

        /**
         * Only files in this map can be evicted; files that exist but were never recorded are
         * invisible to evictOldest.
         */
        public final Map<File, Long> lastModifiedTimes = Collections
                .synchronizedMap(new HashMap<File, Long>());

        public FileStore(File cacheDir, long maxSizeBytes, int maxFileCount) {
            this.cacheDir = cacheDir;
            this.maxSize = maxSizeBytes;
            this.maxCount = maxFileCount;
            this.currentSize = new AtomicLong();
            this.currentCount = new AtomicInteger();

            // Runs on a background thread, so existing files are left out of the totals until the
            // scan finishes.
            scanExisting();
        }

        /**
         * Sums the length and count of every entry in the directory on a new thread, adds them to
         * the counters, and seeds the map so existing files can be evicted later.
         */
        public final void scanExisting() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File[] files = cacheDir.listFiles();
                    if (files != null) {
                        int sizeValue = 0;
                        int countValue = 0;
                        for (File file : files) {
                            long size = sizeOf(file);
                            sizeValue += size;
                            countValue++;

                            lastModifiedTimes.put(file, file.lastModified());
                        }

                        currentSize.addAndGet(sizeValue);
                        currentCount.addAndGet(countValue);
                    }
                }
            }).start();

        }

        public final File fileForKey(String key) {
            // The name is the decimal String.hashCode of the key, e.g. "a" gives "97", so keys
            // with equal hash codes map to the same file.
            return new File(this.cacheDir, key.hashCode() + "");
        }

        public final long sizeOf(File file) {
            // File.length reports 0 for a missing file, so a missing entry contributes nothing to
            // the totals.
            return file.length();
        }

        /**
         * Stamps the key's file as just used; the map is updated only when setLastModified
         * succeeds, which it does not for a missing file, so absent keys never enter the map.
         */
        public final File touchFile(String key) {
            File file = fileForKey(key);
            Long now = System.currentTimeMillis();
            if (file.setLastModified(now)) {
                lastModifiedTimes.put(file, now);
            }
            return file;
        }

        /**
         * Expects fileWithSize to be already written. It first evicts oldest files until one more
         * fits under maxCount and counts the new file, then evicts until its size fits under
         * maxSize, and finally adds its size and records it as newest.
         */
        public final void makeRoom(File fileWithSize) {
            int countValue = currentCount.get();
            // e.g. maxCount 3 with 3 files counted: one eviction brings the count to 2, then the
            // increment below brings it back to 3.
            while (countValue + 1 > this.maxCount) {
                long freedSize = evictOldest();
                currentSize.addAndGet(-freedSize);
                countValue = currentCount.addAndGet(-1);
            }
            currentCount.addAndGet(1);

            long size = sizeOf(fileWithSize);
            long sizeValue = currentSize.get();
            while (sizeValue + size > this.maxSize) {
                int before = lastModifiedTimes.size();
                long freed = evictOldest();
                // Stops when an eviction freed no bytes and removed no map entry, meaning nothing
                // is left to evict, so a file larger than maxSize is still kept and counted.
                if (freed == 0 && lastModifiedTimes.size() >= before) {
                    break;
                }
                sizeValue = currentSize.addAndGet(-freed);
            }
            currentSize.addAndGet(size);
            Long now = System.currentTimeMillis();
            // Stamping the file with the current time puts it last in eviction order.
            fileWithSize.setLastModified(now);
            lastModifiedTimes.put(fileWithSize, now);
        }

        /**
         * touchFile is used to resolve the file; its size is read before deletion so the counters
         * and map change only when the delete succeeds.
         */
        public final boolean removeKey(String key) {
            File file = touchFile(key);
            long size = sizeOf(file);
            boolean deleted = file.delete();
            if (deleted) {
                currentSize.addAndGet(-size);
                currentCount.addAndGet(-1);
                lastModifiedTimes.remove(file);
            }
            return deleted;
        }

        /**
         * Deletes the file with the smallest recorded time and returns its length, or returns 0
         * when nothing is tracked; the caller adjusts the counters.
         */
        public final long evictOldest() {
            if (lastModifiedTimes.isEmpty()) {
                return 0;
            }
            Set<Map.Entry<File, Long>> entries = lastModifiedTimes.entrySet();
            File oldestFile = null;
            Long oldestTime = null;
            // Iterating a Collections.synchronizedMap view requires holding the map's own lock for
            // the whole loop.
            synchronized (lastModifiedTimes) {
                for (Map.Entry<File, Long> entry : entries) {
                    if (oldestFile == null) {
                        oldestFile = entry.getKey();
                        oldestTime = entry.getValue();
                    } else {
                        Long storedTime = entry.getValue();
                        if (storedTime < oldestTime) {
                            oldestFile = entry.getKey();
                            oldestTime = storedTime;
                        }
                    }
                }
            }
            // Read before deleting, because a deleted file reports length 0.
            long size = sizeOf(oldestFile);
            // The entry leaves the map if the delete succeeded or the file is already gone.
            if (oldestFile.delete() || !oldestFile.exists()) {
                lastModifiedTimes.remove(oldestFile);
            }
            return size;
        }
    }

    /**
     * Returns the stored payload with any header removed, or null for a missing, expired or
     * unreadable entry. The touch at the start refreshes the entry's place in eviction order on
     * every read.
     */
    public byte[] getBytes2(String cacheKey) {
        RandomAccessFile RAFile = null;
        boolean removeFile = false;
        try {
            File file = store.touchFile(cacheKey);
            if (!file.exists()) {
                return null;
            } else {
                RAFile = new RandomAccessFile(file, "r");
                // The whole file is loaded into one array before the expiry check.
                byte[] byteArray = new byte[(int) RAFile.length()];
                RAFile.read(byteArray);
                if (CacheEncoder.isExpired(byteArray)) {
                    // Deletion is left to the finally block, so it happens after the file handle
                    // is closed.
                    removeFile = true;
                    return null;
                } else {
                    return CacheEncoder.unwrap(byteArray);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (RAFile != null) {
                try {
                    RAFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (removeFile) {
                remove(cacheKey);
            }
        }
        return null;
    }

    public boolean remove(String key) {
        return store.removeKey(key);
    }

    /**
     * Deserializes the payload from getBytes2; returns null both when nothing usable is cached and
     * when deserialization fails.
     */
    public Object getObject(String key) {
        byte[] data = getBytes2(key);
        if (data != null) {
            ByteArrayInputStream bais = null;
            ObjectInputStream ois = null;
            try {
                bais = new ByteArrayInputStream(data);
                ois = new ObjectInputStream(bais);
                Object reObject = ois.readObject();
                return reObject;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bais != null) {
                        bais.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
        return null;
    }

    /**
     * 将缓存写到文件
     *
     * @param key   缓存键
     * @param bytes 缓存内容
     */
    public void writeFile(String key, byte[] bytes) {

        // An existing file's old size and one count are subtracted first, because makeRoom adds
        // the new size and one count back.
        File file = store.fileForKey(key);
        if (file.exists()) {
            store.currentSize.addAndGet(-store.sizeOf(file));
            store.currentCount.addAndGet(-1);
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally, so bookkeeping happens even if the write threw; makeRoom then
            // counts whatever the file holds.
            store.makeRoom(file);
        }
    }

    public static DataCache getDefault(Context ctx) {
        // The default cache is the "ACache" directory under the app cache directory, opened with
        // open's limits.
        return open(ctx, "ACache");
    }

    /**
     * Encodes the expiry header: creation time in milliseconds as 13 zero-padded digits, '-', the
     * lifetime in seconds, one space, then the payload bytes.
     */
    public static class CacheEncoder {

        public static byte[] unwrap(byte[] bytes) {
            return unwrapIfHeader(bytes);
        }

        public static boolean isExpired(byte[] bytes) {
            return checkExpiry(bytes);
        }

        public static byte[] wrap(int seconds, byte[] data) {
            return wrapWithHeader(seconds, data);
        }


        public static String buildHeader(int seconds) {
            String creationTime = System.currentTimeMillis() + "";
            // Left-pads with '0' up to 13 digits, e.g. 123 becomes 0000000000123.
            while (creationTime.length() < 13){
                creationTime = '0' + creationTime;
            }
            // e.g. time 123 and 60 seconds gives "0000000000123-60 ".
            return creationTime + "-" + seconds + " ";
        }
        public static byte[] wrapWithHeader(int seconds, byte[] bytes) {
            byte[] header = buildHeader(seconds).getBytes();
            byte[] content = new byte[header.length + bytes.length];
            System.arraycopy(header, 0, content, 0, header.length);
            System.arraycopy(bytes, 0, content, header.length, bytes.length);
            return content;
        }

        /**
         * Copies bytes[start, end) into a new array of length end - start; if end runs past the
         * source, the extra tail stays zero. Throws when start > end.
         */
        public static byte[] copyRange(byte[] bytes, int start, int end) {
            int size = end - start;
            if (size < 0){
                throw new IllegalArgumentException(start + " > " + end);
            }
            byte[] copy = new byte[size];
            System.arraycopy(bytes, start, copy, 0, Math.min(bytes.length - start, size));
            return copy;
        }


        public static byte[] unwrapIfHeader(byte[] bytes) {
            // The payload begins one past the first space, e.g. "0000000000123-60 abc" yields
            // "abc"; bytes without a valid header come back unchanged.
            return hasHeader(bytes) ? copyRange(bytes, indexOf(bytes, ' ') + 1, bytes.length) : bytes;
        }
        /**
         * Compares each byte with the char's numeric value and returns the first match, or -1 when
         * absent.
         */
        public static int indexOf(byte[] bytes, char value) {
            for (int i=0; i < bytes.length; i++){
                if (bytes[i] == value){
                    return i;
                }
            }

            return -1;
        }
        /**
         * For a valid header returns the timestamp digits and the seconds text, e.g.
         * "0000000000123-60 " gives {"0000000000123", "60"}; otherwise null.
         */
        public static String[] splitHeader(byte[] bytes) {
            if (hasHeader(bytes)){
                return new String[]{
                        new String(copyRange(bytes, 0, 13)),
                        new String(copyRange(bytes, 13 + 1, indexOf(bytes, ' ')))
                };
            }else {
                return null;
            }
        }
        /**
         * A valid header has at least 16 bytes, 13 leading digits, "-" at index 13, and its first
         * space after index 14.
         */
        public static boolean hasHeader(byte[] bytes) {
            return bytes != null
                    && bytes.length > 15
                    && isDigits(bytes, 13)
                    && bytes[13] == '-'
                    && indexOf(bytes, ' ') > 14;
        }
        /**
         * True when each of the first end bytes is an ASCII digit; hasHeader's length check runs
         * first so the index stays in range.
         */
        private static boolean isDigits(byte[] bytes, int end) {
            for (int i = 0; i < end; i++) {
                if (bytes[i] < '0' || bytes[i] > '9') {
                    return false;
                }
            }
            return true;
        }
        /**
         * An entry is expired once now passes creation time plus seconds * 1000, e.g. created at
         * 123 ms with 60 seconds it expires after 60123 ms. Bytes without a header never expire.
         */
        public static boolean checkExpiry(byte[] bytes) {
            // 时间戳 - 到期时间 （时间戳长度13；'-'；到期时间;  ' '）
            final String[] strings = splitHeader(bytes);
            if (strings != null && strings.length == 2){
                String datePart = strings[0];
                // 去除String前导“0”
                while (datePart.startsWith("0")){
                    datePart = datePart.substring(1, datePart.length());
                }
                // 时间戳（毫秒）
                long timeStamp = Long.valueOf(datePart);
                // 到期时间（秒）
                long seconds = Long.valueOf(strings[1]);
                // 多少毫秒过后，过期
                long expiredTimeStamp = timeStamp + seconds * 1000;

                return System.currentTimeMillis() > expiredTimeStamp;
            }
            return false;
        }
    }

    /**
     * Serializes value, then writes it with a header when time is not -1, or without one when it
     * is; time is in seconds. Any exception is printed and swallowed.
     */
    public void putWithExpiry(String key, Serializable value, int time) {
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            byte[] data = baos.toByteArray();
            if (time != -1) {
                putBytesWithExpiry(key, data, time);
            } else {
                writeFile(key, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                oos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 保存对象
     * <p> 不设置时间
     */
    public void put2(String key, Serializable value) {
        // -1 selects the headerless path, so this entry never expires.
        putWithExpiry(key, value, -1);
    }

    /**
     * Unlike putWithExpiry, every time value gets a header here, -1 included.
     */
    public void putBytesWithExpiry(String key, byte[] data, int time) {
        writeFile(key, CacheEncoder.wrap(time, data));
    }
}
