/*
 * Stores strings and serializable objects as files in a named folder under the app's cache
 * directory. Each key maps to one file, named by the key's hashCode. Each file holds a text header
 * (an expiry time in milliseconds, or -1), one space, then the raw value bytes. read splits at
 * that first space and deletes the file once it has expired. get hands out one shared instance per
 * folder path, so every caller of a name shares its synchronized methods.
 */
package com.talvovan.common.cache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件缓存: one folder a name under the app's cache folder, one file a key. A value saved with a
 * lifetime (seconds) carries its expiry time in front and reads as missing once it has passed.
 */
public class ACache {
    /**
     * Keyed by absolute folder path and guarded by the static synchronized get, so repeated calls
     * with one name return the same object.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private static final char SEPARATOR = ' ';

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // The mkdirs result is ignored. If the folder cannot be made, later writes fail with an
        // IOException, which put prints.
        cacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        return get(context, "ACache");
    }

    public static synchronized ACache get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        String key = dir.getAbsolutePath();
        ACache cache = INSTANCES.get(key);
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(key, cache);
        }
        return cache;
    }

    private File file(String key) {
        // Different keys with equal hashCode values share one file, and the later put replaces the
        // earlier value.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        put(key, value.getBytes(StandardCharsets.UTF_8), -1);
    }

    public void put(String key, String value, int saveTime) {
        put(key, value.getBytes(StandardCharsets.UTF_8), saveTime);
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    /**
     * If writing the object fails, the stack trace is printed and nothing is stored. Any older
     * value under the key stays as it was.
     */
    public void put(String key, Serializable value, int saveTime) {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
             ObjectOutputStream oos = new ObjectOutputStream(baos)) {
            oos.writeObject(value);
            oos.flush();
            put(key, baos.toByteArray(), saveTime);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized void put(String key, byte[] value, int saveTime) {
        // With saveTime 60 and a clock of 1000000 ms, the header is "1060000 ". Any saveTime of 0
        // or below writes "-1 ", which never expires. The 1000L keeps the multiplication in long
        // so large lifetimes do not overflow int.
        String head = saveTime > 0 ? (System.currentTimeMillis() + saveTime * 1000L) + String.valueOf(SEPARATOR) : "-1" + SEPARATOR;
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(head.getBytes(StandardCharsets.UTF_8));
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized byte[] read(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        byte[] all;
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length and filled in a loop, because a single read
            // may return fewer bytes than asked.
            all = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < all.length && (n = in.read(all, off, all.length - off)) > 0) {
                off += n;
            }
        } catch (IOException e) {
            return null;
        }
        int sep = -1;
        // The header holds only digits or "-1", so the first space always ends it. Spaces inside
        // the value bytes that follow are harmless.
        for (int i = 0; i < all.length; i++) {
            if (all[i] == SEPARATOR) {
                sep = i;
                break;
            }
        }
        if (sep < 0) {
            return null;
        }
        long expiry = Long.parseLong(new String(all, 0, sep, StandardCharsets.UTF_8));
        // A header of -1 is never expired. An expired file is deleted here, so later reads find no
        // file at all.
        if (expiry > 0 && System.currentTimeMillis() > expiry) {
            file.delete();
            return null;
        }
        byte[] value = new byte[all.length - sep - 1];
        System.arraycopy(all, sep + 1, value, 0, value.length);
        return value;
    }

    /** The string saved under key, or null. */
    public String getAsString(String key) {
        byte[] value = read(key);
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    /** The object saved under key, or null. */
    public Object getAsObject(String key) {
        byte[] value = read(key);
        if (value == null) {
            return null;
        }
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(value))) {
            return ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public boolean remove(String key) {
        // Returns false when no file exists for the key.
        return file(key).delete();
    }

    public void clear() {
        // Deletes every file in the folder, whatever key wrote it.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
