package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/** An adapter observer that runs its callback on every data change (case 1: the intro dots). */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final int a;
    public final Function0<?> b;

    public AdapterObserver(int classId, Function0<?> callback) {
        this.a = classId;
        this.b = callback;
    }

    @Override
    public void onChanged() {
        b.invoke();
    }
}
