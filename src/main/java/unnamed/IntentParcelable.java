/*
 * Writes one wrapped Intent into a Parcel as field 1 of a framed object; instances are rebuilt
 * through the shared creator factory.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelable extends AbstractParcelable {

   public static final Parcelable.Creator<IntentParcelable> CREATOR = new ParcelableCreatorFactory(29);

   /**
    * Stored intent.
    */
   public final Intent intent;

   public IntentParcelable(Intent intent) {
      this.intent = intent;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The position returned here must reach endObject after the field is written.
      int headerPosition = ParcelWriter.beginObject(dest, 20293);
      ParcelWriter.writeParcelable(dest, 1, this.intent, flags);
      ParcelWriter.endObject(dest, headerPosition);
   }
}
