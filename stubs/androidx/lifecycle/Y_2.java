// Stand-in: lifecycle's ViewModelProvider.Factory as the merged app.tasks.SharedFactory implements it; no job uses it.
package androidx.lifecycle;

import checks.TypeReference;
import extras.CreationData;

public interface Y_2 {
    W_2 b(Class modelClass);

    W_2 e(TypeReference modelClass, CreationData extras);

    W_2 j(Class modelClass, CreationData extras);
}
