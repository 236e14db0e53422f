/*
 * Hands out one shared cache that makes a normal-style Typeface per family name on first request
 * and returns that same object afterwards.
 */
package com.dorsario.mp3cutter.support;

import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Keeps one Typeface per font family name, so each name is made once.
 */
public class FontCache {
    private static FontCache instance;
    private HashMap<String, Typeface> fonts = new HashMap<String, Typeface>();

    public static synchronized FontCache getInstance() {
        if (instance == null) {
            instance = new FontCache();
        }
        return instance;
    }

    /**
     * Synchronized so two threads asking for a new name cannot each create and store a separate
     * face.
     */
    public synchronized Typeface get(String name) {
        Typeface typeface = fonts.get(name);
        if (typeface == null) {
            typeface = Typeface.create(name, Typeface.NORMAL);
            fonts.put(name, typeface);
        }
        return typeface;
    }
}
