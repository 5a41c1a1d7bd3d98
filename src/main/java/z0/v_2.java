package z0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its shrunk name: the app's adapters override a (item count), c (view
 * type), e (bind) and f (create holder); the field a stands for the adapter's observers.
 */
public abstract class v_2 extends RecyclerView.Adapter<T_2> {
    public final Observers a = new Observers();

    public abstract int a();

    public int c(int position) {
        return super.getItemViewType(position);
    }

    public abstract void e(T_2 holder, int position);

    public abstract T_2 f(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(T_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final T_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }

    /** b tells the observers that everything changed, c that one item was removed. */
    public final class Observers {
        public void b() {
            notifyDataSetChanged();
        }

        public void c(int position) {
            notifyItemRemoved(position);
        }

        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            registerAdapterDataObserver(observer);
        }
    }
}
