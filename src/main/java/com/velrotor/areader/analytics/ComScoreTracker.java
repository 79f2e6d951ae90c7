/*
 * Reports reader activity to comScore: page views, article views and catalog downloads become
 * labeled view events. Creating an instance starts a background task that fetches and hashes the
 * advertising ID and registers app-wide persistent labels. On the main thread it then adds the
 * publisher client and starts Analytics. The track methods build a label map per event, naming it
 * from the catalog date, the section's position and the page, and look the sections up in the
 * database. Each event also carries a consent flag read from user preferences.
 */
package com.velrotor.areader.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.Keep;

import be.pellatix.red.mobile.android.trn.R;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.comscore.UsagePropertiesAutoUpdateMode;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.velrotor.reader.Application;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Section;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.tracking.AbstractTracker;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.StringHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

@Keep
public class ComScoreTracker extends AbstractTracker {
    private static final String TAG = ComScoreTracker.class.getSimpleName();
    private Context context;

    /**
     * Starts the persistent-label setup at once, so every construction runs the asynchronous start
     * sequence.
     */
    private ComScoreTracker(Context context) {
        this.context = context;
        setPersistentLabels();
    }

    /**
     * Converts the catalog date from yyyy-MM-dd to yyyyMMdd, so 2020-03-05 becomes 20200305; a date
     * that does not parse gives an empty string.
     */
    private String getDate(Catalog catalog) {
        // The formatters are built on each call and use the default locale and time zone.
        DateFormat localDateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd");

        Date date = null;
        try {
            date = localDateFormatter.parse(catalog.getDateString());
        } catch (ParseException e) {
            L.i(TAG, e.getMessage(), e);
        }

        return date != null ? dateFormatter.format(date) : "";
    }

    /**
     * Always returns a new tracker bound to the application context, so every call repeats the
     * comScore start sequence.
     */
    public static ComScoreTracker getInstance() {
        return new ComScoreTracker(Application.getAppContext());
    }

    /**
     * Returns the first section whose inclusive page range contains the page. It returns null when
     * none does, for example page 12 with sections 1-4 and 5-8.
     */
    private Section getSection(Catalog catalog, int page) {
        for (Section section : DatabaseHelper.getInstance().getSections(catalog)) {
            if (page >= section.getFirstPage() && page <= section.getLastPage()) {
                return section;
            }
        }
        return null;
    }

    /**
     * Gives the 1-based position of the section that contains the page: with sections 1-4 and 5-8,
     * page 6 gives 2. If no section matches, the loop runs to the end and the result is the
     * section count plus one, 3 here.
     */
    private int getSectionNumber(Catalog catalog, int page) {
        int sectionIndex = 1;
        for (Section section : DatabaseHelper.getInstance().getSections(catalog)) {
            if (page >= section.getFirstPage() && page <= section.getLastPage()) {
                break;
            }
            sectionIndex++;
        }
        return sectionIndex;
    }

    /**
     * Builds a label value: spaces become hyphens, the listed characters are dropped and the
     * result is lowercased, so "Sport & Culture" becomes "sport--culture". The input must not be
     * null.
     */
    private String sanitize(String input) {
        String[] invalidChars = new String[]{"&", "=", "/", "\\", "<", ">", "+", "\"", "'"};
        input = input.replace(" ", "-");
        for (String invalidChar : invalidChars)
            input = input.replace(invalidChar, "");
        return input.toLowerCase();
    }

