/*
 * Builds and runs the "more" screen. onCreateView inflates the layout and fails at once if any
 * required child view is missing. onViewCreated links each menu entry to a settings, help,
 * how-it-works or web-page action and builds the login presenter. onResume refreshes the
 * mobile-data indicator and the logged-in or logged-out layout from the view model's preferences
 * and session. The view model and the two handlers are created lazily and then reused, so the
 * presenter and onActivityResult work with the same ActivityResultHandler instance.
 */
package com.renmetra.app.ui.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActionOnlyNavDirections;

import com.renmetra.app.ui.view.datalimit.indicator.MobileDataLimitIndicatorView;
import com.renmetra.make.money.R;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import unnamed.ActivityResultHandler;
import unnamed.AnalyticsHelper;
import unnamed.AuthService;
import unnamed.CaseDispatchFunction;
import unnamed.CouponService;
import unnamed.DispatchingFunction;
import unnamed.FeatureFlagRegistry;
import unnamed.FragmentLoginHandler;
import unnamed.LoginScreen;
import unnamed.MoreClickListener;
import unnamed.MoreFragmentBinding;
import unnamed.MoreViewModel;
import unnamed.MoreView;
import unnamed.OpenHowItWorksAction;
import unnamed.OpenSettingsAction;
import unnamed.OpenUrlAction;
import unnamed.PrefsStore;
import unnamed.SessionProvider;
import unnamed.StringFormatter;
import unnamed.ValueStoreCoroutine;
import unnamed.OnboardingControllers;
import unnamed.ViewBinder2;
import unnamed.ViewModelCallback;
import unnamed.ViewModelInitializer;
import unnamed.WebUrls;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.viewbinding.ViewBindings;
import org.koin.androidx.scope.ScopeFragment;

/**
 * As a MoreView it exposes hasView. The binding is created in onCreateView, and onViewCreated and
 * onResume both rely on it already being set.
 */
public final class MoreFragment extends ScopeFragment implements MoreView {

