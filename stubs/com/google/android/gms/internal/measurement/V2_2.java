// Stand-in: a play-services-measurement flag store type the merged app.tasks.SharedFactory casts to; no job uses it.
package com.google.android.gms.internal.measurement;

public interface V2_2 {
}
