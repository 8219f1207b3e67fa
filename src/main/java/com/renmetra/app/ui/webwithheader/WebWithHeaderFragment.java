/*
 * Shows a web page under a header that has a title and two image buttons. The URL, title, close
 * mode, browser preference and analytics name come from navigation arguments. onCreate logs a
 * screen view. onCreateView inflates the layout; if that throws, it clears webEnabled, opens the
 * URL in an external activity and returns an empty view. onViewCreated then either posts a task on
 * that empty view or wires up the header, the WebView clients and two JavaScript interfaces, and
 * loads the URL.
 */
package com.renmetra.app.ui.webwithheader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.FragmentCallback;
import unnamed.IntParser;
import unnamed.WebBridge;
import unnamed.HeaderButtonClickListener;
import unnamed.cu1;
import unnamed.WebWithHeaderFragmentArgs;
import unnamed.TrimTask;
import unnamed.AuthResetHolder;
import unnamed.AnalyticsHelper;
import unnamed.SessionProvider;
import unnamed.ProviderFunction;
import unnamed.ExternalLinkWebViewClient;
import unnamed.AppJavascriptInterface;
import unnamed.WebViewKeyListener;
import unnamed.LinkOpener;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.navigation.NavArgsLazy;
import org.koin.androidx.scope.ScopeFragment;
import androidx.fragment.app.FragmentActivity;

public final class WebWithHeaderFragment extends ScopeFragment {

    /**
     * Holds the navigation arguments rather than a view model; NavArgsLazy builds them on the
     * first getValue call.
     */
    public final NavArgsLazy viewModel =
            new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebWithHeaderFragmentArgs.class),
                    new ProviderFunction(10, this));
    /**
     * Null when inflation failed; onViewCreated dereferences it only while webEnabled is still
     * true.
     */
    public AuthResetHolder binding;
    public boolean webEnabled;

    public WebWithHeaderFragment() {
        // Starts true and becomes false only in the inflation fallback.
        this.webEnabled = true;
    }

    public final WebWithHeaderFragmentArgs getViewModel() {
        return (WebWithHeaderFragmentArgs) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolves AnalyticsHelper from this fragment's Koin scope.
        AnalyticsHelper analyticsHelper =
                (AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null,
                        null);
        FragmentActivity hostActivity = requireActivity();
        String analyticsFragmentName = getViewModel().getAnalyticsFragmentName();
        cu1.g("getAnalyticsFragmentName(...)", analyticsFragmentName);
        analyticsHelper.logScreenView(hostActivity, analyticsFragmentName);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        cu1.h("inflater", inflater);
        try {
            AuthResetHolder inflatedBinding =
                    AuthResetHolder.inflate(inflater, container);
            this.binding = inflatedBinding;
            return (ConstraintLayout) inflatedBinding.first;
        } catch (Exception unused) {
            this.webEnabled = false;
            Context requireContext = requireActivity();
            String url = getViewModel().getUrl();
            cu1.g("getUrl(...)", url);
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
                intent.setFlags(805306368);
                requireContext.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            return new View(requireContext());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        cu1.h("view", view);
        // On the fallback path, the view is the empty placeholder, and the task runs later through
        // the view's message queue rather than during this callback.
        if (!this.webEnabled) {
            View view2 = getView();
            if (view2 != null) {
                view2.post(new TrimTask(8, this));
                return;
            }
            return;
        }
        AuthResetHolder authResetHolder = this.binding;
        cu1.d(authResetHolder);
        ((TextView) authResetHolder.fourth).setText(getViewModel().getTitle());
        AuthResetHolder authResetHolder2 = this.binding;
        cu1.d(authResetHolder2);
        ((ImageView) authResetHolder2.second).setVisibility(getViewModel().getShowClose() ? 8 : 0);
        AuthResetHolder authResetHolder3 = this.binding;
        cu1.d(authResetHolder3);
        ((ImageView) authResetHolder3.second).setOnClickListener(new HeaderButtonClickListener(this, 0));
        AuthResetHolder authResetHolder4 = this.binding;
        cu1.d(authResetHolder4);
        ((ImageView) authResetHolder4.third).setVisibility(!getViewModel().getShowClose() ? 8 : 0);
        AuthResetHolder authResetHolder5 = this.binding;
        cu1.d(authResetHolder5);
        ((ImageView) authResetHolder5.third).setOnClickListener(new HeaderButtonClickListener(this, 1));
        // The bridge receives analytics, the nav controller, a callback bound to this fragment,
        // the context and the session provider.
        AppJavascriptInterface jsBridge = new AppJavascriptInterface(
                (AnalyticsHelper)
                        AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null),
                IntParser.navController(this),
                new FragmentCallback(this, 0),
                requireContext(),
                (SessionProvider)
                        AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null));
        AuthResetHolder authResetHolder6 = this.binding;
        cu1.d(authResetHolder6);
        WebView webView = (WebView) authResetHolder6.fifth;
        ExternalLinkWebViewClient webViewClient = new ExternalLinkWebViewClient(requireContext(), (LinkOpener)
                AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(LinkOpener.class), null, null));
        // The flag is copied from the arguments before the client is attached to the WebView.
        webViewClient.openExternally = getViewModel().getShouldOpenUrlInBrowser();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient());
        // JavaScript has to be on for page scripts to reach the interfaces added below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setOnKeyListener(new WebViewKeyListener(1, webView));
        // Pages see these interfaces as the globals AndroidApp and AppToggles; they are added
        // before loadUrl because injected objects only appear after the next page load.
        webView.addJavascriptInterface(jsBridge, "AndroidApp");
        webView.addJavascriptInterface(new WebBridge(), "AppToggles");
        webView.requestFocus();
        webView.loadUrl(getViewModel().getUrl());
    }
}
