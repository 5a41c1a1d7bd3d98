// Stand-in: a Play services parcel constant the merged TaggedWrapper reads; no job uses it.
package parcels;

public final class Flags {
    public static int value;
}
