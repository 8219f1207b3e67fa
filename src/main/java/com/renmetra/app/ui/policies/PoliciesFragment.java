package com.renmetra.app.ui.policies;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renmetra.make.money.R;

import org.koin.androidx.scope.ScopeFragment;

import unnamed.ClickDispatcher;
import unnamed.WebUrls;

/**
 * The policies page of the onboarding graph: the terms of use and the privacy policy, each opened
 * in the browser, and a back button (ClickDispatcher kind 15).
 */
public final class PoliciesFragment extends ScopeFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_policies, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.policiesBackButton).setOnClickListener(v -> new ClickDispatcher(15, this).onClick(v));
        view.findViewById(R.id.termsOfUseTextView).setOnClickListener(v -> open(WebUrls.getTermsOfUseUrl()));
        view.findViewById(R.id.privacyPolicyTextView).setOnClickListener(v -> open(WebUrls.getPrivacyPolicyUrl()));
    }

    private void open(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
