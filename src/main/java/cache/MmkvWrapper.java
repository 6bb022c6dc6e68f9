/*
 * Wraps one MMKV instance with typed getters and setters that all go through getValue and
 * putValue, which pick the MMKV call from the runtime type of the default or stored value. Objects
 * are stored either as Parcelable or as Java-serialized bytes. getObject reads the bytes back,
 * rejects them if a CacheHeader expiry header says they are stale, strips that header and
 * deserializes the rest. MMKV.initialize, called from MmkvStore.init, has to run before any
 * instance is created.
 */
package cache;

import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MmkvWrapper {


    public MMKV mmkv;

    /**
     * Opens the default instance in multi-process mode with the same crypt key string as the named
     * constructor.
     */
    public MmkvWrapper() {
        mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "x_mmkv");
    }

    /**
     * Each name maps to its own MMKV instance, opened in multi-process mode.
     */
    public MmkvWrapper(String name) {
        mmkv = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE, "x_mmkv");
    }


    public MMKV getMmkv() {
        return mmkv;
    }


    /**
     * 获取String类型值
     *
     * @param key key
     * @return String类型值
     */
    public String getString(String key) {
        // A missing key gives the empty string, because the String default makes getValue use
        // decodeString.
        Object object = getValue(key, "");
        return (String) object;
    }

    /**
     * 获取String类型值，不存在时返回默认值
     */
    public String getStringWithDefault(String key, String defaultValue) {
        return (String) getValue(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        // The Integer default makes getValue use decodeInt, so the cast assumes the key holds an
        // int.
        Object object = getValue(key, defaultValue);
        return (Integer) object;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object object = getValue(key, defaultValue);
        return (Boolean) object;
    }


    public void putString(String key, String value) {
        putValue(key, value);
    }

    public void putInt(String key, int value) {
        putValue(key, value);
    }

    public void putBoolean(String key, boolean value) {
        putValue(key, value);
    }


    public boolean hasKey(String key) {
        // A null or empty key reports false without querying MMKV.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return mmkv.contains(key);
    }


    public void putObject(String key, Object obj) {

        if (!(obj instanceof Serializable) && !(obj instanceof Parcelable)) {
            throw new IllegalArgumentException("The param obj must be implements Parcelable or Serializable");
        }


        // A Parcelable goes straight to MMKV. Anything else must be Serializable at this point and
        // is written with ObjectOutputStream with no expiry header, so getObject treats it as
        // never expiring.
        if (obj instanceof Parcelable) {
            putValue(key, obj);
            return;
        }
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;

        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            putValue(key, baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("MMKVCache", "保存obj失败");
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public Object getObject(String key) {
        ByteArrayInputStream bis = null; //字节数组输入流
        ObjectInputStream ois = null; //对象输入流
        try {
            // Returns null for a missing key, empty bytes, an expired header, or an IO or
            // class-loading failure.
            if (!hasKey(key)) {
                return null;
            }
            byte[] byteArray = (byte[]) getValue(key, new byte[0]);// 将数据转成byteArray
            if (byteArray == null || byteArray.length <= 0) {
                return null;
            }
            // Bytes without a valid header count as not expired and pass through stripHeader
            // unchanged.
            boolean isExpired = CacheHeader.isExpired(byteArray);// 判断数据是否过期
            if (isExpired) {
                return null;
            }
            byteArray = CacheHeader.stripHeader(byteArray);// 去掉数据头部的过期信息
            if (byteArray == null || byteArray.length <= 0) {
                return null;
            }

            bis = new ByteArrayInputStream(byteArray);
            ois = new ObjectInputStream(bis);
            Object readObject = ois.readObject();
            return readObject;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The type of defValue chooses the decoder, so a missing key returns defValue. The exception
     * is Parcelable: decodeParcelable receives only the class, and defValue itself is never
     * returned. A defValue of any other type, or null, is returned without reading the store, and
     * so is any value for an empty key.
     */
    public Object getValue(String key, Object defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        if (defValue instanceof String) {
            return mmkv.decodeString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return mmkv.decodeInt(key, (int) defValue);
        } else if (defValue instanceof Boolean) {
            return mmkv.decodeBool(key, (boolean) defValue);
        } else if (defValue instanceof Float) {
            return mmkv.decodeFloat(key, (float) defValue);
        } else if (defValue instanceof Double) {
            return mmkv.decodeDouble(key, (double) defValue);
        } else if (defValue instanceof Long) {
            return mmkv.decodeLong(key, (long) defValue);
        } else if (defValue instanceof Parcelable) {
            return mmkv.decodeParcelable(key, ((Parcelable) defValue).getClass());
        } else if (defValue instanceof byte[]) {
            return mmkv.decodeBytes(key, (byte[]) defValue);
        }
        return defValue;
    }

    public void putValue(String key, Object object) {
        // Null values and empty keys are dropped without notice. Types with no branch of their own
        // are stored as their toString() text, so getValue can read them back only as strings.
        if (!TextUtils.isEmpty(key) && object != null) {
            if (object instanceof String) {
                mmkv.encode(key, (String) object);
            } else if (object instanceof Integer) {
                mmkv.encode(key, (int) object);
            } else if (object instanceof Boolean) {
                mmkv.encode(key, (boolean) object);
            } else if (object instanceof Float) {
                mmkv.encode(key, (float) object);
            } else if (object instanceof Double) {
                mmkv.encode(key, (double) object);
            } else if (object instanceof Long) {
                mmkv.encode(key, (long) object);
            } else if (object instanceof byte[]) {
                mmkv.encode(key, (byte[]) object);
            } else if (object instanceof Parcelable) {
                mmkv.encode(key, (Parcelable) object);
            } else {
                mmkv.encode(key, object.toString());
            }
        }
    }


}
