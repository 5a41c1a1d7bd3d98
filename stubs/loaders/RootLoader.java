// Stand-in: okio's ResourceFileSystem roots lambda (the class loader's roots) as zip/ClassPathFileSystem builds it; no job uses it.
package loaders;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

public final class RootLoader implements Function0<Object> {
    public RootLoader(int kind, ClassLoader classLoader) {
    }

    @Override
    public Object invoke() {
        // Always empty, unlike okio's class loader roots.
        return Collections.emptyList();
    }
}
