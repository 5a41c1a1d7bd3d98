package B5;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged success listener (cases 18, 20, 21 and 23): each case hands the task's result to
 * the function it wraps.
 */
public final class ListenerHolder implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    public ListenerHolder(int kind, Function1<Object, ?> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
