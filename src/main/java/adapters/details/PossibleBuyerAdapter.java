/*
 * Lists users for a single choice and highlights the one whose id matches selectedId. getView
 * reuses a row's holder from its tag or builds a new one, binds the name and avatar, then styles
 * the row. setSelectedId stores the id and redraws all rows, so the matching row gets the bold,
 * darker name.
 */
package adapters.details;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.util.images.PanameraImageLoader;

import java.util.List;

import olx.com.delorean.utils.ImageUtils2;

public class PossibleBuyerAdapter extends ArrayAdapter<User> {

    private Context context;
    private String selectedId;

    public PossibleBuyerAdapter(@NonNull Context context, @NonNull List<User> users) {
        // The superclass gets one layout, but getView is overridden and inflates
        // view_possible_buyer_adapter, so rows come from that layout.
        super(context, R.layout.view_conversation_adapter, users);
        this.context = context;
    }
    public String getSelectedId(){
        return selectedId;
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View viewItem = convertView;
        ViewHolder viewHolder;
        // A new row gets a holder stored in its tag and a recycled row reads it back, so the tag
        // must be set on every inflated row.
        if (viewItem == null) {
            viewHolder = new ViewHolder();
            viewItem = LayoutInflater.from(context).inflate(R.layout.view_possible_buyer_adapter, parent, false);
            initHolder(viewHolder, viewItem);
        } else {
            viewHolder = (ViewHolder) viewItem.getTag();
        }
        User item = getItem(position);
        bindUser(item,viewHolder);
        // Styling runs on each bind because a recycled row may still carry the selected look of
        // another user.
        updateItemState(item.getId(),viewItem,viewHolder);
        return viewItem;
    }

    public void setSelectedId(String selectedId){
        this.selectedId=selectedId;
        notifyDataSetChanged();
    }

    private void updateItemState(String id, View viewItem, ViewHolder viewHolder) {
        if (selectedId!=null && id.equals(selectedId)) {
            viewItem.setBackgroundResource(R.color.background_grey);
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
            // If the bold font can't be loaded, the error is dropped and the name keeps its new
            // color with the previous typeface.
            try {
                viewHolder.nameView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.font_bold));
            }catch (Exception ignored){}
        } else {
            viewItem.setBackgroundResource(R.color.background_grey);
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondaryDark));
            viewHolder.nameView.setTypeface(viewHolder.defaultTypeface);
        }
    }

    public void bindUser(User user, PossibleBuyerAdapter.ViewHolder holder){
        holder.nameView.setText(user.getName());
        // Id "-1" takes its fallback image from ImageUtils2 and any other id uses pic_avatar_0.
        // That resource goes into the loader's options along with photoUrl, which is null when the
        // user has no photo.
        int avatarRes = user.getId().equals("-1")
                ? ImageUtils2.getUserAvatarRes(user)
                : com.norravia.pk.R.drawable.pic_avatar_0;
        String photoUrl = user.hasPhoto() ? user.getFirstImage(PhotoSize.SMALL).getUrl() : null;
        PanameraImageLoader.Companion.getLoader().loadPlaceholderWithOptions(photoUrl, holder.avatarView,
                ImageUtils2.buildImageOptions(avatarRes));
    }
    private void initHolder(PossibleBuyerAdapter.ViewHolder holder, View viewItem) {
        holder.nameView = viewItem.findViewById(R.id.username);
        holder.avatarView = viewItem.findViewById(R.id.user_image);
        // Captured before any bold font is applied, so unselected rows can restore the row's
        // original typeface.
        holder.defaultTypeface = holder.nameView.getTypeface();
        viewItem.setTag(holder);
    }

    private class ViewHolder {
        private TextView nameView;
        private ImageView avatarView;
        private Typeface defaultTypeface;
    }
}
