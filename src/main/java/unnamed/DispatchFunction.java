package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renmetra.app.api.data.Achievements;
import com.renmetra.app.api.data.JtEarnings;
import com.renmetra.app.api.data.Payout;
import com.renmetra.app.api.data.Profile;
import com.renmetra.app.api.data.ReferralEarnings;
import com.renmetra.app.api.data.response.BaseResponse;
import com.renmetra.app.minion.service.ProxyService;
import com.renmetra.app.ui.dashboard.DashboardFragment;
import com.renmetra.app.ui.registration.RegistrationFragment;
import com.renmetra.app.ui.settings.Highlight;
import com.renmetra.app.ui.view.MessageEditText;
import com.renmetra.make.money.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import org.koin.androidx.scope.ScopeFragment;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

/**
 * Runs one of many small callbacks, chosen by kind and applied to the stored target. Each case
 * casts target and argument to its own fixed types, so a kind paired with the wrong target fails
 * with ClassCastException.
 */
public final class DispatchFunction implements Callback {

  public final int kind;
  public final Object target;

  public DispatchFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * The loader argument is not kept. Only the action is stored, under kind 11.
   */
  public DispatchFunction(ContentLoader loader, DataModelAction action) {
    this.kind = 11;
    this.target = action;
  }

  /**
   * The listener argument is not kept. Only the subject is stored, under kind 19.
   */
  public DispatchFunction(Subject subject, SubjectListener listener) {
    this.kind = 19;
    this.target = subject;
  }

