package app.monetization.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.monetization.holder.AdConsumptionPackageHolder;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;

public class AdConsumptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableViewHolder.OnItemClickListener {

    /**
     * -1 means nothing has been chosen yet. The first bind of row 0 then makes it the default
     * selection.
     */
    public int selectedPosition = -1;
    private Context context;
    private ArrayList<ConsumptionPackage> packages;
    private MonetizationFeatureCodes featureCodes;

    public AdConsumptionAdapter(Context context, ArrayList<ConsumptionPackage> packages, MonetizationFeatureCodes featureCodes) {
        this.context = context;
        // Keeps the caller's list. setPackages clears and refills that same object, so it must be
        // non-null.
        this.packages = packages;
        this.featureCodes = featureCodes;
    }

    public void setPackages(ArrayList<ConsumptionPackage> packages) {
        // Passing the list already held ends with an empty list, because clear runs before addAll.
        this.packages.clear();
        this.packages.addAll(packages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (packages == null) return 0;
        else {
            return packages.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdConsumptionPackageHolder adConsumptionPackageHolder = (AdConsumptionPackageHolder) holder;
        if (packages != null && packages.get(position) != null) {
            // Holders are reused across positions, so reset runs before bind.
            adConsumptionPackageHolder.reset();
            adConsumptionPackageHolder.bind(packages.get(position), featureCodes);
            // Binding row 0 sets selectedPosition to 0 as a side effect.
            if (position == 0 && selectedPosition == -1) {
                adConsumptionPackageHolder.setSelected(true);
                selectedPosition = 0;
            } else if (selectedPosition == position) {
                adConsumptionPackageHolder.setSelected(true);
            } else {
                adConsumptionPackageHolder.setSelected(false);
            }
            adConsumptionPackageHolder.setItemClickListener(this);
        }
    }

    @Override
    public void onClickListener(View view, int position) {
        selectedPosition = position;
        // A full refresh redraws both the old and the new selected row, keeping a single
        // selection.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's.
        return new AdConsumptionPackageHolder(LayoutInflater.from(context).inflate(R.layout.item_ad_consumption, parent, false));
    }
}
