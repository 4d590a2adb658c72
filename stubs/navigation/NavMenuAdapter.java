// Stand-in for the material library's navigation menu adapter: one NavigationMenuItemView per
// item, and at most one checked item.
package navigation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuItemView;

import java.util.List;

import menu.MenuEntry;

public final class NavMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<MenuEntry> items;
    public boolean updateSuspended;
    public MenuEntry checkedItem;

    public NavMenuAdapter(List<MenuEntry> items) {
        this.items = items;
    }

    public void setCheckedItem(MenuEntry item) {
        // Even a non-checkable item gets checked here, whereas the library's adapter ignores such
        // an item and also the item already checked.
        if (checkedItem != null) {
            checkedItem.checked = false;
        }
        checkedItem = item;
        item.checked = true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new NavigationMenuItemView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NavigationMenuItemView) holder.itemView).initialize(items.get(position));
    }
}
