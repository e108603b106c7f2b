package olx.com.delorean.view.ad.details.damage_report;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletia.panamera.domain.buyers.common.entity.ad.DamageReport;
import com.syletia.panamera.domain.buyers.common.entity.ad.DamageReportItem;

import java.io.Serializable;

/**
 * The inspection's damage report on the ad details: the report's name, then one row per area of
 * the car; a tap on an area hands its id to the listener, which opens that area's photos.
 */
public class DamageReportView extends LinearLayout {

    public DamageReportView(Context context) {
        this(context, null);
    }

    public DamageReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * dentMapEnabled and newGalleryEnabled are the screen's experiment flags for this report.
     */
    public void bind(DamageReportClickListener listener, DamageReportData data, boolean dentMapEnabled, boolean newGalleryEnabled) {
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(data.getDamageReport().getName());
        addView(title);
        for (DamageReportItem item : data.getDamageReport().getReportsItems()) {
            TextView row = new TextView(getContext());
            row.setText(item.getName());
            row.setOnClickListener(v -> listener.onDamageReportSectionClick(item.getId()));
            addView(row);
        }
    }

    public interface DamageReportClickListener {
        void onDamageReportSectionClick(String sectionId);
    }

    /**
     * The report with the ad and category it belongs to.
     */
    public static class DamageReportData implements Serializable {
        private final String adId;
        private final String categoryId;
        private final DamageReport damageReport;

        public DamageReportData(String adId, String categoryId, DamageReport damageReport) {
            this.adId = adId;
            this.categoryId = categoryId;
            this.damageReport = damageReport;
        }

        public String getAdId() {
            return adId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public DamageReport getDamageReport() {
            return damageReport;
        }
    }
}
