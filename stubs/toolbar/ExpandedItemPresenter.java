// Stand-in for the support library's toolbar presenter: knows which menu item is expanded.
package toolbar;

import menu.MenuEntry;

public final class ExpandedItemPresenter {
    public MenuEntry expandedItem;
}
