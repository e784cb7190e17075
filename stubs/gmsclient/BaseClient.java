/** Stand-in for the Play services base client (a class to extend): disconnect does nothing. */
package gmsclient;

public class BaseClient {
    public void disconnect() {
    }
}
