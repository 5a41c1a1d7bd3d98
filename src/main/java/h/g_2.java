package h;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity under its shrunk name; l is registerForActivityResult. */
public class g_2 extends AppCompatActivity {
    public final e.g_2 l(ActivityResultContract contract, ActivityResultCallback callback) {
        return new e.g_2(registerForActivityResult(contract, callback));
    }
}
