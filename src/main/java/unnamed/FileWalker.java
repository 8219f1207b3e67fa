/*
 * Walks one directory level: next() lists the root's children on its first call, hands them out
 * one per call in listing order, then returns the root itself, then null on every later call.
 */
package unnamed;

import java.io.File;

public final class FileWalker extends FileSource {

    public boolean rootVisited;
    public File[] files;
    public int index;
    public boolean listFailed;

    public FileWalker(File file) {
        super(file);
    }

    // Returns the children first, then the directory itself, then null.
    @Override
    public final File next() {
        boolean alreadyFailed = this.listFailed;
        File file = this.root;
        // listFiles returns null when the root is not a directory or cannot be read; listFailed
        // then stops further attempts, so only the root and then null come back.
        if (!alreadyFailed && this.files == null) {
            File[] listed;
            this.files = listed = file.listFiles();
            if (listed == null) {
                this.listFailed = true;
            }
        }
        File[] fileArray = this.files;
        if (fileArray != null && this.index < fileArray.length) {
            Intrinsics.checkNotNull(fileArray);
            return fileArray[this.index++];
        }
        if (!this.rootVisited) {
            this.rootVisited = true;
            return file;
        }
        return null;
    }
}
