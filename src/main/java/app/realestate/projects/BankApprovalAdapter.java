/*
 * Binds a list of bank entities to rows inflated from the bordered image-description layout, one
 * row per bank. setBanks swaps the whole list and triggers a full rebind, and before the first
 * call the adapter reports no rows.
 */
package app.realestate.projects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;

import olx.com.delorean.adapters.holder.realEstateProjects.ProjectDetailBankApprovalRecyclerViewHolder;
import olx.com.delorean.domain.realestateprojects.entity.BanksEntity;

public class BankApprovalAdapter extends RecyclerView.Adapter<ProjectDetailBankApprovalRecyclerViewHolder> {

    ArrayList<BanksEntity> banks;

    public void setBanks(ArrayList<BanksEntity> borderValues) {
        // Stores the caller's list by reference. Passing null empties the display because
        // getItemCount then returns zero.
        this.banks = borderValues;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return banks == null ? 0 : banks.size();
    }

    @Override
    public ProjectDetailBankApprovalRecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_real_estate_project_detail_image_border_description_entity, parent, false);
        return new ProjectDetailBankApprovalRecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProjectDetailBankApprovalRecyclerViewHolder holder, int position) {
        // Only reached for positions below banks.size(), so banks is non-null here.
        holder.bind(banks.get(position));
    }
}
