// Stand-in for the material library's navigation menu presenter: its adapter and the menu that
// runs an item's action.
package navigation;

import menu.MenuEntry;

public final class NavMenuPresenter {
    public NavMenuAdapter adapter;
    public final ItemMenu menu = new ItemMenu();

    public void updateMenuView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static final class ItemMenu {
        /** Runs the item's action; only an enabled item has one. */
        public boolean runItemAction(MenuEntry item, NavMenuPresenter presenter, int flags) {
            // Nothing is run here; the call only reports whether the item is non-null and enabled,
            // whereas performItemAction invokes the item.
            return item != null && item.enabled;
        }
    }
}
