/** Stand-in holder of app state: highlighted 3D-photo row (a), highlighted theme row (b, none yet), load-on-resume flag (c), no interstitial on screen (d). */
package com.bumptech.glide;

public class c_2 {
    public static int a = 0;
    public static int b = -1;
    public static boolean c;
    public static boolean d = true;
}