	/**
	 * Assigned only in onCreateView and null before that, so any method that dereferences it
	 * assumes the view has already been created.
	 */
	public MoreFragmentBinding binding;
	/**
	 * Typed as Object but holding a kotlin Lazy. Every use casts it to Lazy and calls getValue,
	 * and SYNCHRONIZED makes the first getValue build the instance exactly once, even across
	 * threads.
	 */
	public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 0));
	/**
	 * Set in onViewCreated from OnboardingControllers.create and null until then.
	 */
	public LoginScreen presenter;
	public final Object fragmentLoginHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 2));
	/**
	 * The same lazy instance is read both in onActivityResult and in the presenter built in
	 * onViewCreated, so both see one handler object.
	 */
	public final Object activityResultHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 1));


	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results for this one request code go to the handler; results with any other code
		// get the superclass's default handling unchanged.
		if (requestCode != 15136) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}

		((ActivityResultHandler) ((Lazy) activityResultHandler).getValue()).handleActivityResult(data);
	}


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned root itself.
		View view = inflater.inflate(R.layout.fragment_more, container, false);
		// i always holds the id currently being looked up, so when a lookup returns null the
		// nesting falls straight through to the throw and reports the first missing view.
		int i = R.id.achievementsTextView;
		TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.achievementsTextView);
		if (textView != null) {
			i = R.id.avatarImageView;
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatarImageView);
			if (imageView != null) {
				i = R.id.backgroundImageView;
				ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.backgroundImageView);
				if (imageView2 != null) {
					i = R.id.balanceTextView;
					TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.balanceTextView);
					if (textView2 != null) {
						i = R.id.cashoutButton;
						Button button = (Button) ViewBindings.findChildViewById(view, R.id.cashoutButton);
						if (button != null) {
							i = R.id.cashoutHistoryTextView;
							TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.cashoutHistoryTextView);
							if (textView3 != null) {
								i = R.id.creditIconImageView;
								ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.creditIconImageView);
								if (imageView3 != null) {
									i = R.id.creditsTextView;
									TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.creditsTextView);
									if (textView4 != null) {
										i = R.id.editProfileTextView;
										TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.editProfileTextView);
										if (textView5 != null) {
											i = R.id.emailTextView;
											TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.emailTextView);
											if (textView6 != null) {
												i = R.id.helpTextView;
												TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.helpTextView);
												if (textView7 != null) {
													i = R.id.howItWorksTextView;
													TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.howItWorksTextView);
													if (textView8 != null) {
														i = R.id.itemsLayout;
														LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.itemsLayout);
														if (linearLayout != null) {
															i = R.id.loggedInViewsGroup;
															Group group = (Group) ViewBindings.findChildViewById(view, R.id.loggedInViewsGroup);
															if (group != null) {
																i = R.id.loggedOutViewsGroup;
																Group group2 = (Group) ViewBindings.findChildViewById(view, R.id.loggedOutViewsGroup);
																if (group2 != null) {
																	i = R.id.loginButton;
																	Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.loginButton);
																	if (button2 != null) {
																		i = R.id.logoutTextView;
																		TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.logoutTextView);
																		if (textView9 != null) {
																			i = R.id.mobileDataLimitIndicatorView;
																			MobileDataLimitIndicatorView mobileDataLimitIndicatorView = (MobileDataLimitIndicatorView) ViewBindings.findChildViewById(view, R.id.mobileDataLimitIndicatorView);
																			if (mobileDataLimitIndicatorView != null) {
																				i = R.id.referralsTextView;
																				TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.referralsTextView);
																				if (textView10 != null) {
																					i = R.id.settingsTextView;
																					TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.settingsTextView);
																					if (textView11 != null) {
																						i = R.id.signUpButton;
																						Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.signUpButton);
																						if (button3 != null) {
																							i = R.id.space;
																							// The space view is only checked for presence; no
																							// reference to it is kept.
																							if (ViewBindings.findChildViewById(view, R.id.space) != null) {
																								i = R.id.statisticsTextView;
																								TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.statisticsTextView);
																								if (textView12 != null) {
																									i = R.id.versionBarrier;
																									Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.versionBarrier);
																									if (barrier != null) {
																										i = R.id.versionTextView;
																										TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.versionTextView);
																										if (textView13 != null) {
																											// The inflated root is cast to ScrollView, so the
																											// layout's root element must be one or this line
																											// throws ClassCastException.
																											this.binding = new MoreFragmentBinding(
																													(ScrollView) view,
																													textView,
																													imageView2,
																													textView2,
																													button,
																													textView3,
																													textView4,
																													textView5,
																													textView6,
																													textView7,
																													textView8,
																													group,
																													group2,
																													button2,
																													textView9,
																													mobileDataLimitIndicatorView,
																													textView10,
																													textView11,
																													button3,
																													textView12,
																													textView13
																											);
																											return this.binding.getRoot();
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; getResourceName turns the id left in i into a
		// readable resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}


	@Override
	public final boolean hasView() {
		// True from the moment onCreateView's view is attached until that view is destroyed.
		return getView() != null;
	}


	@Override
	public final void onResume() {
		super.onResume();
		MoreViewModel viewModel = (MoreViewModel) ((Lazy) this.viewModel).getValue();

		PrefsStore prefsStore = viewModel.prefsStore;
		boolean bShowMobileDataSection = false;
		boolean bShouldShowDataUsage = false;
		// When mobile data is both allowed and limited, the indicator is shown without further
		// checks. Otherwise it is shown only if the stored last-update time falls in the current
		// month.
		if (!(prefsStore.isMobileAllowed() && prefsStore.isMobileDataLimited())) {

			// The indicator stays while the last limit update falls in the current month (UTC)
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM", Locale.getDefault());

			// Both dates go through this same UTC formatter, so the device time zone does not
			// affect the result. For example, an update at 23:30 UTC on a month's last day and a
			// check at 00:30 UTC the next day give different year-month strings, and the indicator
			// is hidden.
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

			// A missing preference reads as 0L, the epoch, whose year-month differs from the
			// current one, so this branch hides the indicator until a limit update time has been
			// stored.
			Date lastMobileDataLimitUpdate = new Date(viewModel.prefsStore.preferences.sharedPreferences.getLong("last mobile data limit update", 0L));

			bShouldShowDataUsage = simpleDateFormat.format(new Date()).equals(
				simpleDateFormat.format(lastMobileDataLimitUpdate)
			);

		} else {
			bShouldShowDataUsage = true;
		}

		if (bShouldShowDataUsage) {
			this.binding.mobileDataLimitIndicatorView.setVisibility(View.VISIBLE);

			PrefsStore prefsStore2 = viewModel.prefsStore;
			// Re-reads the same two preferences. When the month check led here, the pair was
			// false, so limitEnabled becomes true only when data is allowed and limited as read at
			// this point.
			if  (prefsStore2.isMobileAllowed() && prefsStore2.isMobileDataLimited()) {
				bShowMobileDataSection = true;
			}

			if (bShowMobileDataSection) {
				MobileDataLimitIndicatorView mobileDataLimitIndicatorView = this.binding.mobileDataLimitIndicatorView;
				mobileDataLimitIndicatorView.limitEnabled = true;
				mobileDataLimitIndicatorView.updateText();
				mobileDataLimitIndicatorView.updateVisibility();
			} else {
				MobileDataLimitIndicatorView mobileDataLimitIndicatorView2 = this.binding.mobileDataLimitIndicatorView;
				mobileDataLimitIndicatorView2.limitEnabled = false;
				mobileDataLimitIndicatorView2.updateText();
				mobileDataLimitIndicatorView2.updateVisibility();
			}
			// Both observers are registered on every resume in which the indicator is shown, and
			// never when it is hidden.
			StringFormatter.observe(viewModel, new ViewModelCallback(viewModel, 1));
			viewModel.events.observe(new ViewModelCallback(viewModel, 0));
		} else {
			// GONE rather than INVISIBLE, so the indicator takes no layout space.
			this.binding.mobileDataLimitIndicatorView.setVisibility(View.GONE);
		}

		SessionProvider sessionProvider = viewModel.session;
		String email = sessionProvider.getEmail();
		// A null or empty email counts as logged out; that single boolean drives every visibility
		// choice in updateLoggedInViews.
		updateLoggedInViews(!(email == null || email.length() == 0));

		SessionProvider sessionProvider2 = viewModel.session;
		String email2 = sessionProvider2.getEmail();
		// The expression is 0 exactly when an email is present, so the profile and then the payout
		// (CaseDispatchFunction 10, 11) are asked for only for a logged-in session.
		if ((email2 != null && email2.length() != 0 ? 0 : 1) == 0) {
			String token = sessionProvider2.getToken();
			// Without a token nothing is launched.
			if (token != null) {
				// Runs in the view model's scope, so its lifetime follows the view model rather
				// than this fragment's view. The token is handed both to the coroutine and to the
				// dispatch function.
				CouponService.launch(
					viewModel.scope,
					new ValueStoreCoroutine(token, null),
					new CaseDispatchFunction(10, viewModel, token),
					null,
					null,
					60
				);
			}
		}
	}


	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Fills the more_version string resource with the fixed build label shown at the bottom of
		// the screen.
		this.binding.versionTextView.setText(requireContext().getString(R.string.more_version, "1.1.3-LP-JV"));

		TextView settingsTextView = this.binding.settingsTextView;

		// Every ViewBinder2.bindClick call pairs a view with an action and an event name; here the
		// action opens settings.
		ViewBinder2.bindClick(
			settingsTextView,
			new OpenSettingsAction(),
			"open_settings"
		);

		TextView statisticsTextView = this.binding.statisticsTextView;

		// appendPath adds one encoded segment after the dashboard path and inserts a slash if one
		// is needed, so a base path of /dash becomes /dash/statistics whether or not it ends in a
		// slash.
		String url = Uri.parse(WebUrls.getDashboardUrl()).buildUpon().appendPath("statistics").toString();

		// Unlike the other bindClick calls, this one passes null as its third argument instead of
		// an event name.
		ViewBinder2.bindClick(
			statisticsTextView,
			new OpenUrlAction(
				url,
				R.string.more_statistics,
				"open_statistics"
			),
			null
		);

		TextView helpTextView = this.binding.helpTextView;

		ViewBinder2.bindClick(
			helpTextView,
			new ActionOnlyNavDirections(R.id.openHelpAction),
			"open_help"
		);

		// One listener class serves login, sign-up and logout, told apart only by the integer
		// passed with the fragment.
		this.binding.loginButton.setOnClickListener(new MoreClickListener(this, 1));

		this.binding.signUpButton.setOnClickListener(new MoreClickListener(this, 2));

		TextView howItWorksTextView = this.binding.howItWorksTextView;

		ViewBinder2.bindClick(
			howItWorksTextView,
			new OpenHowItWorksAction(),
			"open_how_it_works"
		);

		Button cashoutButton = this.binding.cashoutButton;

		// The payout request URL is used exactly as WebUrls returns it, whereas the dashboard
		// entries each append their own path segment.
		String payoutUrl = WebUrls.getPayoutRequestUrl();

		ViewBinder2.bindClick(
			cashoutButton,
			new OpenUrlAction(
				payoutUrl,
				R.string.cashout_title,
				"CashoutFragment"
			),
			"open_cashout"
		);

		TextView editProfileTextView = this.binding.editProfileTextView;

		// Each dashboard entry rebuilds its URL from a fresh getDashboardUrl call, so the base is
		// read again at every bind.
		String profileUrl = Uri.parse(WebUrls.getDashboardUrl()).buildUpon().appendPath("profile").toString();

		ViewBinder2.bindClick(
			editProfileTextView,
			new OpenUrlAction(
				profileUrl,
				R.string.edit_profile_title,
				"EditProfileFragment"
			),
			"open_edit_profile"
		);

		TextView cashoutHistoryTextView = this.binding.cashoutHistoryTextView;

		String transactionsUrl = Uri.parse(WebUrls.getDashboardUrl()).buildUpon().appendPath("transactions").toString();

		ViewBinder2.bindClick(
			cashoutHistoryTextView,
			new OpenUrlAction(
				transactionsUrl,
				R.string.cashout_history_title,
				"TransactionsHistoryFragment"
			),
			"open_cashout_history"
		);

		TextView achievementsTextView = this.binding.achievementsTextView;

		String achievementsUrl = Uri.parse(WebUrls.getDashboardUrl()).buildUpon().appendPath("achievements").toString();

		ViewBinder2.bindClick(
			achievementsTextView,
			new OpenUrlAction(
				achievementsUrl,
				R.string.achievements_title,
				"AchievementsFragment"
			),
			"open_achievements"
		);

		TextView referralsTextView = this.binding.referralsTextView;

		String referralsUrl = Uri.parse(WebUrls.getDashboardUrl()).buildUpon().appendPath("referrals").toString();

		ViewBinder2.bindClick(
			referralsTextView,
			new OpenUrlAction(
				referralsUrl,
				R.string.referrals_title,
				"ReferralsFragment"
			),
			"open_referrals"
		);

		// Logout uses listener case 0, so it is handled inside MoreClickListener rather than
		// through ViewBinder2.
		this.binding.logoutTextView.setOnClickListener(new MoreClickListener(this, 0));

		// Fragments added through the child manager are owned by this fragment and are destroyed
		// along with it.
		FragmentManager childFragmentManager = getChildFragmentManager();

		// The services come from this fragment's Koin scope. Both lazy handlers are forced here,
		// and the last two arguments refer to openDashboard and showTooManyDevices on this
		// fragment by name and JVM signature. The presenter is rebuilt each time the view is
		// created.
		this.presenter = OnboardingControllers.create(
			childFragmentManager,
			this,
			(SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null),
			(CouponService) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null),
			(AuthService) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null),
			(FragmentLoginHandler) ((Lazy) this.fragmentLoginHandler).getValue(),
			(ActivityResultHandler) ((Lazy) this.activityResultHandler).getValue(),
			(AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null),
			new DispatchingFunction(0, this, MoreFragment.class, "openDashboard", "openDashboard()V", 0, 22),
			new DispatchingFunction(0, this, MoreFragment.class, "showTooManyDevices", "showTooManyDevices()V", 0, 23)
		);
	}

	/**
	 * Called from onResume with the session's logged-in state. It switches the two groups in
	 * opposite directions and swaps the background drawable to match.
	 */
	public final void updateLoggedInViews(boolean bIsUserLoggedIn) {
		// Referrals and achievements need both a login and their own feature flag. Because &&
		// short-circuits, the flag registry is only queried when the user is logged in.
		this.binding.referralsTextView.setVisibility(
			bIsUserLoggedIn
				&& ((FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null)).getFlag("android_referrals_menu_item").isEnabled()
					? View.VISIBLE
					: View.GONE
		);
		this.binding.achievementsTextView.setVisibility(
			bIsUserLoggedIn
				&& ((FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null)).getFlag("android_achievements_menu_item").isEnabled()
					? View.VISIBLE
					: View.GONE
		);
		// Statistics and cashout history depend on the login state alone, with no feature flag.
		this.binding.statisticsTextView.setVisibility(
			bIsUserLoggedIn ? View.VISIBLE : View.GONE
		);
		this.binding.cashoutHistoryTextView.setVisibility(
			bIsUserLoggedIn ? View.VISIBLE : View.GONE
		);
		this.binding.loggedInViewsGroup.setVisibility(
			bIsUserLoggedIn ? View.VISIBLE : View.GONE
		);
		// After this call exactly one of the two groups is visible, since they take opposite
		// values from the same boolean.
		this.binding.loggedOutViewsGroup.setVisibility(
			bIsUserLoggedIn ? View.GONE : View.VISIBLE
		);
		// The background image switches between the profile and plain drawables on the same
		// boolean, so logging in or out changes it at the next resume.
		this.binding.backgroundImageView.setImageResource(
			bIsUserLoggedIn
				? R.drawable.bg_profile
				: R.drawable.bg_more
		);
	}
}
