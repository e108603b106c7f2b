package olx.com.delorean.adapters.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.myads.listeners.MyAdsListener;

/**
 * The package row at the top of my published ads: a tap on it opens the packages on offer.
 */
public class MyPublishAdsViewPackageHolder extends RecyclerView.ViewHolder {

    public MyPublishAdsViewPackageHolder(View itemView, final MyAdsListener listener) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.viewPackages();
                }
            }
        });
    }
}
