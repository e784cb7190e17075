/** Stand-in for the ads SDK's video controller: holds the controller it is given. */
package video;

import android.os.RemoteException;

public class VideoController {
    public Object controller;

    public void setController(Object c) throws RemoteException {
        controller = c;
    }
}
