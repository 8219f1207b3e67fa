/*
 * Connects a callback object (na) to the owner's ActionBarContextView. Title, subtitle, custom
 * view and the title-optional flag are read from and written to owner.h. Item clicks and changes
 * from the wrapper's own fi2 are passed on to the callback. a() and h() act only while owner.k
 * still points at this wrapper. a() clears both the callback and owner.k, and after that g and p
 * do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends c3 implements di2 {
    public final m35 owner;
    public final Context context;
    public final fi2 menu;
    public na callback;
    public WeakReference viewRef;

    public ActionModeWrapper(m35 actionBarOwner, Context context, na actionModeCallback) {
        this.owner = actionBarOwner;
        this.context = context;
        this.callback = actionModeCallback;
        fi2 menuBuilder = new fi2(context);
        menuBuilder.l = 1;
        this.menu = menuBuilder;
        menuBuilder.e = this;
    }

    @Override
    public final View b() {
        // Returns null when no custom view was set or the view has since been garbage-collected.
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final fi2 c() {
        return this.menu;
    }

    @Override
    public final MenuInflater d() {
        return new qf4(this.context);
    }

    @Override
    public final CharSequence e() {
        return this.owner.h.getSubtitle();
    }

    @Override
    public final CharSequence f() {
        return this.owner.h.getTitle();
    }

    @Override
    public final boolean g(fi2 menuBuilder, MenuItem menuItem) {
        na actionModeCallback = this.callback;
        if (actionModeCallback != null) {
            // Passes the item to callback.b's c method, and returns false once a() has cleared
            // callback.
            return ((lf4) actionModeCallback.b).c(this, menuItem);
        }
        return false;
    }

    @Override
    public final void p(fi2 menuBuilder) {
        if (this.callback != null) {
            // Re-runs h(), then calls n() on owner.h.d if that presenter exists.
            h();
            androidx.appcompat.widget.a menuPresenter = this.owner.h.d;
            if (menuPresenter != null) {
                menuPresenter.n();
            }
        }
    }

    @Override
    public final void a() {
        m35 actionBarOwner = this.owner;
        if (actionBarOwner.k != this) {
            return;
        }
        // When owner.r is set, the callback's u call is deferred by parking this wrapper and its
        // callback in owner.l and owner.m; otherwise u runs at once.
        if (actionBarOwner.r) {
            actionBarOwner.l = this;
            actionBarOwner.m = this.callback;
        } else {
            this.callback.u(this);
        }
        // Cleared before owner.k is reset, so g and p do nothing from this point on.
        this.callback = null;
        actionBarOwner.M(false);
        ActionBarContextView actionBarContextView = actionBarOwner.h;
        if (actionBarContextView.k == null) {
            actionBarContextView.e();
        }
        actionBarOwner.e.setHideOnContentScrollEnabled(actionBarOwner.w);
        actionBarOwner.k = null;
    }

    @Override
    public final void h() {
        if (this.owner.k != this) {
            return;
        }
        fi2 menuBuilder = this.menu;
        menuBuilder.y();
        // The finally pairs y() with x(), so x() still runs if the callback's v throws.
        try {
            this.callback.v(this, menuBuilder);
        } finally {
            menuBuilder.x();
        }
    }

    @Override
    public final boolean i() {
        return this.owner.h.s;
    }

    @Override
    public final void j(View view) {
        this.owner.h.setCustomView(view);
        // Held weakly so this wrapper alone does not keep the view reachable.
        this.viewRef = new WeakReference(view);
    }

    @Override
    public final void k(int i) {
        // k and m look up a string resource through owner.c; k ends in l, which sets the subtitle,
        // and m ends in n, which sets the title.
        l(this.owner.c.getResources().getString(i));
    }

    @Override
    public final void m(int i) {
        n(this.owner.c.getResources().getString(i));
    }

    @Override
    public final void o(boolean z) {
        this.b = z;
        this.owner.h.setTitleOptional(z);
    }

    @Override
    public final void l(CharSequence charSequence) {
        this.owner.h.setSubtitle(charSequence);
    }

    @Override
    public final void n(CharSequence charSequence) {
        this.owner.h.setTitle(charSequence);
    }
}
