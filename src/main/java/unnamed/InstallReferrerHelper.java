/*
 * Records and checks an install referrer through a MeasurementService. handleReferrer turns a path
 * plus a bundle into a referrer string and stores it with the current time in the service's
 * ReferrerStore. hasReferrerTimestamp and isReferrerExpired read that stored time back, and
 * isPlayStoreVersionSupported checks the installed com.android.vending version. All state is
 * reached through the service's fields.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class InstallReferrerHelper {
    public final MeasurementService service;

    public InstallReferrerHelper(ServiceBuilder serviceBuilder) {
        this.service = serviceBuilder.service;
    }

    public InstallReferrerHelper(MeasurementService service) {
        this.service = service;
    }

    public void handleReferrer(String str, Bundle bundle) {
        MeasurementService measurementService = this.service;
        ServiceConfig serviceConfig = measurementService.config;
        ReferrerStore referrerStore = measurementService.store;
        MeasurementService.requireInitialized(serviceConfig);
        serviceConfig.verifyReady();
        // Nothing is stored when isEnabled() returns true.
        if (measurementService.isEnabled()) {
            return;
        }
        String referrer = null;
        if (!bundle.isEmpty()) {
            // An empty path is replaced by "auto", so a bundle {source=x} with path "" yields a
            // referrer such as auto?source=x.
            if (true == str.isEmpty()) {
                str = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            referrer = builder.build().toString();
        }
        // An empty bundle leaves referrer null, which ends the call here without touching the
        // store.
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        MeasurementService.requireNonNull(referrerStore);
        referrerStore.referrer.set(referrer);
        // The current wall-clock time is handed to referrerTimestamp right after the referrer
        // string is set.
        io.sentry.android.core.p referrerTimestamp = referrerStore.referrerTimestamp;
        measurementService.clock.getClass();
        referrerTimestamp.b(System.currentTimeMillis());
    }

    public boolean hasReferrerTimestamp() {
        ReferrerStore referrerStore = this.service.store;
        MeasurementService.requireNonNull(referrerStore);
        // A stored value of 0 or less counts as no timestamp.
        return referrerStore.referrerTimestamp.a() > 0;
    }

    public boolean isPlayStoreVersionSupported() {
        try {
            MeasurementService measurementService = this.service;
            PackageUtils packageUtils = PackageManagerLookup.get(measurementService.context);
            if (packageUtils == null) {
                ServiceLogger serviceLogger = measurementService.logger;
                MeasurementService.requireInitialized(serviceLogger);
                serviceLogger.errorLog.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // Flag 128 is passed to getPackageInfo, and the version code is compared against a
            // fixed minimum. Any exception on this path is logged and turned into false, as is a
            // null PackageUtils.
            return packageUtils.getPackageInfo(128, "com.android.vending").versionCode >= 80837300;
        } catch (Exception e) {
            MeasurementService measurementService2 = this.service;
            ServiceLogger serviceLogger2 = measurementService2.logger;
            MeasurementService.requireInitialized(serviceLogger2);
            serviceLogger2.errorLog.logWith("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }

    public boolean isReferrerExpired() {
        if (hasReferrerTimestamp()) {
            MeasurementService measurementService = this.service;
            measurementService.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            ReferrerStore referrerStore = measurementService.store;
            MeasurementService.requireNonNull(referrerStore);
            // Expired means more time has passed since the stored time than the
            // REFERRER_EXPIRATION option allows. For example, stored 1000, now 5000 and limit 3000
            // gives true. With no timestamp, the result is false.
            if (currentTimeMillis - referrerStore.referrerTimestamp.a() > measurementService.options.getLong(null, ConfigKeys.REFERRER_EXPIRATION)) {
                return true;
            }
        }
        return false;
    }
}
