// Stand-in for an image loading library's request options.
package imaging;

import java.util.List;

public final class LoadOptions {
    public boolean centerCrop;
    public boolean centerInside;
    public int cropGravity;
    public List transformations;
}
