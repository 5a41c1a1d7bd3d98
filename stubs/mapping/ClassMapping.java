// Stand-in: Kotlin's JvmClassMappingKt.getJavaClass as the merged app.tasks.SharedFactory calls it; no job uses it.
package mapping;

import checks.TypeReference;

public final class ClassMapping {
    public static Class toJavaClass(TypeReference kClass) {
        // Always Object.class, unlike Kotlin.
        return Object.class;
    }
}
