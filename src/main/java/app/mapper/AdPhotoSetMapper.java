/*
 * Wraps all of an ad's photos in a single parcelable photo set, so they travel as one value.
 */
package app.mapper;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import olx.com.delorean.data.parcelables.PhotoSetParcelable;
import olx.com.delorean.domain.mapper.Mapper;

public class AdPhotoSetMapper extends Mapper<AdItem, PhotoSetParcelable> {

  @Override public PhotoSetParcelable map(AdItem adItem) {
    return new PhotoSetParcelable(adItem.getAllAdPhotos());
  }
}
