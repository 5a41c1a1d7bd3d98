// Stand-in: Google Mobile Ads' signal error as ContactsLoadTask mode 0 catches it; no job uses it.
package com.google.android.gms.internal.ads;

public class k5_2 extends Exception {
}
