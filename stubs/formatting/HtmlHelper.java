// Stand-in for the support library's HTML compat helper.
package formatting;

import android.text.Html;
import android.text.Spanned;

public final class HtmlHelper {
    public static Spanned fromHtml(String html) {
        // Legacy mode is fixed here, whereas HtmlCompat.fromHtml takes the mode as its flags
        // argument.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
