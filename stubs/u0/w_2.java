// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its shrunk name: a() is
// getItemCount, d onBindViewHolder, e onCreateViewHolder, and a.b() notifyDataSetChanged.
package u0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class w_2 extends RecyclerView.Adapter<T_2> {
    public final Observers a = new Observers();

    public abstract int a();

    public abstract void d(T_2 holder, int position);

    public abstract T_2 e(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(T_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final T_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent, viewType);
    }

    public final class Observers {
        public final void b() {
            notifyDataSetChanged();
        }
    }
}
