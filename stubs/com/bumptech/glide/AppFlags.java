/** Stand-in holder of app state: highlighted 3D-photo row, highlighted theme row (none yet), load-on-resume flag, no interstitial on screen. */
package com.bumptech.glide;

public class AppFlags {
    public static int photoRow = 0;
    public static int themeRow = -1;
    public static boolean loadOnResume;
    public static boolean noFullAdShowing = true;
}
