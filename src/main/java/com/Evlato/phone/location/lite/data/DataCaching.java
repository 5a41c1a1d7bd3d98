/*
 * Stores and loads strings as files in the app's private files directory, with the key used as the
 * file name. It uses Gson to parse the "mobile" entry into Me and the "users" entry into a list of
 * Users. Every public method locks one shared object, so reads and writes from different threads
 * run one at a time. Java monitors are reentrant, so getMe and getMobile can call the other locked
 * methods while they hold the lock. File read failures come back as null, and write failures only
 * print a stack trace.
 */
package com.Evlato.phone.location.lite.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.List;

public class DataCaching {

    private static final Object lock = new Object();

    /**
     * The key is used directly as a file name under getFilesDir; the method returns null when the
     * file is missing or unreadable.
     */
    public static String getData(Context context, String key) {
        synchronized (lock) {
            File file = new File(context.getFilesDir(), key);
            return readAllText(file);
        }
    }

    public static Me getMe(Context context) {
        synchronized (lock) {
            String json = getData(context, "mobile");
            // An empty file gives an empty string, which is treated like a missing file and
            // returns null.
            if (json == null || json.isEmpty()) return null;
            return new Gson().fromJson(json, Me.class);
        }
    }

    public static String getMobile(Context context) {
        synchronized (lock) {
            Me me = getMe(context);
            if (me == null) return null;
            return me.mobileNumber;
        }
    }

    public static List<Users> getUsers(Context context) {
        synchronized (lock) {
            String json = getData(context, "users");
            Type listType = new TypeToken<List<Users>>() {}.getType();
            // A missing file gives null JSON, and Gson returns null for that, so callers get null
            // rather than an empty list.
            return new Gson().fromJson(json, listType);
        }
    }

    public static String readAllResourceText(Context context, int resId) {
        synchronized (lock) {
            // A bad resource ID makes openRawResource throw; nothing here catches that exception.
            InputStream inputStream = context.getResources().openRawResource(resId);
            return readAllText(inputStream);
        }
    }

    public static void saveData(Context context, String key, String data) {
        synchronized (lock) {
            File file = new File(context.getFilesDir(), key);
            writeAllText(file, data);
        }
    }

    /**
     * Any exception, including FileNotFoundException for an absent key, is turned into null.
     */
    private static String readAllText(File file) {
        try {
            return readAllText(new FileInputStream(file));
        } catch (Exception e) {
            return null;
        }
    }

    private static String readAllText(InputStream stream) {
        InputStreamReader isr = new InputStreamReader(stream);
        BufferedReader reader = new BufferedReader(isr);
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, and each line gets back one '\n'; for example,
                // "a\r\nb" becomes "a\nb\n", so non-empty results always end with a newline.
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            // The finally block still closes the reader before this null is returned.
            return null;
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    private static void writeAllText(File file, String data) {
        try {
            boolean canWrite = true;
            // An existing file is deleted first; if delete fails, the write is skipped and no
            // error is reported.
            if (file.exists()) {
                canWrite = file.delete();
            }
            if (canWrite) {
                writeAllText(new FileOutputStream(file), data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean writeAllText(OutputStream stream, String data) {
        OutputStreamWriter osw = new OutputStreamWriter(stream);
        BufferedWriter writer = new BufferedWriter(osw);
        try {
            // One trailing newline is added after the data, and close flushes the buffer; a null
            // data value is written as the text "null", following Writer.append.
            writer.append(data).append("\n");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
