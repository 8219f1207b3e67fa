/*
 * Packs four unrelated callbacks into one Callback. kind chooses the branch, and first, second and
 * third hold the captured objects that the branch casts back to their real types. Kind 0 stores a
 * LiveValue, kind 1 turns a coupon response into an error or a reward, kind 2 dispatches a
 * lifecycle event for a fragment, and any other kind cleans up a stream after an error.
 */
package unnamed;

import com.renmetra.app.api.data.Coupon;
import com.renmetra.app.api.data.response.BaseResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import org.koin.androidx.scope.ScopeFragment;

public final class MultiLambda implements Callback {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public MultiLambda(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            ak3 ref = (ak3) this.first;
            ApkInstaller installer = (ApkInstaller) this.second;
            Callback3 callback = (Callback3) this.third;
            // The incoming value must be a Long. It becomes the LiveValue's delay, paired with a
            // function that captures the installer and the callback.
            long delay = (Long) value;
            ref.a = new LiveValue(delay, new CaseDispatchFunction(0, installer, callback));
            break;
         case 1:
            MethodReference onError = (MethodReference) this.first;
            AnalyticsHelper analytics = ((CouponApi) this.second).analyticsHelper;
            MethodReference onSuccess = (MethodReference) this.third;
            BaseResponse response = (BaseResponse) value;
            cu1.h("it", response);
            Coupon.Response data = (Coupon.Response) response.getData();
            // An expired coupon reports EXPIRED to onError and logs coupon_error, and onSuccess is
            // not called.
            if (data.getExpired()) {
               onError.invoke(ErrorKind.EXPIRED);
               analytics.logEvent("coupon_error", null);
            } else {
               analytics.logEvent("apply_coupon_code", null);
               // Locale.ROOT keeps the lowercasing independent of the device locale, so the
               // pattern checks below behave the same on every device.
               String type = data.getType().toLowerCase(Locale.ROOT);
               cu1.g("toLowerCase(...)", type);
               Object reward;
               // Patterns are tried in order and the first match wins: bonus_amount_#, then
               // bonus_amount_#_pound, then the literal referral, with OtherReward as the
               // fallback. parseAmount runs twice on a matching branch.
               if (CouponApi.parseAmount(type, "bonus_amount_#") != null) {
                  Number amount = CouponApi.parseAmount(type, "bonus_amount_#");
                  cu1.d(amount);
                  reward = new BonusAmount(amount.intValue());
               } else if (CouponApi.parseAmount(type, "bonus_amount_#_pound") != null) {
                  Number poundAmount = CouponApi.parseAmount(type, "bonus_amount_#_pound");
                  cu1.d(poundAmount);
                  reward = new IndexHolder(poundAmount.intValue());
               } else if (type.equals("referral")) {
                  reward = SingletonHolder.INSTANCE;
               } else {
                  reward = OtherReward.INSTANCE;
               }

               onSuccess.invoke(reward);
            }
            break;
         case 2:
            EntryHolder holder = (EntryHolder) this.first;
            ScopeFragment fragment = (ScopeFragment) this.second;
            EntryItem item = (EntryItem) this.third;
            s62 owner = (s62) value;
            ArrayList items = holder.items;
            boolean found = false;
            label62: {
               // found becomes true only when an item's a equals the fragment's tag; an empty list
               // leaves it false.
               if (items == null || !items.isEmpty()) {
                  Iterator iterator = items.iterator();

                  do {
                     if (!iterator.hasNext()) {
                        break label62;
                     }
                  } while (!cu1.a(((t33) iterator.next()).a, fragment.tag));

                  found = true;
               }
            }

            // The event is sent only when an owner was passed and the fragment's tag is not
            // already among the items.
            if (owner != null && !found) {
               ViewLifecycleOwner lifecycleOwner = fragment.viewLifecycleOwner;
               if (lifecycleOwner == null) {
                  throw new IllegalStateException(bc0.i("Can't access the Fragment View's LifecycleOwner for ", fragment, " when getView() is null i.e., before onCreateView() or after onDestroyView()"));
               }

               lifecycleOwner.ensureInitialized();
               ae0 registry = lifecycleOwner.registry;
               // The event is dispatched only once the view lifecycle has reached at least
               // CREATED; earlier states skip it without any error.
               if (((LifecycleState)registry.f).compareTo(LifecycleState.CREATED) >= 0) {
                  registry.c((LifecycleEvent)holder.mapper.invoke(item));
               }
            }
            break;
         default:
            Connection3 connection = (Connection3) this.first;
            String streamId = (String) this.second;
            StreamCollector collector = (StreamCollector) this.third;
            Throwable error = (Throwable) value;
            // The stream is removed from pending before the streams are told about the flag and
            // the failure.
            connection.pending.remove(streamId);
            Collection streams = connection.streams;
            CompatHelper.dispatchStreamFlag(streams, collector, false);
            CompatHelper.dispatchStreamFailure(streams, error);
      }

      // Every kind returns the same Unit.INSTANCE value.
      return Unit.INSTANCE;
   }
}
