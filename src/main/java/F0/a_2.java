package F0;

import com.android.billingclient.api.QueryPurchasesParams;

/**
 * The billing library's QueryPurchasesParams under the short name the merged WrapperAdapter builds
 * it by; a is the real one.
 */
public final class a_2 {
    public final QueryPurchasesParams a;

    public a_2(I1.a_2 builder) {
        a = QueryPurchasesParams.newBuilder().setProductType(builder.b).build();
    }
}
