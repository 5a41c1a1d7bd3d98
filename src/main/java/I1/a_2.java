package I1;

/**
 * The billing library's QueryPurchasesParams.Builder under the short name the merged WrapperAdapter
 * fills: b is the product type.
 */
public final class a_2 {
    public String b;
}
