package video;

import android.os.RemoteException;

/** Stand-in for the ads SDK's video controller: holds the controller it is given. */
public class VideoController {
    public Object controller;

    public void setController(Object c) throws RemoteException {
        controller = c;
    }
}
