/*
 * Builds the pages of a swipeable pager of banner items. createPage inflates one page per
 * BannerItem in items and fills or hides its caption bar. It then starts an ImageLoader request
 * from the item's URL or drawable resource, using the item's scale mode, a RoundedCorners
 * transform, and placeholder and error images. Finally it adds the page to the container and
 * attaches a ClickHandler. The public fields are configuration the pager needs before it asks for
 * pages: inflater and items first, then nonzero placeholder and error resources, a parseable
 * textColor, and a non-null textAlign for captioned items.
 */
package app.banner;

import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import checks.NullChecks;

import com.talvavan.matka.R;

import imaging.ImageLoader;
import imaging.LoadOptions;
import imaging.LoadRequest;

import java.util.ArrayList;
import java.util.List;

import model.BannerItem;

import pager.SlideAdapter;

import transform.RoundedCorners;

public final class BannerAdapter extends SlideAdapter {
    /**
     * Drawable resource used as the caption bar background, applied only on pages whose item has a
     * caption.
     */
    public int backgroundRes;
    public int errorImageRes;
    /**
     * Time in milliseconds of the latest click on any page image; ClickHandler kind 0 moves the
     * old value into previousClickTime before it overwrites this one.
     */
    public long lastClickTime;
    public LayoutInflater inflater;
    /**
     * BannerItem entries, one per page and indexed by position; a null list fails in both
     * getPageCount and createPage.
     */
    public List items;
    /**
     * Used as the rounded-corner radius in createPage, with twice its value as the diameter.
     */
    public int imageWidth;
    public long previousClickTime;
    public int placeholderRes;
    /**
     * Passed to gravityFromAlign for both the caption text and its bar, so it must be non-null
     * whenever an item has a caption.
     */
    public String textAlign;
    /**
     * Parsed with Color.parseColor on every page, captioned or not, so it must be a colour string
     * that method accepts, such as "#FFFFFF", or page creation throws.
     */
    public String textColor;

    /**
     * Threshold compared with the gap between the last two banner clicks.
     */
    static final long CLICK_DELAY_MS = 250L;

    /**
     * Maps an alignment name to an Android Gravity constant: "CENTER" gives CENTER, "RIGHT" gives
     * RIGHT, and anything else gives LEFT. Matching is case-sensitive, so "center" gives LEFT.
     */
    public static int gravityFromAlign(String textAlign) {
        // A null name fails here before any hash is taken.
        NullChecks.checkParam(textAlign, "textAlign");
        int hash = textAlign.hashCode();
        // The hash comparison only picks a branch. The equals call confirms the string, so a
        // colliding name still falls back to LEFT.
        if (hash != 77974012) {
            if (hash == 1984282709 && textAlign.equals("CENTER")) {
                return Gravity.CENTER;
            }
        } else if (textAlign.equals("RIGHT")) {
            return Gravity.RIGHT;
        }
        return Gravity.LEFT;
    }

    @Override
    public final void removePage(ViewGroup container, int position, Object object) {
        NullChecks.checkParam(object, "object");
        // The cast requires the banner_page root to be a RelativeLayout, because createPage
        // returns that inflated root as the page object.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public final int getPageCount() {
        List list = this.items;
        if (list == null) {
            NullChecks.failOnNull();
            throw null;
        }
        return list.size();
    }

