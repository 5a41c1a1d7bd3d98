// Stand-in: Play services' AbstractSafeParcelable under the name app/ads/client extends; no job uses it.
package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
