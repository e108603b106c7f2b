/*
 * Shows a heading above a horizontal list of bank entries that does not use nested scrolling. Each
 * constructor calls initView, which inflates the layout, binds the views and attaches one
 * BankApprovalAdapter kept for the life of the view. setDataInView then sets the fixed heading
 * string and hands the bank list to that same adapter.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import java.util.ArrayList;

import app.realestate.projects.BankApprovalAdapter;

import olx.com.delorean.domain.realestateprojects.entity.BanksEntity;

public class RealEstateProjectDetailHeadingListView extends FrameLayout {

    /**
     * The ButterKnife binding fills this from R.id.ProjectImageDescriptionView. It is
     * package-private because ButterKnife assigns it directly.
     */
    RecyclerView projectImageDescriptionView;

    TextView heading;

    private BankApprovalAdapter adapter;

    public RealEstateProjectDetailHeadingListView(Context context) {
        super(context);
        initView();
    }

    public RealEstateProjectDetailHeadingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RealEstateProjectDetailHeadingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Inflation must run before ButterKnife.bind, or the required-view lookups find no child views
     * and throw. Nested scrolling is turned off so the list does not take scroll gestures from a
     * scrolling parent.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_real_estate_project_detail_heading_list, this);
        ButterKnife.bind(this);

        projectImageDescriptionView.setNestedScrollingEnabled(false);
        projectImageDescriptionView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new BankApprovalAdapter();
        projectImageDescriptionView.setAdapter(adapter);
    }

    /**
     * The heading text always comes from the resource, never from the data. The list is passed to
     * the adapter as is.
     */
    public void setDataInView(ArrayList<BanksEntity> projectBanks) {
        heading.setText(getResources().getString(R.string.re_bank_approvals_heading));
        adapter.setBanks(projectBanks);
    }
}
