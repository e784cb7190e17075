/*
 * Forwards a view click to the option's DialogInterface listener and passes the owning dialog as
 * the interface.
 */
package ui.dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final MenuDialog owner;
    public final DialogOptions option;

    public DialogClickListener(MenuDialog owner, DialogOptions option) {
        this.owner = owner;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // Always passes 0 as the button position whatever view was clicked, and a null listener
        // throws NullPointerException.
        this.option.listener.onClick(this.owner, 0);
    }
}
