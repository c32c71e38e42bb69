// Stand-in for Tencent MMKV (the served MMKV needs Android-only native code): a small file-backed key-value
// store with the members the app calls. Each store is one properties file <rootDir>/<id>; every write is saved
// at once. Multi-process mode and the crypt key are accepted and not used.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static String rootDir;
    private static final Map<String, MMKV> opened = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /** Sets the folder of the store files; stores opened before are opened again from their files. */
    public static synchronized String initialize(Context context, String rootDir, MMKVLogLevel logLevel) {
        // The context and log level are ignored here, while MMKV itself loads its native library
        // with the context and applies the given log level.
        MMKV.rootDir = rootDir;
        opened.clear();
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID, mode, null);
    }

    public static synchronized MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = opened.get(mmapID);
        if (kv == null) {
            File dir = new File(rootDir);
            dir.mkdirs();
            kv = new MMKV(new File(dir, mmapID));
            opened.put(mmapID, kv);
        }
        return kv;
    }

    public synchronized String getString(String key, String defValue) {
        return values.getProperty(key, defValue);
    }

    public synchronized MMKV putString(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        save();
        return this;
    }

    public synchronized long getLong(String key, long defValue) {
        String value = values.getProperty(key);
        return value == null ? defValue : Long.parseLong(value);
    }

    public synchronized MMKV putLong(String key, long value) {
        values.setProperty(key, Long.toString(value));
        save();
        return this;
    }

    public synchronized void removeValuesForKeys(String[] keys) {
        for (String key : keys) {
            values.remove(key);
        }
        save();
    }

    private void save() {
        // Every put rewrites the whole properties file, and a failed write throws
        // IllegalStateException, which MMKV's own put methods do not do.
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }
}
