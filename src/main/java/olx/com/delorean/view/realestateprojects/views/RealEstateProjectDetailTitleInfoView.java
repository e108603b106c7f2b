/*
 * Header block for a project: name, available-units text, location label and an optional logo.
 * initView inflates and binds the four views. setProjectTitleInformation fills them from one data
 * entity, and setProjectNameVisibility fades only the name in or out. The logo loads through
 * PanameraImageLoader with a transparent placeholder drawable.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.util.images.PanameraImageLoader;

import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.ImageUtils2;

public class RealEstateProjectDetailTitleInfoView extends FrameLayout {

    TextView projectName;

    TextView availableUnits;

    TextView location;

    ImageView projectImage;


    public RealEstateProjectDetailTitleInfoView(Context context) {
        super(context);
        initView();
    }

    public RealEstateProjectDetailTitleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RealEstateProjectDetailTitleInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        inflate(getContext(), R.layout.view_real_estate_project_detail_title_info, this);
        ButterKnife.bind(this);
    }

    /**
     * Any value other than View.VISIBLE, including INVISIBLE and GONE, fades the name to alpha 0
     * over 200 ms. The name keeps its layout space and its visibility flag does not change.
     */
    public void setProjectNameVisibility(int visible) {
        projectName.animate().alpha(visible == View.VISIBLE ? 1 : 0).setDuration(200);
    }

    /**
     * getLocations() is used without a null check, so data must carry a locations object. This
     * method only ever shows the logo view and never hides it, so the view stays in whatever state
     * the layout or an earlier call left it.
     */
    public void setProjectTitleInformation(RealEstateProjectItemDataEntity data) {
        projectName.setText(data.getName());
        availableUnits.setText(data.getAvailableUnitsDisplayValue());
        location.setText(data.getLocations().getLocationLabel());
        // The logo view is shown whenever the logo object exists, even if its URL is empty and
        // nothing gets loaded.
        if (data.getProjectLogoImage() != null) {
            loadProjectImage(data.getProjectLogoImage().getUrl());
            projectImage.setVisibility(VISIBLE);
        }
    }

    /**
     * When TextUtils.isEmpty reports the path as empty, no load happens and the ImageView keeps
     * its current drawable.
     */
    private void loadProjectImage(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            PanameraImageLoader.Companion.getLoader().loadPlaceholderWithOptions(
                    imagePath, projectImage, ImageUtils2.buildImageOptions(R.drawable.default_product_transparent));
        }
    }

}
