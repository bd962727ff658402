/*
 * Keeps one helper per activity and records every information-flow ad that helper places, so all
 * of them can be taken down and released together later. create looks the activity up in a weak
 * map and makes a helper on first use. showInfoAd builds an ad, records it in mAds and makes it
 * the container's only child. destroy walks mAds, detaches each ad's view, releases the ad and
 * empties the list.
 */
package com.alralix.jxsap.app.ad.helper;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubs.ad.InfoFlowAd;

/**
 * Shows information-flow ads in a container. create(activity) gives the same helper for the same
 * activity, so a screen can destroy in onDestroy the ads it showed earlier.
 */
public class InformationFlowHelper {
    /**
     * Keyed weakly by activity, so an entry can be dropped once its activity is otherwise
     * unreachable; a later create for the same activity then gets a new helper.
     */
    private static final Map<Activity, InformationFlowHelper> sHelpers = new WeakHashMap<>();
    private final List<InfoFlowAd> mAds = new ArrayList<>();

    private InformationFlowHelper() {
    }

    public static InformationFlowHelper create(Activity activity) {
        InformationFlowHelper helper = sHelpers.get(activity);
        if (helper == null) {
            helper = new InformationFlowHelper();
            sHelpers.put(activity, helper);
        }
        return helper;
    }

    /** Puts an ad of width x height dp (0: the container's width, the ad's own height) in container. */
    public void showInfoAd(ViewGroup container, int widthDp, int heightDp, Activity activity) {
        showInfoAd(container, 1, widthDp, heightDp, activity);
    }

    /** As above, with the kind of ad view (1 or 2). */
    public void showInfoAd(ViewGroup container, int kind, int widthDp, int heightDp, Activity activity) {
        InfoFlowAd ad = new InfoFlowAd(activity, kind, widthDp, heightDp);
        mAds.add(ad);
        // Clears earlier children first, so the container shows only the newest ad; a replaced ad
        // stays in mAds until destroy releases it.
        container.removeAllViews();
        container.addView(ad.getView());
    }

    /** Takes every ad this helper showed out of its container and releases it. */
    public void destroy() {
        for (InfoFlowAd ad : mAds) {
            // A view can already be out of its container, for example after a later showInfoAd
            // cleared it, which is why parent is checked for null.
            ViewGroup parent = (ViewGroup) ad.getView().getParent();
            if (parent != null) {
                parent.removeView(ad.getView());
            }
            ad.destroy();
        }
        // Emptying the list makes a second destroy do nothing.
        mAds.clear();
    }
}
