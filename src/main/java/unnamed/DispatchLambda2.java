/*
 * Dispatches one of nine unrelated behaviours from a single Callback class: the kind chosen at
 * construction selects the branch, payload is the object captured for that branch, and input is
 * the argument passed to invoke. Each branch casts payload and input to the types it expects, so a
 * kind paired with the wrong payload fails with a ClassCastException when invoked. Every branch
 * returns Unit, except kind 1, which returns a label string. The language branch (kind 2) builds a
 * kind 3 instance and hands it to StringFormatter.ifViewActive, so one dispatch can schedule
 * another.
 */
package unnamed;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmetra.app.api.data.TosText;
import com.renmetra.app.api.data.TotalTraffic;
import com.renmetra.app.api.data.response.BaseResponse;
import com.renmetra.app.minion.activity.traffic.database.Traffic;
import com.renmetra.app.ui.settings.SettingsFragment;
import com.renmetra.app.ui.tos.TosFragment;
import com.renmetra.app.ui.view.TextEndSideItemLayout;
import com.renmetra.app.ui.view.minion.status.StatusCardView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class DispatchLambda2 implements Callback {
    public final int kind;
    public final Object payload;

    public DispatchLambda2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        // Copies the fields into locals so each branch works on fixed values for the whole call.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                // Kind 0 stores the database it is given on the holder, and rejects a null
                // database.
                DatabaseHolder target = (DatabaseHolder) payload;
                SqlDatabase db = (SqlDatabase) input;
                Checks.checkNotNullParameter("db", db);
                target.database = db;
                return unit;
            }
            case 1: {
                DescriptorData holder = (DescriptorData) payload;
                // Kind 1 reads the same position from two parallel arrays; an index outside either
                // array throws.
                int index = (Integer) input;
                // For example, names[2] "speed" and a descriptor constant FAST give "speed: FAST".
                return holder.names[index] + ": " + holder.descriptors[index].name();
            }
            case 2: {
                SettingsFragment fragment = (SettingsFragment) payload;
                Language language = (Language) input;
                Checks.checkNotNullParameter("it", language);
                SettingsViewModel state = fragment.getState();
                LanguageProvider store = state.languageStore;
                // Only a real change is persisted: the new language goes to WebUrls, its enum name
                // is stored under "Language", and the visible description is refreshed through a
                // kind 3 callback.
                if (store.getLanguage() != language) {
                    WebUrls.language = language;
                    store.prefs.putString("Language", language.name());
                    DebugLog logger = state.logger;
                    if (logger.isEnabled()) {
                        DebugLog.log(logger, "sp0 0=", null, 6);
                    }
                    StringFormatter.ifViewActive(state, new DispatchLambda2(3, language));
                }
                // The activity is recreated even when the language was unchanged, and is skipped
                // only when the fragment has no activity.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.recreate();
                }
                return unit;
            }
            case 3: {
                // Kind 3 shows the title of the captured language, while kind 4 below reads the
                // stored language at call time.
                Language language = (Language) payload;
                SettingsFragment fragment = (SettingsFragment) input;
                Checks.checkNotNullParameter("$this$ifViewActive", fragment);
                int resId = language.getTitleRes();
                // The binding is checked non-null because ifViewActive is expected to call this
                // only while the view exists.
                FragmentSettingsBinding binding = fragment.getViewBinding();
                Checks.checkNotNull(binding);
                TextEndSideItemLayout layout = binding.languageLayout;
                String description = fragment.getString(resId);
                Checks.checkNotNullExpressionValue("getString(...)", description);
                layout.setDescriptionText(description);
                return unit;
            }
            case 4: {
                SettingsViewModel state = (SettingsViewModel) payload;
                SettingsFragment fragment = (SettingsFragment) input;
                Checks.checkNotNullParameter("$this$ifViewActive", fragment);
                int resId = state.languageStore.getLanguage().getTitleRes();
                FragmentSettingsBinding binding = fragment.getViewBinding();
                Checks.checkNotNull(binding);
                TextEndSideItemLayout layout = binding.languageLayout;
                String description = fragment.getString(resId);
                Checks.checkNotNullExpressionValue("getString(...)", description);
                layout.setDescriptionText(description);
                return unit;
            }
            case 5: {
                ChunkReceiver target = (ChunkReceiver) payload;
                // Kind 5 forwards the chunk first and only then records the time, so lastChunkTime
                // marks the end of the last delivered chunk.
                byte[] bytes = (byte[]) input;
                Checks.checkNotNullParameter("it", bytes);
                target.onChunk.invoke(bytes);
                target.lastChunkTime.set(TimeSource.now());
                return unit;
            }
            case 6: {
                StatusCardView view = (StatusCardView) payload;
                TypedArray array = (TypedArray) input;
                Checks.checkNotNullParameter("$this$applyAttributes", array);
                // The attribute indexes 0 to 5 follow the styleable order the view was declared
                // with; a style value outside StatusStyle's range throws.
                int styleIndex = array.getInt(4, 0);
                view.setStyle(StatusStyle.values()[styleIndex]);
                String title = array.getString(5);
                // Missing string attributes become empty strings, and the action stays visible
                // unless the attribute says otherwise.
                view.setTitle(title == null ? "" : title);
                String description = array.getString(1);
                view.setDescription(description == null ? "" : description);
                String actionText = array.getString(0);
                view.setActionText(actionText != null ? actionText : "");
                view.setActionVisible(array.getBoolean(3, true));
                ((ImageView) view.binding.second).setImageDrawable(array.getDrawable(2));
                return unit;
            }
            case 7: {
                BaseResponse response = (BaseResponse) payload;
                TosFragment fragment = (TosFragment) input;
                Checks.checkNotNullParameter("$this$ifViewActive", fragment);
                // Kind 7 assumes the response holds a TosText.Response; it hides the splash view
                // (GONE), shows the agree button (VISIBLE) and renders the terms as HTML.
                String text = ((TosText.Response) response.getData()).getText();
                Checks.checkNotNullParameter("text", text);
                TosBinding binding = fragment.binding;
                Checks.checkNotNull(binding);
                ((View) binding.splashView).setVisibility(8);
                TosBinding binding1 = fragment.binding;
                Checks.checkNotNull(binding1);
                ((Button) binding1.agreeButton).setVisibility(0);
                TosBinding binding2 = fragment.binding;
                Checks.checkNotNull(binding2);
                ((TextView) binding2.tosTextView).setText(TextFormatter.fromHtml(0, text));
                return unit;
            }
            case 8: {
                Traffic traffic = (Traffic) payload;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) input;
                Checks.checkNotNullParameter("_connection", connection);
                // Binding 0 into nullif(?, 0) inserts NULL for id, so the row's own id value is
                // never written.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("INSERT OR ABORT INTO `Traffic` (`id`,`timestamp`,`size`,`network_type`,`direction`) VALUES (nullif(?, 0),?,?,?,?)");
                try {
                    Checks.checkNotNullParameter("statement", statement);
                    statement.bindLong(1, 0L);
                    statement.bindLong(2, traffic.timestamp);
                    statement.bindLong(3, traffic.size);
                    statement.bindLong(4, traffic.networkType);
                    statement.bindLong(5, traffic.direction);
                    statement.step();
                } catch (Throwable error) {
                    // On failure the statement is closed with the error attached and the same
                    // error is rethrown.
                    try {
                        throw error;
                    } finally {
                        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, error);
                    }
                }
                // Reached only on success, so the statement is closed exactly once on either path.
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
                return unit;
            }
            default: {
                CacheTrimmer trimmer = (CacheTrimmer) payload;
                BaseResponse response = (BaseResponse) input;
                Checks.checkNotNullParameter("it", response);
                SessionProvider settings = trimmer.settings;
                PreferencesStore prefsHolder = trimmer.prefsHolder;
                // The milestone check runs only while the session is active; the last stored
                // milestone defaults to 0.
                if (settings.isActive()) {
                    long lastMilestone = prefsHolder.sharedPreferences.getLong("Last milestones", 0L);
                    long totalTraffic = ((TotalTraffic.Response) response.getData()).getTotalTraffic();
                    if (lastMilestone < totalTraffic) {
                        Object sizeTiers = CacheTrimmer.sizeTiers;
                        LinkedHashMap map = new LinkedHashMap();
                        // Keeps tiers in the range (lastMilestone, totalTraffic]; with last 100,
                        // total 1000 and tier keys 50, 500, 1000, 2000, only 500 and 1000 are
                        // kept.
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) sizeTiers).entrySet()) {
                            long longValue = ((Number) entry.getKey()).longValue();
                            if (lastMilestone + 1 <= longValue && longValue <= totalTraffic) {
                                map.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // The last kept key in the tiers' iteration order becomes the new stored
                        // milestone, so later calls do not log the same tiers again.
                        Long milestone = (Long) ListUtils.lastOrNull(map.keySet());
                        if (milestone != null) {
                            prefsHolder.putLong(milestone, "Last milestones");
                            ArrayList list = new ArrayList(map.size());
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                list.add((String) entry.getValue());
                            }
                            // One event is logged per newly passed tier, named from that tier's
                            // value.
                            for (String name : (ArrayList<String>) list) {
                                trimmer.cacheStore.logEvent("traffic_milestone_" + name, null);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Builds the kind 8 insert callback for one traffic row; the dao argument is not kept.
     */
    public DispatchLambda2(TrafficDao dao, Traffic payload) {
        this.kind = 8;
        this.payload = payload;
    }
}
