// Stand-in: a Google Mobile Ads internal result type the merged WrapperAdapter returns; no job uses it.
package v4;

public class b_2 {
}