  @Override
  public final Object invoke(Object arg) {
    int kind = this.kind;
    Object value = this.target;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        {
          // Prints a collection that holds itself as a marker rather than recursing into its own
          // string form.
          return arg == ((ObservableCollection) value) ? "(this Collection)" : String.valueOf(arg);
        }
      case 1:
        {
          NodeHandler handler = (NodeHandler) value;
          Node node = (Node) arg;
          Intrinsics.h("node", node);
          // Hands the node over together with the last entry of the handler's node list.
          handler.handle(node, (String) ListUtils.last(handler.nodes));
          return unit;
        }
      case 2:
        {
          EmailAuthController controller = (EmailAuthController) value;
          String it = (String) arg;
          Intrinsics.h("it", it);
          ((Callback) controller.emailCallback).invoke(it);
          return unit;
        }
      case 3:
        {
          LoginPresenter presenter = (LoginPresenter) value;
          String link = (String) arg;
          Intrinsics.h("it", link);
          ((Callback) presenter.loginLink).invoke(link);
          return unit;
        }
      case 4:
        {
          ListCallback callback = (ListCallback) value;
          BaseResponse response = (BaseResponse) arg;
          Intrinsics.h("response", response);
          Iterable data = (Iterable) response.getData();
          // Only claimed achievements reach the callback. An empty response gives an empty list,
          // not null.
          ArrayList claimed = new ArrayList();
          for (Object item : data) {
            if (((Achievements.Response) item).isClaimed()) {
              claimed.add(item);
            }
          }
          callback.invoke(claimed);
          return unit;
        }
      case 5:
        {
          ListCallback callback = (ListCallback) value;
          BaseResponse response = (BaseResponse) arg;
          Intrinsics.h("response", response);
          callback.invoke(((ReferralEarnings.Response) response.getData()).getCount());
          return unit;
        }
      case 6:
        {
          Highlight highlight = (Highlight) value;
          ScopeFragment ifViewActive = (DashboardFragment) arg;
          Intrinsics.h("$this$ifViewActive", ifViewActive);
          HighlightArgs highlightArgs = new HighlightArgs();
          highlightArgs.values.put("highlight", highlight);
          View view = ifViewActive.getView();
          if (view != null) {
            ViewBinder2.bind(view, highlightArgs, null);
          }
          return unit;
        }
      case 7:
        {
          List notifications = (List) value;
          DashboardFragment ifViewActive = (DashboardFragment) arg;
          Intrinsics.h("$this$ifViewActive", ifViewActive);
          AppNotification appNotification = (AppNotification) ListUtils.first(notifications);
          Intrinsics.h("appNotification", appNotification);
          ifViewActive.onLoadError.invoke(appNotification);
          return unit;
        }
      case 8:
        {
          BalanceState balanceState = (BalanceState) value;
          BaseResponse it = (BaseResponse) arg;
          Intrinsics.h("it", it);
          // Both the payout balance and the realtime balance are split into an amount and a cent
          // count. The amounts are narrowed to float for rendering.
          Payout.Balance payout = ((Payout.Response) it.getData()).getPayout();
          double amount = payout.component1();
          long usdCents = payout.component2();
          payout = ((Payout.Response) it.getData()).getRealtime();
          double amount2 = payout.component1();
          long usdCents2 = payout.component2();
          float amount_f = (float) amount;
          Long valueOf = usdCents;
          float amount2_f = (float) amount2;
          Long valueOf2 = usdCents2;
          long min = ((Payout.Response) it.getData()).getMinPayout().getUsdCents();
          // The cashout state carries only the payout balance in cents, not the realtime one, next
          // to the minimum payout.
          balanceState.renderer.render(amount_f, valueOf, amount2_f, valueOf2);
          balanceState.callback.invoke(new CashoutBalance(valueOf, min));
          return unit;
        }
      case 9:
        {
          RetryState retryState = (RetryState) value;
          Intrinsics.h("it", (IOException) arg);
          TimeZone timeZone = TimeZoneConstants.defaultZone;
          // Any IOException marks the retry state as aborted; the exception itself is not
          // inspected.
          retryState.aborted = true;
          return unit;
        }
      case 10:
        {
          ObservableSource observableSource = (ObservableSource) value;
          Intrinsics.h("it", (Unit) arg);
          DispatchLambda3 subscriber = new DispatchLambda3(27);
          StringFormatter.subscribe(observableSource, subscriber);
          return unit;
        }
      case 11:
        {
          DataModelAction dataModelAction = (DataModelAction) value;
          String string = (String) arg;
          Intrinsics.h("rawContent", string);
          // The raw string is decoded as a ContentDto, converted, and only then given to the
          // action. A decode failure propagates to the caller.
          dataModelAction.invoke(JsonParser2.convert(new Gson().fromJson(string, ContentDto.class)));
          return unit;
        }
      case 12:
        {
          DataModelAction dataModelAction = (DataModelAction) value;
          Throwable th = (Throwable) arg;
          Intrinsics.h("apiTimeError", th);
          dataModelAction.invoke(th);
          return unit;
        }
      case 13:
        {
          EntryHolder consumerDataWrapper = (EntryHolder) value;
          EntryItem consumerDataEntry = (EntryItem) arg;
          Intrinsics.h("entry", consumerDataEntry);
          return new EntryOp(1, consumerDataWrapper, consumerDataEntry);
        }
      case 14:
        {
          FragmentReferenceHolder fragmentReferenceHolder =
              (FragmentReferenceHolder) value;
          Intrinsics.h("it", (Unit) arg);
          LambdaDispatcher supressFlowSubscriber = new LambdaDispatcher(9);
          StringFormatter.subscribe(fragmentReferenceHolder, supressFlowSubscriber);
          return unit;
        }
      case 15:
        {
          SubscriberHolder holder = (SubscriberHolder) value;
          Intrinsics.h("it", (Signal) arg);
          LambdaDispatcher suppressTestingSubscriber = new LambdaDispatcher(29);
          StringFormatter.subscribe(holder, suppressTestingSubscriber);
          return unit;
        }
      case 16:
        {
          return ((Mapper) value).ensureCapacity((Integer) arg);
        }
      case 17:
        {
          MessageEditText editText = (MessageEditText) value;
          TypedArray attrs = (TypedArray) arg;
          int i = MessageEditText.UNSET_VALUE;
          Intrinsics.h("$this$applyAttributes", attrs);
          int inputType = attrs.getInt(0, 0);
          // Maps attribute 0 to an InputType ordinal. An out-of-range value such as 7 or -1 falls
          // back to ordinal 0 instead of throwing.
          if (inputType < 0 || inputType >= InputType.values().length) {
            inputType = 0;
          }
          InputType[] inputTypes2 = InputType.values();
          editText.setInputType(inputTypes2[inputType]);
          ((EditText) editText.binding.editText).setText(
              attrs.getString(1));
          return unit;
        }
      case 18:
        {
          PollingTask pollingTask = (PollingTask) value;
          PollingState pollingState = pollingTask.state;
          Action action = pollingTask.action;
          boolean active = ((Boolean) arg).booleanValue();
          // While inactive the action runs at once. Becoming active resets the elapsed time and
          // start mark, and runs the action only if the limit is already reached.
          if (!active) {
            action.invoke();
          } else {
            pollingTask.elapsed = 0L;
            pollingTask.startedAt = pollingState.now();
            if (pollingState.now() >= pollingState.limit()) {
              action.invoke();
            }
          }
          return unit;
        }
      case 19:
        {
          Subject subject = (Subject) value;
          Throwable it = (Throwable) arg;
          // Emits null whatever the throwable was, so subscribers see an empty value rather than
          // the error.
          subject.emit(null);
          return unit;
        }
      case 20:
        {
          DashboardStatsBinder dashboardStatsBinder = (DashboardStatsBinder) value;
          PayoutState it = (PayoutState) arg;
          Intrinsics.h("it", it);
          ScopeFragment baseFragment = dashboardStatsBinder.fragment;
          // Nothing is touched while the fragment is detached, because the views may not exist.
          if (baseFragment.isAdded()) {
            long minCents;
            // This state means the sign-up button is shown and enabled, and the
            // insufficient-payout text is hidden (8 is View.GONE).
            if (it instanceof UnitValue) {
              Button button = dashboardStatsBinder.dashboardStatsButton;
              if (button != null) {
                button.setText(com.renmetra.make.money.R.string.login_sign_up);
                button.setEnabled(true);
                Arguments arguments = new Arguments();
                Boolean boolean_option = Boolean.TRUE;
                arguments.values.put("showRegistration", boolean_option);
                ViewBinder2.bindWithTag(button, arguments, "open_sign_up");
                View description = dashboardStatsBinder.insufficientPayoutDescription;
                if (description != null) {
                  description.setVisibility(8);
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException(
                     "insufficientPayoutDescription");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("dashboardStatsButton");
                throw null;
              }
            } else if (it instanceof CashoutBalance) {
              long balance = ((CashoutBalance) it).cents;
              minCents = ((CashoutBalance) it).minCents;
              // Cashout is enabled when the balance equals or exceeds the minimum. For example,
              // 1999 against 2000 cents stays disabled.
              boolean isAtLeastMinPayout = minCents <= balance;
              Button button = dashboardStatsBinder.dashboardStatsButton;
              if (button != null) {
                button.setText(R.string.cashout_title);
                button.setEnabled(isAtLeastMinPayout);
                button.setOnClickListener(new StatsClickListener(dashboardStatsBinder,1));
                if (isAtLeastMinPayout) {
                  View description = dashboardStatsBinder.insufficientPayoutDescription;
                  if (description != null) {
                    description.setVisibility(8);
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException(
                       "insufficientPayoutDescription");
                    throw null;
                  }
                } else {
                  // Cents become a plain amount for display. For example, 2000 gives "20" and 1050
                  // gives "10.5", because "#.##" drops trailing zeros.
                  float minPayout = ((float) ((CashoutBalance) it).minCents / 100.0f);
                  String minPayment = new DecimalFormat("#.##").format(minPayout);
                  TextView description = dashboardStatsBinder.insufficientPayoutDescription;
                  if (description != null) {
                    // 0 is View.VISIBLE; the text tells the user the minimum payout.
                    description.setVisibility(0);
                    Object[] formatArgs = { minPayment };
                    String string = baseFragment.requireContext().getString(
                            R.string.dashboard_stats_min_payment, formatArgs);
                    description.setText(string);
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException(
                       "insufficientPayoutDescription");
                    throw null;
                  }
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("dashboardStatsButton");
                throw null;
              }
            } else {
              // Only the two payout states above are expected; any other state is rejected.
              throw new NoWhenBranchMatchedException();
            }
          }
          return unit;
        }
      case 21:
        {
          ItemsHolder itemsHolder = (ItemsHolder) value;
          Event event = (Event) arg;
          Intrinsics.h("it", event);
          List items = itemsHolder.items;
          if (!items.isEmpty()) {
            Iterator iterator = items.iterator();
            // Asks each controller in turn to hide, stopping at the first that hid something
            while (iterator.hasNext() && !((Item) iterator.next()).hide()) {};
          }
          return unit;
        }
      case 22:
        {
          ViewModelBase viewModelBase = (ViewModelBase) value;
          Signal signal = (Signal) arg;
          Disposable disposable = viewModelBase.disposable;
          // Disposes the previous subscription before subscribing again, so two never run at once.
          if (disposable != null) disposable.dispose(null);
          ModuleLambda2 subscriber = new ModuleLambda2(17);
          StringFormatter.subscribe(viewModelBase, subscriber);
          return unit;
        }
      case 23:
        {
          ToggleCallback callback = (ToggleCallback) value;
          BaseResponse response = (BaseResponse) arg;
          Intrinsics.h("response", response);
          callback.invoke(((Profile.Response) response.getData()).getJtToggle());
          return unit;
        }
      case 24:
        {
          CreditsCallback callback = (CreditsCallback) value;
          BaseResponse response = (BaseResponse) arg;
          Intrinsics.h("response", response);
          callback.invoke(((JtEarnings.Response) response.getData()).getTotalCredits());
          return unit;
        }
      case 25:
        {
          Worker worker = (Worker) value;
          Intrinsics.h("it", (Unit) arg);
          // Resets the interval to one minute (60000 ms) and marks the status OK before
          // rescheduling.
          worker.intervalMillis = 60000L;
          StatusHolder.status = Status.OK;
          worker.scheduler.reschedule();
          return unit;
        }
      case 26:
        {
          LabelAdapter adapter =
              (LabelAdapter) value;
          int index = ((Integer) arg).intValue();
          // Builds "label: item label" for the given index, for example "Name: Alice". An index
          // past either array throws.
          return adapter.labels[index] + ": " + adapter.getItem(index).getLabel();
        }
      case 27:
        {
          NetworkInfoProvider networkInfoProvider =
              (NetworkInfoProvider) value;
          String str = (String) arg;
          Intrinsics.h("id", str);
          ContextHolder contextHolder = networkInfoProvider.contextHolder;
          Context context = contextHolder.context;
          NetworkStateSource networkStateSource = networkInfoProvider.stateSource;
          Integer typeCode = contextHolder.getTypeCode();
          // Legacy ConnectivityManager type codes: 0 is mobile, 1 is Wi-Fi and 9 is Ethernet. A
          // null or other code is unspecified.
          NetworkType networkType = ((typeCode == null || typeCode.intValue() != 0) ? ((typeCode == null
                  || typeCode.intValue() != 1) ? (typeCode == null
                      || typeCode.intValue() != 9 ? NetworkType.UNSPECIFIED : NetworkType.ETHERNET)
              : NetworkType.WIFI) : NetworkType.MOBILE);

          Boolean isConnected = networkStateSource.isConnected();
          Number signal = networkStateSource.getSignalLevel();
          // The signal level is a fraction turned into a percent, so 0.73 gives 73. -1 stands for
          // an unknown level.
          int signalPercent = signal != null ? (int) (signal.doubleValue() * 100)
              : -1;
          TelephonyManager telephonyManager =
              (TelephonyManager) context.getSystemService("phone");
          Boolean isRoaming = null;
          // Without a telephony service the roaming flag stays null rather than false.
          if (telephonyManager != null) {
            boolean networkRoaming = telephonyManager.isNetworkRoaming();
            isRoaming = Boolean.valueOf(networkRoaming);
          }
          PowerManager powerManager =
              (PowerManager) networkStateSource.context.getSystemService("power");
          // The screen counts as off when the device is not interactive. The value is null when
          // there is no power service.
          Boolean isScreenOff =
              (powerManager == null ? null : Boolean.valueOf(powerManager.isInteractive() ^ true));
          Boolean isMetered = null;
          ConnectivityManager connectivityManager =
              (ConnectivityManager) context.getSystemService("connectivity");
          if (connectivityManager != null) {
            boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
            isMetered = Boolean.valueOf(isActiveNetworkMetered);
          }
          PongInfo pongInfo = new PongInfo(str, networkType, isConnected, signalPercent,
                  isRoaming, isScreenOff, isMetered);
          return pongInfo;
        }
      case 28:
        {
          RegistrationFragment registrationFragment = (RegistrationFragment) value;
          boolean easyAuth = ((Boolean) arg).booleanValue();
          // Easy authentication finishes registration at once. Otherwise the loading view is made
          // visible while the flow continues.
          if (easyAuth) {
            registrationFragment.onSuccess();
          } else {
            RegistrationBinding binding = registrationFragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.loadingView.setVisibility(0);
          }
          return unit;
        }
      // Kind 29 and every unlisted kind land here.
      default:
        {
          ActionSubscriber actionSubscriber = (ActionSubscriber) value;
          Intrinsics.h("it", (Unit) arg);
          ModuleLambda subscriber2 = new ModuleLambda(2);
          StringFormatter.subscribe(actionSubscriber, subscriber2);
          return unit;
        }
    }
  }
}
