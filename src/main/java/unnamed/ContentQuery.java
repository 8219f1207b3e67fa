package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Contains a content query.
 */
public interface ContentQuery {
    /**
     * Runs the query for the given uri.
     */
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Closes the query and cleans any allocated resources.
     */
    void close();
}
