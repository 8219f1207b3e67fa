/*
 * Bundles many Predicate tests into one class, with kind picking the test inside test(). and, or
 * and negate ignore kind and use the desugared default combinators for every value. The kinds
 * cover frame types, connection validity, cache and entry state, tree element types and registry
 * keys. Each caller must therefore pass the object type its kind casts to, or a ClassCastException
 * follows.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
   public final int kind;

   public SwitchPredicate(int kind) {
      this.kind = kind;
   }

   public Predicate and(Predicate other) {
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
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         default:
            return Predicate$_CC.$default$and(this, other);
      }
   }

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
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
         default:
            return Predicate$_CC.$default$negate(this);
      }
   }

   public Predicate or(Predicate other) {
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
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         default:
            return Predicate$_CC.$default$or(this, other);
      }
   }

   public final boolean test(Object value) {
      switch (this.kind) {
         case 0:
            return ((Frame)value).isAckEliciting();
         case 1:
            // Kinds 1 and 4 are complements: kind 1 is true for EventBatch frames and kind 4 for
            // every other frame.
            boolean isBatch;
            if ((Frame)value instanceof EventBatch) {
               isBatch = true;
            } else {
               isBatch = false;
            }

            return isBatch;
         case 2:
            return ((Connection)value).isValid();
         case 3:
            return ti3.b((Connection)value);
         case 4:
            boolean notBatch;
            if ((Frame)value instanceof EventBatch) {
               notBatch = false;
            } else {
               notBatch = true;
            }

            return notBatch;
         case 5:
            Frame frame = (Frame)value;
            return frame instanceof n53 || frame instanceof TokenFrame || frame instanceof EventBatch;
         case 6:
            boolean hasEntries;
            // True whenever the cache's counter is nonzero.
            if (((ExpiringTaskCache)value).size.get() != 0) {
               hasEntries = true;
            } else {
               hasEntries = false;
            }

            return hasEntries;
         case 7:
            // ExpiringTaskCache.recordEvents uses this to require a ready entry before taking a
            // round-trip sample.
            return ((PendingEntry)value).state.isReady();
         case 8:
            boolean hasLength;
            if (StringFormatter.hasLength(((BytesValue)value).bytes, 1)) {
               hasLength = true;
            } else {
               hasLength = false;
            }

            return hasLength;
         case 9:
            MethodInfo info = (MethodInfo)value;
            // False only for a single String parameter when visibility is not PROPERTIES. Any
            // other parameter count, a non-String parameter, or PROPERTIES visibility gives true.
            return ((CallableMember)info.signature).parameterTypes().length != 1 || ((CallableMember)info.signature).parameterType(0) != String.class || info.visibility == Visibility.PROPERTIES;
         case 10:
            boolean notMarker;
            if ((Element)value instanceof Marker) {
               notMarker = false;
            } else {
               notMarker = true;
            }

            return notMarker;
         case 11:
            boolean isComponent;
            // Kinds 11 and 13 make the same ComponentNode check.
            if ((Element)value instanceof ComponentNode) {
               isComponent = true;
            } else {
               isComponent = false;
            }

            return isComponent;
         case 12:
            Element element = (Element)value;
            return element instanceof ParamNode || element instanceof FieldNode;
         case 13:
            boolean isComponentNode;
            if ((Element)value instanceof ComponentNode) {
               isComponentNode = true;
            } else {
               isComponentNode = false;
            }

            return isComponentNode;
         case 14:
            // XOR with true negates the result, so keys absent from Registry.RESERVED pass.
            return Registry.RESERVED.contains((Key)value) ^ true;
         case 15:
            boolean isOther;
            // Kind 15 is true exactly when kinds 11 and 12 are both false.
            if (!((Element)value instanceof ComponentNode) && !((Element)value instanceof ParamNode) && !((Element)value instanceof FieldNode)) {
               isOther = true;
            } else {
               isOther = false;
            }

            return isOther;
         case 16:
            boolean isField;
            if ((Element)value instanceof FieldNode) {
               isField = true;
            } else {
               isField = false;
            }

            return isField;
         case 17:
            boolean isWrapper;
            if ((Element)value instanceof Wrapper) {
               isWrapper = true;
            } else {
               isWrapper = false;
            }

            return isWrapper;
         case 18:
            boolean isReference;
            if ((Element)value instanceof ReferenceNode) {
               isReference = true;
            } else {
               isReference = false;
            }

            return isReference;
         case 19:
            boolean isLink;
            if ((Element)value instanceof LinkNode) {
               isLink = true;
            } else {
               isLink = false;
            }

            return isLink;
         default:
            Key key = (Key)value;
            throw null;
      }
   }

   /**
    * The arguments are not stored; this constructor fixes kind at 20, which test handles in its
    * default branch.
    */
   public SwitchPredicate(Registry registry, Context2 context) {
      this.kind = 20;
   }
}
