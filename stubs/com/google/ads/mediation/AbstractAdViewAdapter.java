/** Stand-in for the ads SDK's base mediation adapter (parameter type only). */
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
