// Stand-in for the support library's Toolbar: the platform Toolbar plus the presenter of its
// expanded action view.
package androidx.appcompat.widget;

import android.content.Context;

import toolbar.ExpandedItemPresenter;

/**
 * The library's Toolbar extends ViewGroup directly, not the platform Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {
    public ExpandedItemPresenter expandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
