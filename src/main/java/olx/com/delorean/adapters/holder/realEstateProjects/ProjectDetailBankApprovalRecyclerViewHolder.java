/*
 * Binds a bank's name and loads its logo through the shared image loader, with the app icon as
 * placeholder.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.util.images.PanameraImageLoader;

import olx.com.delorean.domain.realestateprojects.entity.BanksEntity;
import olx.com.delorean.utils.ImageUtils2;

/**
 * A bank that approves loans for the project: its logo and name.
 */
public class ProjectDetailBankApprovalRecyclerViewHolder extends RecyclerView.ViewHolder {

    private final ImageView logo;
    private final TextView name;

    public ProjectDetailBankApprovalRecyclerViewHolder(View itemView) {
        super(itemView);
        logo = itemView.findViewById(R.id.logo);
        name = itemView.findViewById(R.id.name);
    }

    /**
     * The name is always set. The logo load is skipped when the URL is null.
     */
    public void bind(BanksEntity bank) {
        name.setText(bank.getName());
        if (bank.getLogoUrl() != null) {
            // buildImageOptions supplies the placeholder drawable shown while the logo loads.
            PanameraImageLoader.Companion.getLoader().loadPlaceholderWithOptions(bank.getLogoUrl(), logo,
                    ImageUtils2.buildImageOptions(R.drawable.app_icon_with_background));
        }
    }
}
