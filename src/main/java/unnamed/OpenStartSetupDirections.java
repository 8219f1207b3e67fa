/*
 * Navigation directions for the start-setup action, carrying one boolean argument,
 * showTooManyDevices, kept in a map and copied into a Bundle on demand; equality, hashing and text
 * all read that value through its getter.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renmetra.make.money.R;

import java.util.HashMap;

public final class OpenStartSetupDirections implements NavDirections {
   /**
    * Raw map keyed by argument name; the constructor always fills the one key, so lookups on it
    * return a value unless the public map is changed from outside.
    */
   public final HashMap arguments = new HashMap();

   public OpenStartSetupDirections(boolean showTooManyDevices) {
      this.arguments.put("showTooManyDevices", showTooManyDevices);
   }

   @Override
   public int getActionId() {
      return R.id.openStartSetupAction;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         if (this.getClass() != other.getClass()) {
            return false;
         } else {
            OpenStartSetupDirections that = (OpenStartSetupDirections)other;
            // Two instances are unequal if only one holds the key; otherwise their boolean values
            // decide.
            return this.arguments.containsKey("showTooManyDevices") != that.arguments.containsKey("showTooManyDevices") ? false : this.getShowTooManyDevices() == that.getShowTooManyDevices();
         }
      } else {
         return false;
      }
   }

   public boolean getShowTooManyDevices() {
      return (Boolean) this.arguments.get("showTooManyDevices");
   }

   @Override
   public int hashCode() {
      // For true this gives (31 + 1) * 31 plus the action id, that is 992 plus the id.
      return (31 + (this.getShowTooManyDevices() ? 1 : 0)) * 31 + R.id.openStartSetupAction;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      StringBuilder header = (new StringBuilder("OpenStartSetupAction(actionId="));
      header.append(R.id.openStartSetupAction);
      header.append("){");
      sb.append(header.toString());
      sb.append("showTooManyDevices=");
      sb.append(this.getShowTooManyDevices());
      sb.append("}");
      return sb.toString();
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("showTooManyDevices")) {
         bundle.putBoolean("showTooManyDevices", (Boolean)this.arguments.get("showTooManyDevices"));
      }

      return bundle;
   }
}
