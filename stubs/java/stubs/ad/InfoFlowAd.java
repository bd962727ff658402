/*
 * Stand-in for the ad network's information-flow ad, a service that is not rebuilt here: a plain
 * view of the asked size marked 广告. kind tells the two layouts apart (1 a banner strip, 2 a
 * taller card).
 */
package stubs.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class InfoFlowAd {
    public static final String MARK = "广告";
    private TextView mView;

    public InfoFlowAd(Context context, int kind, int widthDp, int heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        mView = new TextView(context);
        mView.setText(MARK);
        mView.setGravity(Gravity.CENTER);
        mView.setTextColor(Color.DKGRAY);
        mView.setBackgroundColor(kind == 2 ? 0xFFE3EEF9 : 0xFFF3EEDD);
        int height = heightDp > 0 ? heightDp : (kind == 2 ? 120 : 60);
        mView.setLayoutParams(new ViewGroup.LayoutParams(widthDp > 0 ? (int) (widthDp * density)
                : ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * density)));
    }

    public View getView() {
        return mView;
    }

    public void destroy() {
        mView = null;
    }
}
