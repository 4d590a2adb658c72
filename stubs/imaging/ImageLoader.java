// Stand-in for an image loading library's entry point; the loads go to Picasso.
package imaging;

public final class ImageLoader {
    static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader instance() {
        return INSTANCE;
    }
}
