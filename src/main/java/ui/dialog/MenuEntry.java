/*
 * Plain mutable record for a menu entry that holds its anchor view, its activity, two texts, grid
 * numbers, a delay, a visibility flag and items.
 */
package ui.dialog;

import android.view.View;

import java.util.ArrayList;

import quavoza.livewall.galaxycubelivewallpaper.GalaxyMainMenuActivity;

public final class MenuEntry {

    public View anchorView;
    public GalaxyMainMenuActivity activity;
    public String heading,subtitle;
    public long delayMillis;
    public int rows, columns,position,iconRes,colorRes;
    public boolean visible;
    /**
     * Raw ArrayList, so the element type is not checked when items are added or read.
     */
    public ArrayList items;
}
