#!/usr/bin/env python3
"""Prints README's "Left out of the build" list: each file of the pom's build.excludes with its reason
(build-tools/leftout-reasons.tsv first, then OUT-OK and duplicate verdicts from ../shared/map/unnamed.md,
else the issue that brings it in).
Run from the checkout's top folder."""
import re
pom=open("pom.xml").read()
ex=sorted(l.strip() for l in re.search(r"<build.excludes>(.*?)</build.excludes>",pom,re.S).group(1).splitlines() if l.strip())
own={}
for line in open("build-tools/leftout-reasons.tsv", encoding="utf-8"):
    if line.strip() and not line.startswith("#"):
        f,r=line.rstrip("\n").split("\t",1); own[f]=r
verd={}
for line in open("../shared/map/unnamed.md"):
    m=re.match(r"\| (\S+\.(?:java|kt)) \| ([^|]*)\|[^|]*\|[^|]*\|[^|]*\| ([^|]*)\|",line)
    if m: verd[m.group(1)]=(m.group(2).strip(),m.group(3).strip())
AREAS=[("ui/tos",3),("ui/onboarding",3),("/api/",3),("ui/start",4),("ui/noconnection",4),("ui/login",5),("resetpassword",6),("confirmation",6),
 ("ui/dashboard",7),("webwithheader",7),("bottomnavigation",7),("ui/more",8),("ui/settings",8),("ui/view",8),("/minion/",9),("reporting",9),("boot/",9),("core/minion",9),
 ("feature/",10),("util/dns",10),("updater",10),("messaging",10),("ui/jt",11),("/wc/",11),("ui/splash",2),("App.java",2)]
UN={3:"ApiClient ApiCallHandler AuthorizedRequest ErrorKind AcceptTosCoroutine AcceptTosCoroutine2 RefreshSessionCoroutine ValueLookupCoroutine ValueRemoveCoroutine".split(),
 5:"AuthBottomSheetFragment AuthModeChangeHandler AuthResponseHandler ClickHandler FacebookLoginCoroutine FacebookLoginSuspend FragmentLoginHandler LayoutHeightListener LoginCoroutine LoginEventHandler LoginPresenter LoginRequest PersistCredentialsCoroutine RegisterSuspendFunction RegistrationFlow SignUpWithEmailHandler StringRequestJob TooltipPopup BottomSheetStatusBarHelper".split(),
 6:"FieldClickListener FragmentReferenceHolder PasswordResetJob RequestPasswordResetClickListener ResetLinkRequest".split(),
 4:"OnboardingClickListener OnboardingFragmentDispatcher OnboardingPageListener WelcomeNavigator OpenStartSetupDirections".split(),
 7:"FragmentSetupTask KeyLookupCoroutine ListReceiverAdapter LuckyPotClickListener MinionStatusPresenter MonthlyUsageCoroutine StringLookupCoroutine ValueSaveCoroutine ExternalLinkWebViewClient UrlFetchContinuation WebBridge WebUrls WebWithHeaderFragmentArgs ItemListStore PagedRequestJob ServiceCallWithFlagJob CallbackAdapter".split(),
 8:"PreferencesStore PrefsStore SettingsToggleListener ValueStoreCoroutine OpenHelpDeskAction OpenHowItWorksAction".split(),
 9:"ConnectedState EntryKind InputStreamReadLoop MinionEventListener PingTracker ProxyEventHandler ProxyEventLogger PublicIpFetcher QuicEventListener ReconnectMessage SendRequestCoroutine ServerSession SessionCoroutine SuspendTask WebSocketConnector TrafficOpenHelperDelegate".split(),
 10:"FeatureFlagManager FeatureFlagRepository FeatureFlags FlagSource RefreshCoroutine RemoteConfigFlags RemoteFlagStore SuspendingFeatureLookup TimeWindowCondition ApkInstaller HttpUpdaterApi SuspendingConfigFetch UpdaterStateTask DownloadNotificationManager NotificationAction NotificationPresenter ServicePair".split(),
 2:"KoinDefinitions ModuleDefinition ScopeFactoryDefinitions ModuleLambda ModuleLambda2 DependencyBootstrap DependencyHolder ClassRefs ProcessStage Scheduler ScopeProvider AnalyticsHelper SetupTracker SentryTagsEnricher".split()}
un_issue={n:i for i,ns in UN.items() for n in ns}
rows=[]
for f in ex:
    name=f.split("/")[-1]; stem=name.rsplit(".",1)[0]
    reason=own.get(f)
    if reason is None and f.startswith("unnamed/"):
        kind,v=verd.get(name,("",""))
        if v.startswith("OUT-OK"):
            lib=kind.replace("LIB:","") if kind.startswith("LIB") else "unknown"
            reason=f"OUT-OK: nothing calls it, no screen/command/handler, needs more than small mends (library internal: {lib})"
        elif v.startswith("DUP"):
            reason="duplicate of the app copy under com/renmetra/app/minion/communication (kept there)"
        elif stem in un_issue:
            reason=f"not yet compiling — issue {un_issue[stem]}"
    if reason is None:
        for key,i in AREAS:
            if key in "/"+f:
                reason=f"not yet compiling — issue {i}"; break
    if reason is None:
        reason="not yet compiling — issue 12"
    rows.append(f"- `{f}`: {reason}")
print("\n".join(rows))