    private void setPersistentLabels() {
        // The advertising ID lookup blocks, so it runs in doInBackground. onPostExecute then
        // configures and starts Analytics on the main thread once the labels are filled.
        new AsyncTask<Void, Void, Void>() {
            // Shared by both phases: written in the background, then handed to the publisher
            // configuration.
            HashMap<String, String> labels = new HashMap<>();
            @Override
            protected Void doInBackground(Void... params) {
                Resources r = Application.getAppContext().getResources();

                // Both stay "n/a" if the lookup fails before assigning, and the tracking value
                // also stays "n/a" when hashing returns null.
                String adId = "n/a";
                String adIdTracking = "n/a";
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(Application.getAppContext());
                    adId = adInfo.getId();
                    adId = StringHelper.hash(adId);
                    if (adId != null) {
                        // Only the first 16 characters of the hash are sent. A hash shorter than
                        // that throws and falls into the catch.
                        adIdTracking = adId.substring(0, 16);
                    }
                } catch (Exception e) {
                    L.i(ComScoreTracker.getTag(), "Error when fetching adid", e);
                    // On any exception the tracking label takes whatever adId held at the moment
                    // of failure.
                    adIdTracking = adId;
                }

                // Consent becomes 1 or 0 and is reported as nmo_10, here and on every event.
                int cmpState = UserPreferences.Companion.getInstance().hasConsent() ? 1 : 0;

                labels.put("ns_site", "total");
                labels.put("nb_idfa", adIdTracking);
                labels.put("nb_01", "Sample Publisher Group");
                labels.put("nb_02", "sample_publisher_group_advertising");
                labels.put("nb_11", "app");
                labels.put("nb_12", r.getString(R.string.comscore_technical_app_name));
                labels.put("nb_22", "y");
                labels.put("nb_23", "y");
                labels.put("nb_24", "y");
                labels.put("nb_25", r.getString(R.string.comscore_media_brand));
                labels.put("nmo_02", "1");
                labels.put("nmo_05", "0");
                labels.put("nmo_10", String.valueOf(cmpState));
                labels.put("ip", "");
                labels.put("agent", String.format("android_%s", Build.VERSION.SDK_INT));
                labels.put("title", "Index");

                // The labels go into the global configuration here, and the same map is given to
                // the publisher client below.
                Analytics.getConfiguration().addPersistentLabels(labels);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                Resources r = Application.getAppContext().getResources();
                PublisherConfiguration publisherConfiguration = new PublisherConfiguration.Builder()
                        .publisherId(r.getString(R.string.comscore_c2))
                        .persistentLabels(labels)
                        .httpRedirectCaching(false)
                        .build();
                // The client, application name and update mode are all set before Analytics.start
                // is called.
                Analytics.getConfiguration().addClient(publisherConfiguration);
                Analytics.getConfiguration().setApplicationName(r.getString(net.pellatix.pipoidcsdk.R.string.app_name));
                Analytics.getConfiguration().setUsagePropertiesAutoUpdateMode(UsagePropertiesAutoUpdateMode.FOREGROUND_ONLY);
                Analytics.start(Application.getAppContext());
                L.debug("tag", "ComScore started with version: " + Analytics.getVersion());
            }
        }.execute();
    }

    @Override
    public void trackPageClosed(Catalog catalog, Section section, int page, long viewTimeMillis) {
        HashMap<String, String> labels = new HashMap<>();
        int cmpState = UserPreferences.Companion.getInstance().hasConsent() ? 1 : 0;

        String date = getDate(catalog);
        String category = "page";
        int sectionCount = getSectionNumber(catalog, page);
        String pageName = String.format("%s.%s.%s.%s.%s", category, date, catalog.getTitle(), sectionCount, page);
        labels.put("name", pageName);
        labels.put("url", pageName);
        labels.put("category", "pageview");
        labels.put("nb_27", sanitize(section.getTitle()));
        labels.put("nb_28", "index");
        labels.put("nb_29", "replica");
        labels.put("nb_30", date);
        labels.put("nmo_02", "0");
        labels.put("nmo_05", "1");
        labels.put("nmo_10", String.valueOf(cmpState));
        // The timestamp is the wall-clock time of sending, in milliseconds.
        labels.put("timestamp", Long.toString(System.currentTimeMillis()));
        L.debug(TAG,"Page view with: " + labels.toString());
        Analytics.notifyViewEvent(labels);
    }

    @Override
    public void trackEngagementStart(String source, Catalog catalog, Article article, ZoomMethod zoomMethod) {
        if (article == null) {
            return;
        }

        HashMap<String, String> labels = new HashMap<>();

        int page = article.getPage();
        // The section is found from the article's page and may be null, which gives an empty
        // nb_27.
        Section section = getSection(catalog, page);

        int cmpState = UserPreferences.Companion.getInstance().hasConsent() ? 1 : 0;
        String date = getDate(catalog);

        String category = "article";
        int sectionCount = getSectionNumber(catalog, page);
        // Here the sanitized article title comes last, for example article.20200305.2.6.my-title.
        String pageName = String.format("%s.%s.%s.%s.%s", category, date, sectionCount, page, sanitize(article.getTitle()));
        labels.put("name", pageName);
        labels.put("url", pageName);
        labels.put("category", "articleview");
        labels.put("nb_21", date);
        labels.put("nb_27", sanitize(section != null ? section.getTitle() : ""));
        labels.put("nb_28", "article");
        labels.put("nb_29", "replica");
        labels.put("nb_30", date);
        labels.put("nmo_02", "0");
        labels.put("nmo_05", "1");
        labels.put("nmo_10", String.valueOf(cmpState));
        labels.put("timestamp", Long.toString(System.currentTimeMillis()));
        L.debug(TAG,"ComScoreTracker article view with: " + labels.toString());
        Analytics.notifyViewEvent(labels);
    }

    @Override
    public void trackDownload(Catalog catalog, String source, boolean included_cover) {
        HashMap<String, String> labels = new HashMap<>();

        int cmpState = UserPreferences.Companion.getInstance().hasConsent() ? 1 : 0;
        String category = String.format("%s.%s", catalog.getCustomer(), catalog.getCatalogId());

        labels.put("name", category);
        labels.put("url", category);
        labels.put("category", source);
        labels.put("nb_29", "replica");
        labels.put("nmo_02", "0");
        labels.put("nmo_05", "1");
        labels.put("nmo_10", String.valueOf(cmpState));
        labels.put("timestamp", Long.toString(System.currentTimeMillis()));
        Analytics.notifyViewEvent(labels);
    }

    /**
     * Supplies the log tag to the background task's catch block.
     */
    static String getTag() {
        return TAG;
    }
}
