package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An activity result contract under its shrunk name. The app builds only kind 1, which asks for
 * one runtime permission (ActivityResultContracts.RequestPermission).
 */
public final class a_2 extends ActivityResultContract<String, Boolean> {
    private final ActivityResultContracts.RequestPermission contract =
            new ActivityResultContracts.RequestPermission();

    public a_2(int kind) {
    }

    @Override
    public Intent createIntent(Context context, String permission) {
        return contract.createIntent(context, permission);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String permission) {
        return contract.getSynchronousResult(context, permission);
    }
}
