// Stand-in for the support library's pager adapter: the pages a pager asks for.
package pager;

import android.view.View;
import android.view.ViewGroup;

public abstract class SlideAdapter {
    public abstract int getPageCount();

    public abstract boolean isPageView(View view, Object object);

    public abstract Object createPage(ViewGroup container, int position);

    public abstract void removePage(ViewGroup container, int position, Object object);
}
