/** Stand-in for the consent SDK's form error: code and message. */
package consent;

public class ConsentResult {
    public final int errorCode;
    public final String message;

    public ConsentResult(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
