package e;

import androidx.activity.result.ActivityResultLauncher;

/** An ActivityResultLauncher under its shrunk name; k is launch. */
public final class g_2 {
    private final ActivityResultLauncher launcher;

    public g_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void k(Object input) {
        launcher.launch(input);
    }
}
