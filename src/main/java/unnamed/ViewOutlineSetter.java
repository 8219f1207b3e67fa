package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * ViewOutlineProvider that gives the view an outline shaped like its owner's path.
 */
public final class ViewOutlineSetter extends ViewOutlineProvider {

    public final PathOutlineShape owner;

    public ViewOutlineSetter(PathOutlineShape owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        OutlineShape shape = owner;

        // With an empty path, setPath is skipped and the outline is left as it was passed in.
        if (!shape.path.isEmpty()) {
            outline.setPath(shape.path);
        }
    }
}
