/*
 * Groups a filter's name and index, fixed once constructed, with a thumbnail field left writable
 * so the bitmap can be swapped after creation.
 */
package utils;

import android.graphics.Bitmap;

/**
 * One filter in the filters screen's list: its name, its filter index and its thumbnail.
 */
public final class EffectEntry {
    public final String name;
    public final int index;
    public Bitmap thumbnail;

    public EffectEntry(String name, int index, Bitmap thumbnail) {
        this.name = name;
        this.index = index;
        this.thumbnail = thumbnail;
    }
}
