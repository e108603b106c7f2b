/*
 * Shows an ad's detail attributes as a vertical list under a fixed label. Construction inflates
 * the layout, binds the label and list, and installs one adapter for the life of the view. setData
 * then keeps only the ad's fields flagged visible in details and hands them to that adapter in the
 * fields' iteration order. getAdapter and getLayoutId can be overridden, but initView calls them
 * from the constructor, before any subclass fields are initialised.
 */
package olx.com.delorean.view.ad.details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import adapters.details.AdAttributeAdapter;

public class AdAttributesView extends FrameLayout {

	TextView attributesLabel;
	RecyclerView attributesRecyclerView;

	private AdAttributeAdapter adapter;
	private Map<String, AdAttribute> adAttributesMap;

	public AdAttributesView(Context context) {
		super(context);
		initView();
	}

	public AdAttributesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public AdAttributesView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	protected void initView() {
		inflate(getContext(), getLayoutId(), this);
		ButterKnife.bind(this);
		// With nested scrolling off, the list does not take part in an enclosing scrolling
		// parent's scroll.
		attributesRecyclerView.setNestedScrollingEnabled(false);
		attributesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		adapter = getAdapter();
		attributesRecyclerView.setAdapter(adapter);
		attributesLabel.setText(R.string.item_page_details);
	}

	protected AdAttributeAdapter getAdapter() {
		return new AdAttributeAdapter();
	}

	public void setData(AdItem adItem) {
		// A new LinkedHashMap on each call drops the previous ad's attributes and keeps the order
		// the fields were read in.
		adAttributesMap = new LinkedHashMap<>();
		addVisibleAttributes(adItem);
		ArrayList<AdAttribute> adAttributes = new ArrayList<>(adAttributesMap.values());
		adapter.setItems(adAttributes);

	}

	/**
	 * Only entries whose value reports visible in details are copied. If getFields() returns null,
	 * the loop throws NullPointerException.
	 */
	private void addVisibleAttributes(AdItem adItem) {
		for(Map.Entry<String, AdAttribute> entry : adItem.getFields().entrySet()) {
			if(entry.getValue().isVisibleInDetails()) {
				adAttributesMap.put(entry.getKey(), entry.getValue());
			}
		}
	}

	protected int getLayoutId() {
		return R.layout.view_item_details_ad_attributes;
	}
}
