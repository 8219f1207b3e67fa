/*
 * Shared base whose four fields play different roles in different methods. As an iterator over a
 * TagStore, source is the store, index the next slot, lastReturned the last returned slot and
 * expectedModCount the store's modCount. readShort treats source as a ByteBuffer instead. applyTag
 * treats source as a Class, index as a tag key and lastReturned as an SDK level. Subclasses supply
 * needsUpdate, readTag and writeTag.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ViewTagIterator {
   public Object source;
   public int index;
   public int lastReturned;
   public int expectedModCount;

   public ViewTagIterator() {
      // The first instance built creates the shared ViewPool, and later instances reuse it.
      if (ViewPool.instance == null) {
         ViewPool.instance = new ViewPool(14);
      }
   }

   public int readShort(int offset) {
      int result;
      // Offsets at or past the limit held in expectedModCount read as 0. Other offsets are read
      // absolutely at lastReturned + offset, so the buffer position does not move.
      if (offset < this.expectedModCount) {
         result = ((ByteBuffer)this.source).getShort(this.lastReturned + offset);
      } else {
         result = 0;
      }

      return result;
   }

   public void checkForComodification() {
      if (((TagStore)this.source).modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   public void advanceToValid() {
      while(true) {
         int position = this.index;
         TagStore store = (TagStore)this.source;
         // Skips slots whose flag is negative, stopping at the first non-negative slot or at size.
         if(position < store.size && store.flags[position] < 0) {
            this.index = position + 1;
         } else {
            return;
         }
      }
   }

   public void applyTag(View view, Object value) {
      // On SDK levels at or above lastReturned, the subclass writes the tag. Older levels use
      // setTag under key index and replace the tag only when needsUpdate says so.
      if (Build.VERSION.SDK_INT >= this.lastReturned) {
         this.writeTag(view, value);
      } else {
         Object current;
         if (Build.VERSION.SDK_INT >= this.lastReturned) {
            current = this.readTag(view);
         } else {
            Object tag = view.getTag(this.index);
            // A tag that is not an instance of the Class in source counts as absent.
            if (((Class)this.source).isInstance(tag)) {
               current = tag;
            } else {
               current = null;
            }
         }

         if (this.needsUpdate(current, value)) {
            View.AccessibilityDelegate delegate = qy4.d(view);
            p1 compat;
            if (delegate == null) {
               compat = null;
            } else if (delegate instanceof DelegateWrapper) {
               compat = ((DelegateWrapper)delegate).wrapped;
            } else {
               compat = new p1(delegate);
            }

            p1 applied = compat;
            if (compat == null) {
               applied = new p1();
            }

            // An object is installed with qy4.s before the tag is set: the wrapped value of a
            // DelegateWrapper, a new p1 around any other delegate, or a new p1 when there is no
            // delegate.
            qy4.s(view, applied);
            view.setTag(this.index, value);
            qy4.k(this.expectedModCount, view);
         }

      }
   }

   public abstract boolean needsUpdate(Object current, Object value);

   public abstract Object readTag(View view);

   public abstract void writeTag(View view, Object value);

   public boolean hasNext() {
      boolean hasMore;
      if (this.index < ((TagStore)this.source).size) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   public void remove() {
      TagStore store = (TagStore)this.source;
      this.checkForComodification();
      // -1 means there is no element to remove, so calling remove a second time in a row throws.
      if (this.lastReturned != -1) {
         store.prepareRemoval();
         store.removeAt(this.lastReturned);
         this.lastReturned = -1;
         // Resyncing expectedModCount lets this iterator's own removal pass the next
         // comodification check.
         this.expectedModCount = store.modCount;
      } else {
         throw new IllegalStateException("Call next() before removing element from the iterator.");
      }
   }

   // Skips the shared pool setup done by the no-argument constructor.
   public ViewTagIterator(int variant) {
   }
}
