package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/** An adapter observer that runs its callback on every data change (case 1: the intro dots). */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Function0<?> callback;

    public AdapterObserver(int kind, Function0<?> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onChanged() {
        callback.invoke();
    }
}