    @Override
    public final Object createPage(ViewGroup container, int position) {
        NullChecks.checkParam(container, "container");
        LayoutInflater inflater = this.inflater;
        if (inflater == null) {
            NullChecks.failOnNull();
            throw null;
        }
        // attachToRoot is false, so the page is added explicitly with addView only after its image
        // request has been set up.
        View view = inflater.inflate(R.layout.banner_page, container, false);
        ImageView imageView = view.findViewById(R.id.bannerImage);
        LinearLayout linearLayout = view.findViewById(R.id.captionBar);
        TextView textView = view.findViewById(R.id.captionText);
        textView.setTextColor(Color.parseColor(this.textColor));
        List list = this.items;
        if (list == null) {
            NullChecks.failOnNull();
            throw null;
        }
        // Items with a caption get text, background and alignment; items without one skip
        // textAlign entirely.
        if (((BannerItem) list.get(position)).caption != null) {
            textView.setText(((BannerItem) list.get(position)).caption);
            linearLayout.setBackgroundResource(this.backgroundRes);
            String align = this.textAlign;
            textView.setGravity(gravityFromAlign(align));
            linearLayout.setGravity(gravityFromAlign(align));
        } else {
            NullChecks.checkValue(linearLayout, "linearLayout");
            // A caption-less banner keeps the caption bar's space but hides it.
            linearLayout.setVisibility(View.INVISIBLE);
        }

        LoadRequest creator;
        // An item without imageUrl must carry a nonzero imageRes: a null resource id fails and
        // zero throws before any request is built.
        if (((BannerItem) list.get(position)).imageUrl == null) {
            ImageLoader loader = ImageLoader.instance();
            Integer resId = ((BannerItem) list.get(position)).imageRes;
            if (resId == null) {
                NullChecks.failOnNull();
                throw null;
            }
            int res = resId;
            loader.getClass();
            if (res == 0) {
                throw new IllegalArgumentException("Resource ID must not be zero.");
            }
            creator = new LoadRequest(loader, null, res);
        } else {
            ImageLoader loader = ImageLoader.instance();
            String url = ((BannerItem) list.get(position)).imageUrl;
            if (url == null) {
                NullChecks.failOnNull();
                throw null;
            }
            loader.getClass();
            // A blank URL such as "   " throws; any other string is parsed as a Uri with no
            // further checks.
            if (url.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(url);
            creator = new LoadRequest(loader, uri, 0);
        }
        LoadOptions options = creator.options;
        // scaleType 2 sets fit plus centerCrop with centred gravity, 3 sets fit plus centerInside,
        // 1 sets fit alone, and any other value leaves the request's scaling untouched. The two
        // crop modes exclude each other, which the checks enforce on the shared options.
        if (((BannerItem) list.get(position)).scaleType != 2) {
            if (((BannerItem) list.get(position)).scaleType != 3) {
                if (((BannerItem) list.get(position)).scaleType == 1) {
                    creator.fitToView = true;
                }
            } else {
                creator.fitToView = true;
                if (options.centerCrop) {
                    throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                }
                options.centerInside = true;
            }
        } else {
            creator.fitToView = true;
            if (options.centerInside) {
                throw new IllegalStateException("Center crop can not be used after calling centerInside");
            }
            options.centerCrop = true;
            options.cropGravity = Gravity.CENTER;
        }
        // With imageWidth 12, the transform gets radius 12, diameter 24 and no margin.
        RoundedCorners transform = new RoundedCorners();
        int width = this.imageWidth;
        transform.radius = width;
        transform.diameter = width * 2;
        transform.margin = 0;
        transform.cornerType = 1;
        if (transform.key() == null) {
            throw new IllegalArgumentException("Transformation key must not be null.");
        }
        // The transformation list is created lazily with room for two entries, and this transform
        // is appended to it.
        if (options.transformations == null) {
            options.transformations = new ArrayList(2);
        }
        options.transformations.add(transform);
        // A zero placeholder or error resource throws before the load starts, so both fields must
        // be set before any page is built.
        int placeholder = this.placeholderRes;
        if (placeholder == 0) {
            throw new IllegalArgumentException("Placeholder image resource invalid.");
        }
        creator.placeholderRes = placeholder;
        int errorImage = this.errorImageRes;
        if (errorImage == 0) {
            throw new IllegalArgumentException("Error image resource invalid.");
        }
        creator.errorRes = errorImage;
        creator.loadInto(imageView);

        // The returned view is the object the pager later hands back to removePage and isPageView.
        container.addView(view);
        imageView.setOnClickListener(new ClickHandler(this, position));
        return view;
    }

    @Override
    public final boolean isPageView(View view, Object obj) {
        NullChecks.checkParam(view, "view");
        NullChecks.checkParam(obj, "obj");
        // View keeps Object equality, so a page matches only the exact object createPage returned
        // for it.
        return view.equals(obj);
    }

}
