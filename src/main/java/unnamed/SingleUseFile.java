/*
 * Hands out its file only once. Every later takeFile call returns null.
 */
package unnamed;

import java.io.File;

public final class SingleUseFile extends FileSourceBase {
    public boolean consumed;

    public SingleUseFile(File file) {
        super(file);
    }

    @Override
    public final File takeFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }
}
