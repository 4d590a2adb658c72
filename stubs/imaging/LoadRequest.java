// Stand-in for an image loading library's request builder: loadInto hands the request on to
// Picasso.
package imaging;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class LoadRequest {
    public final ImageLoader loader;
    public final Uri uri;
    public final int resourceId;
    public final LoadOptions options = new LoadOptions();
    public boolean fitToView;
    public int placeholderRes;
    public int errorRes;

    public LoadRequest(ImageLoader loader, Uri uri, int resourceId) {
        this.loader = loader;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public void loadInto(ImageView view) {
        Picasso picasso = Picasso.with(view.getContext());
        RequestCreator request = uri != null ? picasso.load(uri) : picasso.load(resourceId);
        if (fitToView) {
            request.fit();
        }
        if (options.centerCrop) {
            request.centerCrop();
        }
        if (options.centerInside) {
            request.centerInside();
        }
        if (options.transformations != null) {
            request.transform(options.transformations);
        }
        if (placeholderRes != 0) {
            request.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            request.error(errorRes);
        }
        request.into(view);
    }
}
