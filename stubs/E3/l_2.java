// Stand-in: a library runtime exception the merged WrapperAdapter's setState throws; no job uses it.
package E3;

public final class l_2 extends RuntimeException {
}
