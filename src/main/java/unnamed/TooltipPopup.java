package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.renmetra.app.ui.login.CouponView;
import com.renmetra.make.money.R;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each constructor gives the Object fields a different meaning. Methods that cast them, such as
 * reset, work only on instances built by the matching constructor.
 */
public final class TooltipPopup {
    public final Object view;
    public Object lazyHandler;
    public Object callback;
    public Object tooltipView;
    public Object layoutParams;
    public Object tmpRect;
    public Object tmpLocation;

    /**
     * Only for instances built with an EmailAuthBinding. Runs the callback first, then restores
     * the input's normal look: error views are hidden (8 is GONE) and the helper text is shown (0
     * is VISIBLE).
     */
    public void reset() {
        ((DispatchingFunction) this.callback).invoke();
        EmailAuthBinding emailAuthBinding = (EmailAuthBinding) this.view;
        emailAuthBinding.inputBackground.setBackgroundResource(R.drawable.edit_text);
        emailAuthBinding.errorIcon.setVisibility(8);
        View editText = emailAuthBinding.inputLayout.getEditText();
        if (editText != null) {
            editText.setBackgroundResource(R.drawable.edit_text);
        }
        emailAuthBinding.errorDetails.setVisibility(8);
        emailAuthBinding.errorMessage.setVisibility(8);
        emailAuthBinding.helperText.setVisibility(0);
    }

    public TooltipPopup() {
        this.view = new AtomicBoolean();
        this.callback = null;
        // With a load factor of 1, each map grows only after holding 16 entries, instead of the
        // default 12.
        final int initialCapacity = 16;
        final float defaultLoadFactor = 1f;
        this.tooltipView = new HashMap<>(initialCapacity, defaultLoadFactor);
        this.layoutParams = new HashMap<>(initialCapacity, defaultLoadFactor);
        this.tmpRect = new HashMap<>(initialCapacity, defaultLoadFactor);
        this.tmpLocation = new HashMap<>(initialCapacity, defaultLoadFactor);
        this.lazyHandler = null;
    }

    public TooltipPopup(EmailAuthBinding emailAuthBinding, DispatchingFunction dispatchingFunction) {
        this.view = emailAuthBinding;
        this.callback = dispatchingFunction;
        this.tooltipView = new NoopAction(4);
        this.layoutParams = new NoopAction(4);
        this.tmpRect = new DispatchLambda3(7);
        this.tmpLocation = new IndexedCallback(1);
        this.lazyHandler = new NoopAction(4);
        emailAuthBinding.closeButton.setOnClickListener(new ClickDispatcher(this, 1));
        emailAuthBinding.cancelButton.setOnClickListener(new ClickDispatcher(this, 2));
        emailAuthBinding.confirmButton.setOnClickListener(new ClickHandler(0, this, emailAuthBinding));
        CouponView couponView = emailAuthBinding.couponView;
        couponView.setOnCouponCheck(new DispatchFunction(2, this));
        couponView.setOnAnimateTransition(new DispatchLambda(3, this));
        TextView editText = emailAuthBinding.inputLayout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new InputTextWatcher(0, emailAuthBinding, this));
        }
        emailAuthBinding.couponButton.setOnClickListener(new ClickDispatcher(this, 0));
    }

    public TooltipPopup(Context context) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        this.layoutParams = layoutParams;
        this.tmpRect = new Rect();
        this.tmpLocation = new int[2];
        this.lazyHandler = new int[2];
        this.view = context;
        // Inflated with no root, so the window parameters below fully decide the popup's size.
        View inflate = LayoutInflater.from(context).inflate(AppCompatLayoutRes.abc_tooltip, null);
        this.callback = inflate;
        this.tooltipView = (TextView) inflate.findViewById(AppCompatIdRes.message);
        layoutParams.setTitle(TooltipPopup.class.getSimpleName());
        layoutParams.packageName = context.getPackageName();
        // 1002 is TYPE_APPLICATION_SUB_PANEL. -2 is WRAP_CONTENT and -3 is TRANSLUCENT. Flags 24
        // combine FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCHABLE, so the tooltip never takes focus or
        // touches.
        layoutParams.type = 1002;
        layoutParams.width = -2;
        layoutParams.height = -2;
        layoutParams.format = -3;
        layoutParams.windowAnimations = AppCompatStyleRes.Animation_AppCompat_Tooltip;
        layoutParams.flags = 24;
    }

    public TooltipPopup(ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth, ValueHandler firstHandler, ValueHandler secondHandler) {
        this.lazyHandler = JsonParser2.schedule(150, new DispatchHolder(17, this));
        this.view = first;
        this.callback = second;
        this.tooltipView = third;
        this.layoutParams = fourth;
        this.tmpRect = firstHandler;
        this.tmpLocation = secondHandler;
    }

    public TooltipPopup(InjectionLogger logger, Scope scope, TypeRef type, Qualifier qualifier, ParameterSource parameters) {
        NullChecks.checkParameter("logger", logger);
        NullChecks.checkParameter("scope", scope);
        this.view = logger;
        this.callback = scope;
        this.tooltipView = type;
        this.layoutParams = qualifier;
        this.tmpRect = parameters;
        // The label has the form t:'<type name>' - q:'<qualifier>', and a null qualifier prints as
        // null. Only logger and scope are checked for null.
        this.tmpLocation = "t:'" + TypeNames.fullName(type) + "' - q:'" + qualifier + '\'';
    }
}
