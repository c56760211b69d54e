/*
 * Stand-in for the support library's RecyclerView, which the reachable registries do not serve:
 * only the adapter and view holder members that this project's adapters use.
 */
package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;

public class RecyclerView {

    public abstract static class Adapter<VH extends ViewHolder> {

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            // Accepts null here, unlike RecyclerView, which throws.
            this.itemView = itemView;
        }
    }
}
