/** Stand-in for the ads SDK's error details (code, message, domain, cause, response). */
package adsclient;

public class AdErrorInfo {
    public AdErrorInfo(int code, String message, String domain, Object cause, Object response) {
    }
}
