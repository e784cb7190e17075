package gmsclient;

/** Stand-in for the Play services base client (a class to extend): disconnect does nothing. */
public class BaseClient {
    public void disconnect() {
    }
}
