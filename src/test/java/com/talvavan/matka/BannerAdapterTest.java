/*
 * Builds a BannerAdapter by hand on a bare activity and checks its pages: the count, caption text,
 * colour and gravity, the hidden caption bar when there is no caption, image size for each
 * scaleType, page identity, removal, and the error for an unset placeholder.
 */
package com.talvavan.matka;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.banner.BannerAdapter;

import java.util.List;

import model.BannerItem;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BannerAdapterTest {
    /**
     * Every item uses the same platform icon and has no imageUrl, so each image comes from
     * imageRes.
     */
    static BannerItem item(String caption, int scaleType) {
        BannerItem item = new BannerItem();
        item.caption = caption;
        item.imageRes = android.R.drawable.ic_menu_add;
        item.scaleType = scaleType;
        return item;
    }

    @Test
    public void pagesShowCaptionsAndImages() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        BannerAdapter adapter = new BannerAdapter();
        adapter.inflater = LayoutInflater.from(host);
        adapter.textColor = "#FFFFFF";
        adapter.textAlign = "CENTER";
        adapter.imageWidth = 10;
        adapter.placeholderRes = R.drawable.back;
        adapter.errorImageRes = R.drawable.close;
        // The first item has a caption and scaleType 2. The second has no caption and scaleType 0,
        // which falls into the unscaled case.
        adapter.items = List.of(item("Win big", 2), item(null, 0));
        assertEquals(2, adapter.getPageCount());
        // createPage adds each page to the container itself, which is why the container then has
        // two children.
        View page = (View) adapter.createPage(container, 0);
        View plain = (View) adapter.createPage(container, 1);
        assertEquals(2, container.getChildCount());
        TextView caption = page.findViewById(R.id.captionText);
        assertEquals("Win big", caption.getText().toString());
        assertEquals(Color.WHITE, caption.getCurrentTextColor());
        // 17 is Gravity.CENTER, the result of textAlign "CENTER".
        assertEquals(17, caption.getGravity());
        assertEquals(View.INVISIBLE, plain.findViewById(R.id.captionBar).getVisibility());
        ImageView image = page.findViewById(R.id.bannerImage);
        ImageView plainImage = plain.findViewById(R.id.bannerImage);
        // The drawables are not set yet when createPage returns, so the test waits until both
        // views hold bitmaps.
        Start.await(() -> image.getDrawable() instanceof BitmapDrawable && plainImage.getDrawable() instanceof BitmapDrawable);
        // scaleType 2 crops to the view's size; 0 leaves the image as it is.
        assertEquals(image.getWidth(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        Bitmap unscaled = ((BitmapDrawable) plainImage.getDrawable()).getBitmap();
        // Left unscaled, the icon keeps its decoded width of 32.
        assertEquals(32, unscaled.getWidth());
        // RoundedCorners drew the shown bitmap anew: it is no longer the one decoded from the resource.
        assertEquals(-1, shadowOf(unscaled).getCreatedFromResId());
        // isPageView is true only when the view is the page object itself.
        assertTrue(adapter.isPageView(page, page));
        assertFalse(adapter.isPageView(page, plain));
        adapter.removePage(container, 0, page);
        assertEquals(1, container.getChildCount());
        // A zero placeholder resource is rejected when a page is created, with the message
        // asserted below.
        adapter.placeholderRes = 0;
        assertEquals("Placeholder image resource invalid.",
                assertThrows(IllegalArgumentException.class, () -> adapter.createPage(container, 0)).getMessage());
    }
}
