/*
 * A single predicate class whose kind field picks one of eleven tests against the operand captured
 * at construction: map-key membership, an upper bound, byte-array and string equality, delegation
 * to a callback or function, int matching, timestamp checks and a two-bit flag match. Both the
 * operand and the tested object are cast to the types the chosen kind expects, so a mismatch fails
 * with ClassCastException. The composition methods ignore kind and use the library default
 * implementations.
 */
package unnamed;

import java.util.Optional;
import kotlin.jvm.functions.Function1;

import j$.util.function.Predicate$_CC;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Predicate;

public final class SelectorPredicate implements Predicate {
   public final int kind;
   public final Object operand;

   public SelectorPredicate(int kind, Object operand) {
      this.kind = kind;
      this.operand = operand;
   }

   @Override
   public Predicate and(Predicate other) {
      int i = this.kind;
      return Predicate$_CC.$default$and(this, other);
   }

   @Override
   public Predicate negate() {
      switch (this.kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         default:
            return Predicate$_CC.$default$negate(this);
      }
   }

   @Override
   public Predicate or(Predicate other) {
      int i = this.kind;
      return Predicate$_CC.$default$or(this, other);
   }

   @Override
   public final boolean test(Object o) {
      // Any kind outside 0 to 9 falls through to the default flag test.
      switch (this.kind) {
         case 0:
            LongKeyTable longKeyTable = (LongKeyTable)this.operand;
            Long key = (Long)o;
            return longKeyTable.entries.containsKey(key);
         case 1:
            Optional optional = (Optional)this.operand;
            Long value2 = (Long)o;
            // Passes when the value is at most the optional's content; an empty optional makes get
            // throw NoSuchElementException.
            return value2 <= (Long)optional.get();
         case 2:
            ByteArrayKeyFilter byteArrayKeyFilter = (ByteArrayKeyFilter)this.operand;
            Map.Entry entry = (Map.Entry)o;
            return Arrays.equals(((BytesValue)entry.getValue()).key, byteArrayKeyFilter.bytes);
         case 3:
            String string = (String)this.operand;
            String value1 = (String)o;
            return value1.equals(string);
         case 4:
            byte[] expected = (byte[])this.operand;
            BytesValue value = (BytesValue)o;
            return Arrays.equals(value.value, expected);
         case 5:
            return ((Boolean)((Callback)this.operand).invoke(o)).booleanValue();
         case 6:
            return ((Boolean)((Function1)this.operand).invoke(o)).booleanValue();
         case 7:
            IntWrapper intWrapper = (IntWrapper)this.operand;
            IntWrapper intWrapper2 = (IntWrapper)o;
            return intWrapper2.value == intWrapper.value;
         case 8:
            DateRangeFilter dateRangeFilter = (DateRangeFilter)this.operand;
            Timestamp value3 = (Timestamp)o;
            // isAfter is strict, so a time equal to lastUpdate fails.
            return value3.time.isAfter(dateRangeFilter.lastUpdate);
         case 9:
            LongValueFilter longValueFilter = (LongValueFilter)this.operand;
            Timestamp timestamp = (Timestamp)o;
            return timestamp.record.getId().longValue() == longValueFilter.id;
         default:
            BitmaskHolder holder = (BitmaskHolder)this.operand;
            FlagSet flags = (FlagSet)o;
            // Only the low two bits of bits count: bits 6 gives 2, so a flag value of 2 passes.
            return flags.value == (holder.bits & 3);
      }
   }
}
