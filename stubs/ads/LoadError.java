/** Stand-in for the ads SDK's load error: the "no ad" answer every load reports. */
package ads;

public class LoadError {
}
