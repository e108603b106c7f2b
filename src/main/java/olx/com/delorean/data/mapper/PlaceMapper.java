/*
 * Maps a place tree entity to a PlaceTree by running each top-level place description through the
 * injected PlaceDescriptionMapper, which handles nested levels itself.
 */
package olx.com.delorean.data.mapper;

import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.data.entity.location_tree.PlaceDescriptionEntity;
import olx.com.delorean.data.entity.location_tree.PlaceTreeEntity;
import olx.com.delorean.domain.mapper.Mapper;

public class PlaceMapper extends Mapper<PlaceTreeEntity, PlaceTree> {

    private final PlaceDescriptionMapper placeDescriptionMapper;

    public PlaceMapper(PlaceDescriptionMapper placeDescriptionMapper) {
        this.placeDescriptionMapper = placeDescriptionMapper;
    }


    @Override
    public PlaceTree map(PlaceTreeEntity placeTreeEntity) {
        List<PlaceDescription> placeDescriptionList = new ArrayList<>();
        List<PlaceDescriptionEntity> placeDescriptionEntityList =
                placeTreeEntity.getPlaceTree();

        // A missing tree yields a PlaceTree with an empty list rather than null.
        if (placeDescriptionEntityList != null) {
            for (PlaceDescriptionEntity placeDescriptionEntity : placeDescriptionEntityList) {
                // Null entries are skipped, so the result can be shorter than the input; three
                // entries with one null give two descriptions.
                if (placeDescriptionEntity != null) {
                    placeDescriptionList.add(placeDescriptionMapper.map(placeDescriptionEntity));
                }
            }
        }
        return new PlaceTree(placeDescriptionList);
    }
}
