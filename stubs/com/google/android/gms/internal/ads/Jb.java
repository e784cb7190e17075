/** Stand-in for the ads SDK's loaded native ad (never created: every native load reports "no ad"). */
package com.google.android.gms.internal.ads;

public abstract class Jb {
    public q9 a;
    public sj c;

    public abstract String a();

    public abstract String b();

    public abstract String e();

    public abstract String f();

    public abstract String g();

    public abstract Double h();

    public abstract String i();
}
