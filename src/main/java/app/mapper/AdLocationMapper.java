/*
 * Turns an ad into the parcelable map data for its location: latitude, longitude and zoom, with
 * the ad's title.
 */
package app.mapper;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import olx.com.delorean.data.parcelables.MapParcelable;
import olx.com.delorean.domain.mapper.Mapper;

public class AdLocationMapper extends Mapper<AdItem, MapParcelable> {

  @Override public MapParcelable map(AdItem adItem) {
    return new MapParcelable(adItem.getMapLat(), adItem.getMapLon(), adItem.getMapZoom(),
        adItem.getTitle());
  }
}
