package e;

import androidx.activity.result.ActivityResultCallback;

/** ActivityResultCallback under its shrunk name; h is onActivityResult. */
public interface b_2 extends ActivityResultCallback<Object> {
    void h(Object result);

    @Override
    default void onActivityResult(Object result) {
        h(result);
    }
}
