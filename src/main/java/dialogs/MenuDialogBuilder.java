package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import ui.dialog.DialogOptions;
import ui.dialog.MenuDialog;
import ui.dialog.MenuEntry;

/** Collects a dialog's texts, view and buttons in params; create() builds the dialog from them. */
public class MenuDialogBuilder {
    public final Context context;
    public final MenuEntry params = new MenuEntry();

    public MenuDialogBuilder(Context context) {
        this.context = context;
        params.items = new ArrayList<DialogOptions>();
    }

    /** style 3 fills the button with color; any other style colours only its text. */
    public void addButton(String text, int color, int style, DialogInterface.OnClickListener listener) {
        DialogOptions option = new DialogOptions();
        option.title = text;
        option.color = color;
        option.style = style;
        option.listener = listener;
        params.items.add(option);
    }

    public MenuDialog create() {
        return new MenuDialog(context, params);
    }
}
