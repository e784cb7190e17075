/** Stand-in for the ads SDK's show error: carries its message. */
package ads;

public class ShowError {
    public String message;
}
