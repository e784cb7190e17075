/*
 * Plain mutable holder for a click listener, a title and several int dialog settings.
 */
package ui.dialog;

import android.content.DialogInterface;

public final class DialogOptions {
    public DialogInterface.OnClickListener listener;
    public int  color,messageRes,style,negativeRes;
    public String title;
}
