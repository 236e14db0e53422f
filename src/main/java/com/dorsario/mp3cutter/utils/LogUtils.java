/*
 * Static wrappers over android.util.Log at the info, debug and error levels, each offered with a
 * tag and without one.
 */
package com.dorsario.mp3cutter.utils;

import android.util.Log;

/**
 * Hands each message to android.util.Log, under DEFAULT_TAG when no tag is given.
 */
public class LogUtils {

    /**
     * This field is public and not final, so any caller can change the tag used by every later
     * untagged call.
     */
    public static String DEFAULT_TAG = "VideotoMp3";

    public static void i(String TAG, String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String TAG, String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String TAG, String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(DEFAULT_TAG, msg);
    }

    public static void d(String msg) {
        Log.d(DEFAULT_TAG, msg);
    }

    public static void e(String msg) {
        Log.e(DEFAULT_TAG, msg);
    }
}
