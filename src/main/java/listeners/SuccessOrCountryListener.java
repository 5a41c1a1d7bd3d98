package listeners;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.Evlato.phone.location.lite.activites.STDCodesActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.hbb20.CountryCodePicker;

import app.click.DialogDismissDelayKt;
import app.tasks.ThreeArgTaskRunnable;
import app.utils.WrapperAdapter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's merged listener (cases 18, 20, 21 and 23 hand a task's result to the function they
 * wrap; case 22 is the STD codes screen's country picker): a picked country shows its name and code, then its capital and
 * currency from the countries API (restcountries.com v3.1; the system property countries.base.url
 * points it elsewhere).
 */
public final class SuccessOrCountryListener implements OnSuccessListener<Object>, CountryCodePicker.OnCountryChangeListener {
    public final int kind;
    public final Function1<Object, ?> function;
    public final Object target;

    /**
     * For the task cases: onSuccess calls the function directly, so it has to be set here.
     */
    public SuccessOrCountryListener(int kind, Function1<Object, ?> function) {
        this.kind = kind;
        this.function = function;
        this.target = null;
    }

    /**
     * For the country picker: target holds the screen, which onCountrySelected casts back.
     */
    public SuccessOrCountryListener(int kind, STDCodesActivity activity) {
        this.kind = kind;
        this.function = null;
        this.target = activity;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }

    @Override
    public void onCountrySelected() {
        // Only a listener built with the screen constructor can get here; any other target fails
        // this cast.
        STDCodesActivity activity = (STDCodesActivity) target;
        CountryCodePicker picker = activity.binding.countryCodePicker;
        // Runs in place on this thread, so the name and code show before the dialog opens.
        new ThreeArgTaskRunnable(activity, picker.getSelectedCountryName(), picker.getSelectedCountryCodeWithPlus(), 4).run();
        activity.dialog = new AppCompatDialog(activity);
        activity.dialog.show();
        // The dismissal coroutine runs on the main dispatcher in the screen's lifecycle scope, so
        // it is cancelled if the screen is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> DialogDismissDelayKt.dialogDismissDelay(activity, (Continuation) continuation));
        // Read on every pick. The base must not end with a slash, because "/alpha/" is appended to
        // it.
        String base = System.getProperty("countries.base.url", "https://restcountries.com/v3.1");
        // The picker's two-letter name code ends the path: "FR" gives base + "/alpha/FR".
        Request request = new Request.Builder().url(base + "/alpha/" + picker.getSelectedCountryNameCode()).build();
        // OkHttp delivers the response on its own worker thread, not on the main thread.
        new OkHttpClient().newCall(request).enqueue(new WrapperAdapter(activity));
    }
}
