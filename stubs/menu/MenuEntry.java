// Stand-in for the support library's menu item: whether it is checkable, enabled, checked and
// has its action view expanded.
package menu;

public final class MenuEntry {
    public boolean checkable;
    public boolean enabled = true;
    public boolean checked;
    public boolean expanded;

    public boolean isCheckable() {
        return checkable;
    }

    /** Collapses the action view; false when it was not expanded. */
    public boolean collapseActionView() {
        boolean wasExpanded = expanded;
        expanded = false;
        return wasExpanded;
    }
}
