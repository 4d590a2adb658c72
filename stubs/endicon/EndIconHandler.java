// Stand-in for the material library's end icon delegate: the layout whose icon it runs.
package endicon;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconHandler {
    public final TextInputLayout layout;

    protected EndIconHandler(TextInputLayout layout) {
        this.layout = layout;
    }
}
