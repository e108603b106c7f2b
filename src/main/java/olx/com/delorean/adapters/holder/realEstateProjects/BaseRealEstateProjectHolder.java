package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.util.images.PanameraImageLoader;

import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.utils.ImageUtils2;

/**
 * A row of the project pages' mixed lists: binds its entity, and once given a ClickCallback
 * reports taps with the row's position. A row without content of its own binds nothing.
 */
public class BaseRealEstateProjectHolder extends RecyclerView.ViewHolder {

    private ClickCallback clickCallback;

    public BaseRealEstateProjectHolder(View itemView) {
        super(itemView);
    }

    public void bind(BaseEntity entity) {
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && this.clickCallback != null) {
                this.clickCallback.onClickListener(v, position);
            }
        });
    }

    protected void loadImage(ImageView imageView, String url) {
        if (url != null) {
            PanameraImageLoader.Companion.getLoader().loadPlaceholderWithOptions(url, imageView,
                    ImageUtils2.buildImageOptions(R.drawable.app_icon_with_background));
        }
    }

    public interface ClickCallback {
        void onClickListener(View v, int pos);
    }
}
